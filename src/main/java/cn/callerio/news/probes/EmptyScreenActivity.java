/*
 * Defines an Android Activity whose single lifecycle override shows a fixed layout. Its other
 * members are static printers, empty loops, methods that always throw, clock comparisons and Date
 * factories. onCreate calls none of them, and they share no state, so the screen's behaviour comes
 * from the layout alone.
 */
package cn.callerio.news.probes;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

public class EmptyScreenActivity extends Activity {
    /**
     * Static and independent of any Activity instance; args is ignored and one "Hello" line is
     * printed.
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
        // The superclass onCreate must run first; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's whole view hierarchy; the
        // layout's contents decide what appears.
        setContentView(R.layout.custcn_youth_news_qauiao14_activity_ircmkc2);
    }

    public void pauseLoop() {
        // Loops ten times with an empty body, so calling it has no visible effect on the Activity.
        for (int i = 0; i < 10; i++) { }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailure() {
        try {
            // Always ends in a RuntimeException wrapping an Exception with the message "Failed"; a
            // caller on the UI thread that does not catch it will crash the app.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlux() {
        // Compares a baseline against later separate clock readings; only the second reading
        // decides the backwards case and only the third decides the equal case.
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

    public void checkClockWobble() {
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

    public void checkClockTick() {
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

    public java.util.Date nowDate() {
        // Returns a new Date for the current time on each call; the Activity does not keep it.
        return new java.util.Date();
    }

    public java.util.Date bootDate() {
        // Same as nowDate: a fresh Date captured at the moment of the call.
        return new java.util.Date();
    }
}
