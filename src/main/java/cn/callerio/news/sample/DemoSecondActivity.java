/*
 * Runs an Android Activity that, on creation, restores base state and shows its layout resource.
 * The other members act without Activity state. They print Hello, return the current Date, spin
 * empty ten-step loops, check the order of clock readings, or fail by wrapping a checked Exception
 * in a RuntimeException. Only onCreate is invoked by the framework lifecycle; the other methods
 * run only when some caller invokes them. No fields are declared, so these methods share nothing
 * and can run in any sequence.
 */
package cn.callerio.news.sample;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoSecondActivity extends Activity {

    /**
     * args is ignored; the only effect is one Hello line on standard output.
     */
    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The semicolon after the for header is the whole body, so the loop just moves i from 0 to 10
     * and returns.
     */
    public void pauseFrames() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Builds a new Date on every call, set to the current time, so callers get separate objects
     * they can change freely.
     */
    public Date readCurrentDate() {
        return new Date();
    }

    /**
     * Takes a baseline in milliseconds; each branch test below reads the clock again instead of
     * reusing one later value.
     */
    public void inspectClockDrift() {
        long startMillis = System.currentTimeMillis();
        // True only if the system clock stepped backwards, for example after an adjustment,
        // between the baseline and this reading.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not below the baseline and the third differs from
            // it. With a baseline of 4000 and readings of 4000 and 4002, this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the same shape as the other probes: one stored reading, then up to two fresh readings
     * used in order by the branch tests.
     */
    public void monitorClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spotClockShift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClocks() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampCurrentDate() {
        return new Date();
    }

    /**
     * The checked Exception never leaves this method as itself. It is wrapped, so callers get a
     * RuntimeException and need no catch or throws for the checked type.
     */
    public void breakOperation() {
            try {
                throw new Exception("Failed");
            } catch (Exception problem) {
                // Passing the caught Exception as the cause keeps its message Failed and its stack
                // trace in the chain.
                throw new RuntimeException(problem);
            }
    }

    public void throwIssue() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public void throwProblem() {
            try {
                throw new Exception("Failed");
            } catch (Exception problem) {
                throw new RuntimeException(problem);
            }
    }

    /**
     * Entry point from the Android framework on creation. savedInstanceState is null when no
     * earlier state was saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the framework checks that the superclass onCreate was called and fails
        // the Activity otherwise.
        super.onCreate(savedInstanceState);
        // Inflates the referenced layout and sets it as the content. Views in it become available
        // to lookups only after this line.
        setContentView(R.layout.custcn_youth_news_hyvupe4_activity_vffdze4);
    }

    public void idleCycles() {
        for (int i = 0; i < 10; i++) ;
    }

    public void detectSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A result of stood still needs both later readings to equal the baseline. If the clock moves
     * between them, the final branch is taken instead.
     */
    public void examineClockRate() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeline() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void validateClock() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each invocation creates its own Date for the current instant; nothing is cached between
     * calls.
     */
    public Date currentDay() {
        return new Date();
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the local Exception with message
     * Failed.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
