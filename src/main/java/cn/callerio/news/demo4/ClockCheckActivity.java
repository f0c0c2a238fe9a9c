/*
 * Android screen that shows one fixed layout when created, plus helper methods that compare
 * wall-clock readings and print a verdict, turn a checked failure into an unchecked exception, run
 * empty counting loops, print a greeting, or return a Date for the current moment. The class has
 * no fields, so the helpers share no state, none calls another, and they can be called in any
 * order. The platform drives only onCreate, through the Activity lifecycle; the other methods run
 * only when some other code invokes them.
 */
package cn.callerio.news.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    /**
     * Static, so it needs no Activity instance; args is never read, so a null or empty array
     * changes nothing and one "Hello" line goes to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores a first reading and compares fresh readings against it; System.currentTimeMillis is
     * wall-clock time, so the "travelling" branch is reached only if the system clock is set back
     * between reads.
     */
    public void compareSystemTime() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockNotBackward() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing: the checked Exception is caught and wrapped so the method needs no
     * throws clause, and the wrapper's message becomes the cause's toString, "java.lang.Exception:
     * Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forwardExceptionAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The trailing semicolon makes the body an empty statement, so i climbs from 0 to 10 over ten
     * passes and nothing outside the loop changes.
     */
    public void spinTenTimes() {
        for(int i = 0; i < 10; i++);
    }

    public void loopTenRounds() {
        for(int i = 0; i < 10; i++);
    }

    public void countToTen() {
        for(int i = 0; i < 10; i++);
    }

    public void iterateTenSteps() {
        for(int i = 0; i < 10; i++);
    }

    public void runEmptyLoop() {
        for(int i = 0; i < 10; i++);
    }

    public void countTenLoops() {
        for(int i = 0; i < 10; i++);
    }

    public void inspectTimeDrift() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineTimeOrder() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of three messages per call, chosen by the order of the readings, and
     * returns nothing to the caller.
     */
    public void checkTimeProgress() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeMonotonicity() {
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource generated into R and makes it this screen's content; the id
        // is fixed at build time.
        setContentView(R.layout.custcn_youth_news_jpoxbs18_activity_hpnhhc2);
    }

    public Date timestampNow() {
        // A no-argument Date holds the current time in milliseconds since the epoch, and each call
        // builds a new object, so a caller can change it without touching another caller's copy.
        Date result = new Date();
        return result;
    }

    /**
     * Two calls in the same millisecond give Dates that are equal by equals but distinct by ==.
     */
    public Date captureDate() {
        Date candidate = new Date();
        return candidate;
    }
}
