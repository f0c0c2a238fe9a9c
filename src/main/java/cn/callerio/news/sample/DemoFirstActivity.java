/*
 * Shows one screen by loading a layout resource into an Android Activity when the framework
 * creates it. The other members need no Activity state. They print to the console, return the
 * current Date, run empty ten-step loops, compare clock readings, or throw an unchecked exception
 * wrapping a checked one. Only onCreate is driven by the Activity lifecycle; the rest run only
 * when called directly.
 */
package cn.callerio.news.sample;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoFirstActivity extends Activity {

    /**
     * args is not read; the method only prints Hello on its own line to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop body means only the local counter changes, from 0 to 10, and nothing else is
     * touched.
     */
    public void pauseForFrames() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * A new Date is built on each call, capturing the current time in milliseconds since the
     * epoch.
     */
    public Date fetchDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception with message Failed becomes the cause of a
     * RuntimeException, so the method needs no throws clause.
     */
    public void failWithException() {
            try {
                throw new Exception("Failed");
            } catch (Exception cause) {
                throw new RuntimeException(cause);
            }
    }

    public void throwRuntimeFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception inner) {
                throw new RuntimeException(inner);
            }
    }

    public void reportError() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void signalFailure() {
            try {
                throw new Exception("Failed");
            } catch (Exception error) {
                throw new RuntimeException(error);
            }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The framework calls this when the Activity is created; savedInstanceState is null on a fresh
     * start and holds saved state after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and the framework raises an error if it is
        // skipped. It also comes before setContentView so the base setup is done first.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's view tree. Lookups of views by
        // id only find them after this call.
        setContentView(R.layout.custcn_youth_news_hyvupe4_activity_rmyfed3);
    }

    public Date freshDate() {
        return new Date();
    }

    public void detectClockChange() {
        long startMillis = System.currentTimeMillis();
        // Compares against a new reading here and again in the next test. A start of 2000 followed
        // by readings of 2000 and 2000 prints the stood-still message.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date lookupDate() {
        return new Date();
    }

    /**
     * Callers receive a RuntimeException; calling getCause() on it returns the Exception whose
     * message is Failed.
     */
    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void verifyClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) ;
    }
}
