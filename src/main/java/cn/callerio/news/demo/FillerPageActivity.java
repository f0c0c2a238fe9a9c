/*
 * Provides an Android Activity that inflates one layout resource in onCreate, plus many standalone
 * helpers. The helpers print "Hello", compare repeated System.currentTimeMillis readings, return
 * new Date objects, throw a wrapped exception or run empty loops. No fields are declared, so the
 * helpers share no state with each other or with the Activity lifecycle. Android calls onCreate
 * when the Activity is created; the other methods run only if something calls them.
 */
package cn.callerio.news.demo;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class FillerPageActivity extends Activity {

    /**
     * Static and independent of the Activity instance; args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock() {
        // Baseline reading; each condition below reads the clock again.
        long out = System.currentTimeMillis();
        // Possible only if the wall clock moved backwards between reads.
        if (System.currentTimeMillis() < out) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == out) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Returns a new Date each call, holding the current time in milliseconds.
        return new Date();
    }

    public void countToTen() {
        // Ten passes with no body and no result.
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void throwFailure() {
        try {
            // Always ends in a RuntimeException whose cause is this checked Exception with message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public void compareClock() {
        long out = System.currentTimeMillis();
        if (System.currentTimeMillis() < out) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == out) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long out = System.currentTimeMillis();
        if (System.currentTimeMillis() < out) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == out) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; skipping it makes the framework throw
        // when the Activity starts.
        super.onCreate(savedInstanceState);

        // Inflates the layout from the generated R class and makes it this Activity's view; the
        // resource must exist in the app's layouts or the build fails.
        setContentView(R.layout.custcn_youth_news_cvgxpd3_activity_yxvtmc2);
    }

    public Date timestamp() {
        return new Date();
    }

    public void reportTimeDirection() {
        // Same baseline-then-reread comparison as checkClock.
        long out = System.currentTimeMillis();
        if (System.currentTimeMillis() < out) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == out) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public void failHard() {
        try {
            // Same wrapped-exception behaviour as throwFailure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimes() {
        // Empty ten-step loop, like countToTen.
        for (int n = 0; n < 10; n++) {
        }
    }

}
