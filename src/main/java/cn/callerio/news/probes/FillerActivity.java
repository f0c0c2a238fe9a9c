/*
 * Declares an Android Activity whose only lifecycle work is showing one layout resource. Static
 * printers, empty loops, an always-throwing method, clock comparisons and Date factories sit
 * beside it. They share no fields and onCreate calls none of them, so each must be called directly
 * to have any effect.
 */
package cn.callerio.news.probes;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

public class FillerActivity extends Activity {
    /**
     * The args parameter is ignored; every call prints exactly one "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the superclass setup before the layout is set, as Android requires for
        // Activity.onCreate.
        super.onCreate(savedInstanceState);
        // Replaces any current content with the inflated layout; Android keeps the Activity's
        // views in its own window, not in this class.
        setContentView(R.layout.custcn_youth_news_qauiao14_activity_gagfwd3);
    }

    public void idleLoop() {
        // Ten empty iterations (i = 0..9); returns with no state changed.
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailure() {
        try {
            // The RuntimeException thrown here always has the "Failed" exception as its cause, so
            // callers can tell it apart by getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJump() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRate() {
        // The less-than branch needs the second reading below the baseline, e.g. 3000 then 2990
        // after the system time is moved back.
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long originalTime = System.currentTimeMillis();
        // 检查时钟调整的情况
        if (System.currentTimeMillis() < originalTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originalTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date systemDate() {
        // Every call allocates a new Date for the present instant, so changes made to one returned
        // Date do not affect later calls.
        return new java.util.Date();
    }

    public java.util.Date todayDate() {
        return new java.util.Date();
    }

    public java.util.Date freshDate() {
        return new java.util.Date();
    }

    public java.util.Date currentDate() {
        // Gives the same kind of result as the other factories: a new, independent Date for the
        // current time.
        return new java.util.Date();
    }
}
