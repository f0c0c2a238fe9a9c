/*
 * Android Activity that restores base state on creation and shows a single layout. Its other
 * members are standalone helpers that print greetings, log clock comparisons, return new Dates,
 * run empty loops or throw wrapped exceptions. onCreate calls none of them and the class keeps no
 * fields of its own, so layout setup is its only lifecycle behaviour.
 */
package cn.callerio.news.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ShowcaseActivity extends Activity {

    /**
     * Static and independent of any Activity instance, so it runs without a Context, and its
     * output ignores args.
     */
    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations on whichever thread calls it, with no result.
     */
    public void spinLoopFifteenth() {
        for (int iteration = 0; iteration < 10; iteration++) {
            // nothing
        }
    }

    public void spinLoopSixteenth() {
        for (int iteration = 0; iteration < 10; iteration++) {
            // nothing
        }
    }

    /**
     * Returns a new Date for the current instant, independent of the Activity lifecycle.
     */
    public Date getDateFour() {
        Date timeStamp = new Date();
        return timeStamp;
    }

    public Date getDateFive() {
        Date timeStamp = new Date();
        return timeStamp;
    }

    public void logClockEighth() {
        // Baseline for the comparison, and both tests below read the clock again separately.
        final long presentMs = System.currentTimeMillis();
        // System.currentTimeMillis() follows the device wall clock, which the user or network time
        // sync can change, so this branch is reachable.
        if (System.currentTimeMillis() < presentMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == presentMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the "Failed" Exception. If it is uncaught
     * on the main thread, it goes to the default handler, which on Android ends the process.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSeventeenth() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    public void logClockNinth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSix() {
        final Date timestamp = new Date();
        return timestamp;
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs when the system creates the Activity. savedInstanceState is null on first creation and
     * holds saved state after a recreation such as a configuration change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, since Android requires the superclass onCreate to run and throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource from the generated R class and makes it the window content,
        // so its views can be looked up only after this call.
        setContentView(R.layout.custcn_youth_news_uqppjl11_activity_gxnvvb1);
    }

    public void spinLoopEighteenth() {
        for (int loop = 0; loop < 10; loop++) {
            // nothing
        }
    }

    public void logClockTenth() {
        // Not final but never reassigned, so the logic is the same as logClockEighth.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockEleventh() {
        final long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockTwelfth() {
        final long timeVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSeven() {
        final Date refTime = new Date();
        return refTime;
    }

    public void logClockThirteenth() {
        // Same three-way check, where equality is tested only after the less-than test has taken
        // its own read.
        long refVal = System.currentTimeMillis();
        if (System.currentTimeMillis() < refVal) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == refVal) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
