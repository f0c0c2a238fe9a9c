/*
 * Defines an Android screen whose onCreate shows one layout resource, along with helpers that
 * print fixed text, return new Date objects, compare clock readings, wrap a failure in an
 * unchecked exception or count through empty loops. The helpers touch no activity state and
 * onCreate calls none of them, so they can run before or after the activity is created.
 */
package cn.callerio.news.ddcaey24;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SampleClockActivity extends Activity{


    /**
     * Prints Hello whatever args holds, including null, because the array is never read; the other
     * print methods below behave the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant; getCurrentTime and getSystemDate do the same,
     * and each call yields a separate object.
     */
    public Date getCurrentDate() {
        return new Date();
    }



    public void checkClockDirection() {
            // Baseline reading. Both later comparisons take their own readings, so the equality
            // test may see a later instant than the less-than test. Example: start is 500, the
            // re-reads are 500 and then 501, giving the forward message.
            long start = System.currentTimeMillis();

            ///比较时间
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }


    /**
     * Always throws. The local checked Exception is caught straight away and rethrown wrapped in a
     * RuntimeException, so the message Failed stays reachable through getCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getCurrentTime() {
        return new Date();
    }

    public void verifyClockOrder() {
            long first = System.currentTimeMillis();

            if (System.currentTimeMillis() < first) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    /**
     * Iterates ten times, i from 0 to 9, with an empty body; nothing is returned or changed.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public void compareClockTicks() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public void testClockAdvance() {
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
     * Runs when Android creates the screen. The superclass call must come first, because Activity
     * throws if onCreate returns without reaching it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's content view, replacing any
        // content set before.
        setContentView(R.layout.custcn_youth_news_ddcaey24_activity_ezugnd3);
    }

    public Date getSystemDate() {
        return new Date();
    }



    /**
     * Same three-way check as checkClockDirection; only a wall-clock adjustment between readings
     * can reach the first branch.
     */
    public void inspectClockSkew() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public void probeClockStall() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }



    public void assessClockFlow() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public void examineClockState() {
            long start = System.currentTimeMillis();

            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

}
