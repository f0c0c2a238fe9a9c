/*
 * Defines an Android Activity whose onCreate passes saved state to the superclass and then sets
 * one layout from the imported R class as its content. The remaining methods keep no state and are
 * not called from onCreate. They print a fixed greeting, compare clock readings, loop ten times
 * with no body, return a fresh Date, or throw a RuntimeException that wraps a checked Exception.
 */
package cn.callerio.news.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SecondLayoutActivity extends Activity {


    /**
     * Static and argument-free in effect: args is ignored, and one "Hello" line goes to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public void failWrapped() {
        // The method never completes normally; the caught checked Exception becomes the cause of
        // the RuntimeException it throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        // current is read once, and each condition calls currentTimeMillis again, so the branch
        // depends on readings taken at different moments. If the clock ticks from 2000 to 2001
        // before the equality test, the forward message prints even when the first re-read
        // matched.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first, or Android raises SuperNotCalledException.
        // savedInstanceState is null on a fresh start and holds the earlier state after a restart.
        super.onCreate(savedInstanceState);
        // Inflating the layout here makes its views part of this Activity's window before the
        // Activity becomes visible.
        setContentView(R.layout.custcn_youth_news_jitgaq16_activity_xsmpfc2);
    }



    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /* clock comparison */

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

    /* spin wait */

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void compareClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* date retrieval */

    public Date currentDate() {
        // Returns a newly allocated Date for the current instant, so callers never share the same
        // object.
        return new Date();
    }

    public void probeTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /* tick loop */

    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleHold() {
        // Ten empty iterations, after which the method returns with no effect.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

}
