/*
 * An Android Activity whose onCreate shows a layout from the app's generated resource class. It
 * also carries many standalone helpers that print greetings, spin in empty loops, build Dates,
 * compare clock reads or throw wrapped failures. Because onCreate calls none of them, they run
 * only when something calls them directly, and none touches the Activity's views or state.
 */
package cn.callerio.news.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Static and independent of any Activity instance; it prints Hello and ignores args.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current instant as a new Date on every call.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns: the Exception is caught and rethrown inside a RuntimeException, which would
     * crash the calling thread if no one catches it.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times and prints one line chosen from the first reading compared
     * with the later ones.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations that leave nothing behind.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The framework calls this when the Activity is created. bundle is null on a first launch and
     * holds the saved state when the Activity is recreated.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Must run before anything else here; Android requires the super call, and skipping it
        // makes the framework throw.
        super.onCreate(bundle);
        // Inflates the layout resource named by this generated id and makes it the Activity's
        // content; the id must exist in the generated resource class or the build fails.
        setContentView(R.layout.custcn_youth_news_gwkurb1_activity_lczyvd3);
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    /**
     * Given reads of 7, 8 and 9, the second read is not below 7 and the third is not equal to it,
     * so the moving-forward message prints.
     */
    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body is marked only by a comment, so the ten passes have no effect beyond taking
     * time.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * The cause is named ex here rather than e; the behaviour matches the other throwing methods:
     * a RuntimeException wrapping Failed.
     */
    public void rethrowFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Keeps the first read in before; if the clock is stepped back before the second read, the
     * time-travelling line prints.
     */
    public void checkClockOrderOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rethrowFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * The equality test makes its own clock read, so the comparison may use a later value than the
     * first test did.
     */
    public void checkClockOrderTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exits every call by throwing, so any code after a call to it in the same block cannot run.
     */
    public void rethrowFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Loops from 0 to 9 and returns.
     */
    public void spinSix() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Like the other rethrowing methods, it hands the caller the original Exception through
     * getCause().
     */
    public void rethrowFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
