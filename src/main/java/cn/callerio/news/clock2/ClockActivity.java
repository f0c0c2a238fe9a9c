/*
 * Sets up an Android screen that inflates a layout resource when created, next to standalone
 * helpers that print a greeting, compare wall-clock readings, return new Date objects, run empty
 * counting loops, or throw a wrapped exception. The class has no fields and no helper calls
 * another, so the helpers can run in any order. Only onCreate is driven by the Android lifecycle.
 */
package cn.callerio.news.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * args is never read; the method writes Hello and a line separator to System.out.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes() {
        // Counts i from 0 through 9 with nothing in the body, so the call returns with no result
        // and no visible side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        // Each call builds a new Date set to the current time in milliseconds, so a caller may
        // change the returned object without affecting other callers.
        return new Date();
    }

    public void checkClockDrift() {
        // Only this first reading is stored. Each comparison below takes its own reading. With
        // time = 1000, a second read of 1000 skips the first branch, and a third read of 1001 then
        // falls to the last branch instead of the equality one.
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            // Wrapping the checked exception means no throws clause is needed. Every call ends
            // here, and the caller can reach the original through getCause(), which carries the
            // message Failed.
            throw new RuntimeException(innerEx);
        }
    }

    public void wrapFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }

    public void checkClockStall() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockAdvance() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createStamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before other setup and raises an error if it is
        // skipped. savedInstanceState is null on a fresh launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it this activity's content, so its views can be looked up
        // only after this call.
        setContentView(R.layout.custcn_youth_news_trdlqh7_activity_slsyzd3);
    }

    public void checkClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTicks() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenSweeps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void wrapFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerEx) {
            throw new RuntimeException(innerEx);
        }
    }
}
