/*
 * Sets a single layout as the content of an Android activity at creation time. Alongside it sit
 * independent helpers that print "Hello", compare successive wall-clock readings, throw a
 * RuntimeException wrapping a checked one, spin a ten-pass empty loop, or return the current time.
 * None of the helpers uses activity fields or the inflated view, so their calls have no ordering
 * rule with respect to onCreate or each other.
 */
package cn.callerio.news.filler;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoScreenActivity extends Activity {

    /**
     * Lifecycle hook run once per activity instance when it is created; the Bundle is only
     * forwarded to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to precede setContentView, since the superclass sets up the window that the layout
        // is attached to, and Android fails the activity if this call is left out.
        super.onCreate(savedInstanceState);
        // Replaces the activity's content with the inflated layout; this is the only thing the
        // screen shows after creation.
        setContentView(R.layout.custcn_youth_news_usbhkz25_activity_nchnsa0);
    }

    /**
     * Runs i from 0 through 9 with no body, returning with nothing changed.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    /**
     * Reads the clock up to three times: once for the baseline, once for the less-than test and,
     * if that fails, once more for the equality test.
     */
    public void checkClockOne() {
        long timeInMillis = System.currentTimeMillis();
        // A later reading can only be smaller than the baseline if the wall clock was moved back
        // between the calls.
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The try block always throws, so the catch always runs and replaces the checked Exception
     * with a RuntimeException carrying it as the cause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of the activity instance; prints "Hello" with a trailing newline for
     * any args value, null included.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockTwo() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly created Date holding the current time.
     */
    public Date makeDateTwo() {
        return new Date();
    }
    public Date makeDateOne() {
        return new Date();
    }
    public Date makeDateThree() {
        return new Date();
    }
    public void checkClockThree() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDateFour() {
        return new Date();
    }
    public void checkClockFour() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockFive() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * With a baseline of 500, a second read of 501 skips the first branch and a third read of 502
     * prints the forward message; a third read of 500 prints "Time stood still!".
     */
    public void checkClockSix() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Callers get an unchecked exception, so they are not forced to catch it, yet the original
     * message stays available via getCause.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
