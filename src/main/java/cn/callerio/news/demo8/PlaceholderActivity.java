/*
 * An Android activity whose onCreate defers to the framework and then shows one fixed layout from
 * the generated R class. The extra methods are self-contained: seven static Hello printers, four
 * empty loops, four methods that always throw, two clock comparisons and three Date factories.
 * None of them reads or alters the activity or its views.
 */
package cn.callerio.news.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Called before setContentView so the base activity finishes its own setup, including
        // restoring saved state from bundle, which is null on a first start.
        super.onCreate(bundle);
        // Sets the inflated layout as the activity's whole content view.
        setContentView(R.layout.custcn_youth_news_twhdpx23_activity_bcutac2);
    }

    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop4() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * Throws out of whatever calls it, including a lifecycle callback, since the RuntimeException
     * is never caught here.
     */
    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

      public void throwWrappedFailure2() {
        try {
          throw new Exception("Failed");
        }
        catch(Exception ex) {
          throw new RuntimeException(ex);
        }
      }

      public void throwWrappedFailure3() {
        try {
          throw new Exception("Failed");
        }
        catch(Exception ex) {
          throw new RuntimeException(ex);
        }
      }

    public static void sayHello1(String[] args) {
         System.out.println("Hello");
       }

     public Date getCurrentDate4() {
         return new java.util.Date();
     }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
       }

    public Date getCurrentDate2() {
        return new java.util.Date();
    }

    /**
     * On Android, System.out output is redirected to the log, not shown on the screen.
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

    public static void sayHello4(String[] args) {
         System.out.println("Hello");
       }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
       }

     public Date getCurrentDate3() {
         return new java.util.Date();
     }

    /**
     * Static, so it can be called without creating the activity, and args is ignored.
     */
    public  static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public  static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
