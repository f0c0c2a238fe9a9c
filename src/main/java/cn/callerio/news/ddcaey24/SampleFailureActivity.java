/*
 * Defines an Android screen that shows one layout in onCreate, alongside helpers that print fixed
 * text, return fresh Date objects, compare clock readings, rethrow a checked failure as unchecked
 * or run empty ten-step loops. The helpers hold no fields and do not depend on the activity
 * lifecycle, so the order in which they are used does not matter.
 */
package cn.callerio.news.ddcaey24;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SampleFailureActivity extends Activity{


    /**
     * Prints Hello and ignores args; printCredit, printSeal and printTag give identical output.
     */
    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }
    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Each branch condition re-reads the clock instead of reusing one value, so only one message
     * prints but the tests see different instants. Example: started is 200, the re-reads are 200
     * and then 201, and the forward message is selected.
     */
    public void checkClockTick() {
            long started = System.currentTimeMillis();

            if (System.currentTimeMillis() < started) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == started) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    /**
     * Never completes normally; the RuntimeException carries the checked Exception with message
     * Failed as its cause.
     */
    public void throwSafeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void throwCheckedChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwAnnotated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Returns a new Date on each call, set to the moment of the call with millisecond precision.
     */
    public Date getDateView() {
        return new Date();
    }




    public void checkClockDelta() {
            long start_time = System.currentTimeMillis();

            if (System.currentTimeMillis() < start_time) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start_time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }

    public Date getDateSpan() {
        return new Date();
    }



    public Date getDateFrame() {
        return new Date();
    }

    public Date getDateWindowed() {
        return new Date();
    }

    /**
     * Calls the superclass first, as Activity requires, then sets the screen's content from the
     * layout resource.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_ddcaey24_activity_thaxdb1);
    }

    public void checkClockLeap() {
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
     * Loops ten times, i from 0 to 9, doing nothing inside the body.
     */
    public void loopPause() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public void throwOuterFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like getDateView, this returns a separate object each time, so callers can modify it freely.
     */
    public Date getDateMarker() {
        return new Date();
    }

    public void loopTicks() {
        for (int i = 0; i < 10; i++) {
            }

    }

    public Date getDateLink() {
        return new Date();
    }

    public void checkClockStep() {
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
