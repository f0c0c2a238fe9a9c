/*
 * Shows one Android screen by passing the saved-state bundle to the superclass and inflating a
 * fixed layout from the generated R class. Alongside it sit independent helpers with no shared
 * fields: five clock comparisons, five empty loops, six Date factories, three static Hello
 * printers and one method that always throws. onCreate calls none of them, so creating the screen
 * runs none of them.
 */
package cn.callerio.news.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    /**
     * Runs when the activity is created, and a non-null bundle means the activity is being
     * recreated from saved state.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the fixed layout and makes it the activity's content, after which its views
        // exist.
        setContentView(R.layout.custcn_youth_news_twhdpx23_activity_blhxmb1);
    }

    /**
     * The loop bound 10 is fixed, so each call does the same ten empty steps whatever state the
     * activity is in.
     */
    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example outcomes with before = 2000: a fresh read of 1999 prints the first line, reads of
     * 2000 then 2000 print the second, and reads of 2000 then 2001 print the third.
     */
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

    /**
     * Always exits by throwing, and the original Exception stays reachable through getCause of the
     * thrown RuntimeException.
     */
    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    /**
     * Prints Hello whatever args holds, including null.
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

     public Date getCurrentDate3() {
         return new java.util.Date();
     }

    public void spinIdleLoop2() {
        for (int i = 0; i < 10; i++) {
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

    public Date getCurrentDate2() {
         return new java.util.Date();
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

     public Date getCurrentDate1() {
         return new java.util.Date();
     }

    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop5() {
        for (int i = 0; i < 10; i++) {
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
     * Returns a new mutable Date set to now. Callers sharing one object would see each other's
     * changes, but separate calls never share one.
     */
    public Date getCurrentDate6() {
         return new java.util.Date();
     }

     public Date getCurrentDate5() {
         return new java.util.Date();
     }

     public Date getCurrentDate4() {
         return new java.util.Date();
     }
}
