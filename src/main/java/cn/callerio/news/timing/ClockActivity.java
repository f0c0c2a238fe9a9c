/*
 * Defines an Android activity whose only real work is inflating one layout when it is created; the
 * class has no fields, and no method calls another, so the rest can run in any order. Its other
 * methods fall into a few kinds: empty ten-step loops, clock checks that print how two later
 * millisecond readings compare with a first one, factories that return a fresh Date, static
 * methods that print Hello, and methods that end by throwing.
 */
package cn.callerio.news.timing;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Android calls this when it creates the activity; super.onCreate runs before setContentView
     * so the base Activity setup is finished before a view is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource given by this R id and makes it the whole content view; no
        // other method here touches views.
        setContentView(R.layout.custcn_youth_news_dhsnfbb27_activity_chgwjc2);
    }

    /**
     * The body is empty: i goes from 0 to 9 and the method returns with nothing changed, as do
     * spinTenTimes, idleLoop, countToTen and pauseBriefly.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    public void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    public void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }

    public void compareClockTicks() {
        // Takes one reading; each condition below calls System.currentTimeMillis again, so before
        // is compared with two separate later readings.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the first later reading is not below before and the second equals it,
            // e.g. before = 1000 and both readings are 1000, as when all three calls land in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the clock moves between the two later readings, e.g. before =
            // 1000, first reading 1000, second 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void auditClockFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockSkew() {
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
     * Each call builds a new Date set to the moment of the call, so callers never share one
     * mutable instance.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void probeClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Static, and args is never read; it only prints Hello plus a line break to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFailure() {
        try {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so no throws clause is needed; each call ends with that
            // RuntimeException, whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves like wrapFailure and raiseFailure, so a caller must catch RuntimeException to go on.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
