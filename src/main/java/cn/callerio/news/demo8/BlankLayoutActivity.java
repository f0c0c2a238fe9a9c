/*
 * Shows one Android screen. onCreate passes the saved-state bundle up to the framework and then
 * inflates a fixed layout from the generated R class. The other methods share no fields and never
 * call each other, so their order does not matter and none of them touches the screen. Each of
 * them is one of five shapes: a clock comparison, an empty ten-step loop, a wrapped throw, a fresh
 * Date factory or a static Hello printer.
 */
package cn.callerio.news.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, because Android throws if onCreate never reaches the superclass version,
        // and that version restores window state from bundle.
        super.onCreate(bundle);
        // Inflates the layout as the activity's whole content view, and views inside it can be
        // looked up only after this call.
        setContentView(R.layout.custcn_youth_news_twhdpx23_activity_bwzahd3);
    }

    /**
     * Counts i from 0 up to 9 with an empty body and changes no state.
     */
    public void spinIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift6() {
        // Baseline read of the wall clock, which can step backwards if the system time is reset,
        // so a later read may be smaller than this one.
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            // The else-if makes a second, separate clock read, so the branch taken can depend on
            // two different readings. For example, with before = 500, a first re-read of 500 fails
            // the less-than test, a second re-read of 501 fails this equality test, and the third
            // line prints.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * can reach the original exception through getCause.
     */
    public void throwWrappedFailure3() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void checkClockDrift5() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date stamped with the current time in milliseconds, so every caller
     * gets its own mutable object.
     */
    public Date getCurrentDate4() {
         return new java.util.Date();
     }

    /**
     * Static, so it needs no activity instance, and args is ignored and may be null.
     */
    public static void sayHello1(String[] args) {
    System.out.println("Hello");
       }

    public static void sayHello2(String[] args) {
    System.out.println("Hello");
       }

    public static void sayHello3(String[] args) {
    System.out.println("Hello");
       }

    public void throwWrappedFailure2() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void checkClockDrift3() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
     public Date getCurrentDate1() {
         return new java.util.Date();
     }

    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void checkClockDrift1() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift2() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift4() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate3() {
         return new java.util.Date();
     }

    public Date getCurrentDate2() {
         return new java.util.Date();
     }
}
