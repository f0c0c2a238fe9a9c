/*
 * Provides an Android Activity that inflates one layout in onCreate, plus standalone helpers. The
 * helpers print "Hello", return new Date objects, run empty loops, throw wrapped exceptions and
 * compare repeated System.currentTimeMillis readings. No fields are declared, so the helpers share
 * no state with each other or with the lifecycle. Android invokes onCreate at creation; the rest
 * run only when called.
 */
package cn.callerio.news.demo;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class FillerViewActivity extends Activity {

    /**
     * Static, so it needs no Activity instance; args is never read.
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

    public Date currentDate() {
        // Returns a new Date at the current millisecond, separate from every other call's result.
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void countToTen() {
        // Counts to 10 with no other effect.
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void checkClock() {
        // Baseline; each condition below makes another clock call.
        long baseClock = System.currentTimeMillis();
        // Reachable only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        // Always rethrows as a RuntimeException with this Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date today() {
        return new Date();
    }

    public void compareClock() {
        // Same three-way comparison as checkClock.
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestamp() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTenTimes() {
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void idleLoop() {
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; Android throws if an Activity skips it.
        super.onCreate(savedInstanceState);

        // Sets this Activity's view from a layout in the generated R class; a missing resource
        // breaks compilation.
        setContentView(R.layout.custcn_youth_news_cvgxpd3_activity_rdeayd3);
    }

    public Date currentTime() {
        return new Date();
    }

    public void failHard() {
        try {
            // Same always-throwing behaviour as throwFailure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Same baseline-then-reread comparison as checkClock.
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            // Never returns normally; the unchecked rethrow ends every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
