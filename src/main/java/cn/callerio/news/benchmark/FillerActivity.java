/*
 * Android Activity whose onCreate shows a single layout resource; its other members are stateless.
 * Some print Hello, some compare wall-clock readings and print one of three lines, some return new
 * Date objects, some loop ten times doing nothing, and some throw a RuntimeException that wraps a
 * checked Exception. None of them is called from onCreate.
 */
package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class FillerActivity extends Activity {

    /**
     * Static, so it can be called without an Activity instance; it prints Hello and ignores args.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores the first clock reading in start, then reads the clock again for each comparison. If
     * the second read is below start the first message prints; otherwise a third read decides
     * between equal and forward.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFlow() {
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
     * Builds a new Date for the current time each time it is called.
     */
    public Date fetchTimestamp() {
        return new Date();
    }

    /**
     * Always throws: the RuntimeException it raises holds the checked Exception, whose message is
     * Failed, as its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date obtainDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect.
     */
    public void spinTenTimes() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void detectClockShift() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date readNow() {
        return new Date();
    }

    public void assessClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void measureClock() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * Runs when Android creates the Activity; savedInstanceState is null on a first launch and
     * holds saved state on re-creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android throws an exception when an
        // Activity's onCreate does not call through to the super implementation.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class of the com.yuanbao.news package and makes
        // it the Activity's whole content view.
        setContentView(R.layout.custcn_youth_news_yfigmf5_activity_dsfpmd3);
    }

    public void spinDelay() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date generateDate() {
        return new Date();
    }

    public Date queryDate() {
        return new Date();
    }

    public void idleSpin() {
        for(int i=0; i< 10;i++){
            ;
        }
    }
}
