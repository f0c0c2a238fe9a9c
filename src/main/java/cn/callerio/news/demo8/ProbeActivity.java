/*
 * Defines an Android screen whose only lifecycle work is to call the base onCreate and then show a
 * fixed layout resource. Alongside it sit helpers unrelated to the screen: they print a greeting,
 * build Date objects, compare clock readings, throw a wrapped exception or run an empty loop. None
 * of these helpers is called from onCreate, and the class keeps no fields of its own.
 */
package cn.callerio.news.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

/**
 * Extends the framework Activity directly, so any lifecycle callback not overridden here falls
 * back to Activity's own behaviour.
 */
public class ProbeActivity extends Activity {
    public static void printGreeting1(String[] unused) {
        System.out.println("Hello");
    }

    public Date createTimestamp1() {
        return new Date();
    }

    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs when the system creates the screen; savedInstanceState is null on a first launch and
     * holds saved state after a recreation, and it is passed straight to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run before setup continues, so this
        // call must stay first.
        super.onCreate(savedInstanceState);
        // Inflates the layout identified by the generated R class and makes it this screen's
        // content; views in it only exist after this call.
        setContentView(R.layout.custcn_youth_news_twhdpx23_activity_lxjgfe4);
    }

    public Date createTimestamp2() {
        return new Date();
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift1() {
        long startTimeInMillis = System.currentTimeMillis();
        // Uses a fresh clock reading for each test against the saved start, so the printed line
        // depends on whether the clock has ticked between reads.
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught checked Exception so the method needs no throws clause; every call
            // ends here by throwing.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] unused) {
        System.out.println("Hello");
    }

    public void checkClockDrift2() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] unused) {
        System.out.println("Hello");
    }

    public void checkClockDrift3() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createTimestamp3() {
        return new Date();
    }

    /**
     * Static helper that never reads its argument and writes one line to standard out.
     */
    public static void printGreeting4(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] unused) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] unused) {
        System.out.println("Hello");
    }

    public void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift4() {
        long startTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with nothing read or written; the method returns after i reaches 10.
     */
    public void pauseBriefly4() {
        for (int i = 0; i < 10; i++) {}
    }
}
