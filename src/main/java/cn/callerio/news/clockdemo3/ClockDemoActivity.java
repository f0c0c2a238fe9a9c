/*
 * An Android screen that, when created, only shows a layout resource. The other methods stand
 * alone: onCreate does not call them, and they do not call each other. They are static printers
 * that write Hello, clock checks that compare System.currentTimeMillis readings and print which
 * way time seemed to move, empty counting loops, methods that throw a wrapped exception, and
 * getters that return a new Date. The class has no fields, so no call depends on an earlier one.
 */
package cn.callerio.news.clockdemo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockDemoActivity extends Activity {
    /**
     * The args array is never read, so any array or null gives the same result: Hello and a line
     * separator on standard output.
     */
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock again rather than reusing one sample. Suppose startTime is
     * 1000 and the next read is 1000: the < test fails. If the read for the == test is then 1001,
     * the forward message prints. The < branch can be reached because currentTimeMillis follows
     * the wall clock, which can be set backward.
     */
    public void compareClockTicks() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs from 0 to 9 through an empty body. Nothing is computed or changed, and
     * nothing sleeps.
     */
    public void pauseLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the Failed exception
     * through getCause().
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date stamped with the current wall-clock time in milliseconds.
     */
    public Date makeDate() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void verifyClockProgress() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the content view is set. The layout id comes
        // from the imported R class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_qzrujp15_activity_wrdwxc2);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void waitLoop() {
        int limit = 10;
        for (int i = 0; i < limit; i++) {
            
        }
    }

    public void probeClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
