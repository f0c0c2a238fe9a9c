/*
 * Android Activity that shows one layout in onCreate and carries many stateless helpers alongside
 * it. Some print Hello, some compare successive wall-clock readings, some return new Date objects,
 * some run empty ten-step loops, and some throw a RuntimeException wrapping a checked Exception.
 * No fields exist, so the helpers share nothing with the Activity lifecycle or with each other,
 * and none of them is called from onCreate.
 */
package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Static and independent of any Activity instance; prints Hello and leaves args untouched.
     */
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into start, then reads it again for each comparison. With start 500, a
     * second read of 499 (clock set back) prints the first line; a second read of 500 followed by
     * a third of 500 prints the second line.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and catches a checked Exception in place and rethrows it inside a RuntimeException,
     * so the method can only end by throwing.
     */
    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, empty body; returns with no effect.
     */
    public void spinFor() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void idleDelay() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void verifyClockAdvance() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitCycles() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Every call allocates a fresh Date at the current time.
     */
    public Date obtainCurrentDate() {
        return new Date();
    }

    public void compareClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeNow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Invoked by the Android framework on creation or re-creation; savedInstanceState is null on
     * the first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling through to Activity.onCreate first is required, because Android throws an
        // exception if an Activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified in the generated R class of com.yuanbao.news and installs
        // it as the Activity's content.
        setContentView(R.layout.custcn_youth_news_yfigmf5_activity_gtzare4);
    }

    public void emptyCycle() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void loopPause() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void assessTimeFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopWait() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public void checkClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static printer that ignores its input array and writes Hello with a line separator.
     */
    public static void showHello(String[] input) {
        System.out.println("Hello");
    }

    public static void showFooter(String[] input) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] input) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] input) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Raises an Exception with message Failed and rethrows it as the cause of a RuntimeException,
     * so a caller sees the unchecked type and can reach the original through getCause.
     */
    public void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop has an empty block body and performs ten increments of a local counter, then
     * returns.
     */
    public void runSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void runLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void throwOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of this call, not any stored date; repeated calls give
     * later times.
     */
    public Date getLaunchDate() {
        return new Date();
    }

    public void throwPacked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwBundled() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same three-way test without braces. Each else binds to the nearest if, so exactly one of the
     * three lines prints per call.
     */
    public void checkTimeLapse() {
        long t1 = System.currentTimeMillis();
        // This read and the one in the equality test are separate, so a clock that ticks between
        // them can skip the equal case even when this read matched t1.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Ten empty iterations; the counter is local and discarded.
     */
    public void tallyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like checkTimeLapse, with t0 as the reference reading.
     */
    public void checkTimeDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeHold() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Despite the catch block, the method still throws: the caught Exception leaves wrapped in a
     * RuntimeException.
     */
    public void throwSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
