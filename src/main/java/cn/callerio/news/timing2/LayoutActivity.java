/*
 * Defines an Android Activity whose onCreate hands the saved state to the framework and then
 * inflates one layout from the imported R class. The other members do not use the Activity state
 * and are not called by onCreate. They print "Hello", probe the clock, count in empty loops,
 * return a new Date, or throw a wrapped exception.
 */
package cn.callerio.news.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LayoutActivity extends Activity {


    /**
     * Being static, this can be called without an Activity instance; it ignores args and prints
     * "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void failWrapped() {
        // The checked Exception exists only to be wrapped, so the method always ends with a
        // RuntimeException whose cause message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }


    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android fails the Activity with
        // SuperNotCalledException if it is skipped. It also hands over savedInstanceState, which
        // is null on a first launch.
        super.onCreate(savedInstanceState);
        // The content view must be set before any views in this layout can be looked up on the
        // Activity.
        setContentView(R.layout.custcn_youth_news_jitgaq16_activity_snyksa0);
    }


    public void checkTimeOrder() {
        // Up to three separate readings are taken, and every branch compares current with a new
        // one. A move from 1000 to 1001 between reads therefore prints the forward message.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }


    public void checkTimeDirection() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /* wrap exception */

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* new date fetch */

    public Date currentDate() {
        // The returned Date is new per call and holds the current time at millisecond precision.
        return new Date();
    }

    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* wrapped failure */

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
