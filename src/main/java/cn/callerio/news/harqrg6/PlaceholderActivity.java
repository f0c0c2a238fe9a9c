/*
 * An Android activity that only inflates and shows one layout in onCreate. Its other members share
 * no state and run in no set order: three static printers, four empty ten-step loops, four
 * clock-ordering checks, four Date factories and five methods that always throw a wrapped
 * exception. None of the helpers is called from onCreate.
 */
package cn.callerio.news.harqrg6;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * args goes unused, so any value, null included, prints the same line; printHi and printNotice
     * match this.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 无脑数数.
     */
    public void spinTenTimes() {
        // The condition fails when i reaches 10, so the empty body runs exactly ten times.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The same ten empty iterations as spinTenTimes; countToTen and waitTenTimes below also match.
     */
    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockState() {
        // Each comparison takes a fresh reading instead of reusing one. With t = 70, a read of 70
        // and then 71 skips both tests and prints the moving-forward line.
        long t = System.currentTimeMillis();
        // This branch is reached only if the wall clock was set back between calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void traceTimeFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant; the next three methods are the same.
     */
    public Date timestampNow() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    /**
     * 人为创造异常.
     */
    public void failWithWrapped() {
        // The thrown Exception is caught by the catch just below and is never seen by callers
        // directly.
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception ex) {
            // The RuntimeException keeps the original as its cause, so getCause() returns the
            // exception with message Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The same as failWithWrapped with the local named boom; the three methods after it are
     * identical.
     */
    public void triggerRuntimeError() {
        try {
            Exception boom = new Exception("Failed");
            throw boom;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwChainedError() {
        try {
            Exception boom = new Exception("Failed");
            throw boom;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure() {
        try {
            Exception boom = new Exception("Failed");
            throw boom;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try {
            Exception boom = new Exception("Failed");
            throw boom;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; Android throws if onCreate does not call through to the
        // superclass.
        super.onCreate(savedInstanceState);
        // The layout resource id comes from the imported R class, and this activity shows that
        // view.
        setContentView(R.layout.custcn_youth_news_harqrg6_activity_rmvkma0);
    }
}
