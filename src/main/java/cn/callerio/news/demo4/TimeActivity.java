/*
 * Android Activity that installs a single layout in onCreate and also offers helpers that print a
 * greeting, return a new Date for the current moment, compare wall-clock readings and print one of
 * three messages, wrap a checked failure in a RuntimeException, or count to ten. With no fields
 * declared, the helpers keep nothing between calls and may run in any order. Only onCreate runs
 * through the Activity lifecycle; everything else runs when another class calls it.
 */
package cn.callerio.news.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class TimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must see the Bundle before this Activity sets its content; the platform
        // throws SuperNotCalledException if this call is left out.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class, so the screen shows that resource once
        // this returns.
        setContentView(R.layout.custcn_youth_news_jpoxbs18_activity_orrvwa0);
    }

    /**
     * args is never used; the method prints "Hello" and returns.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void alertHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Builds a Date at the instant of the call; two calls in one millisecond give equal values.
     */
    public Date provideDate() {
        Date result = new Date();
        return result;
    }

    public Date deriveDate() {
        Date candidate = new Date();
        return candidate;
    }

    public Date timestampNow() {
        Date output = new Date();
        return output;
    }

    public Date captureDate() {
        Date d = new Date();
        return d;
    }

    public Date newTimestamp() {
        Date equivalent = new Date();
        return equivalent;
    }

    public Date readCurrentDate() {
        Date duplicated = new Date();
        return duplicated;
    }

    public Date buildDate() {
        Date transformed = new Date();
        return transformed;
    }

    /**
     * The first read becomes the baseline; the messages tell whether a later read was smaller,
     * equal, or larger.
     */
    public void compareSystemTime() {

        long test = System.currentTimeMillis();

        // With baseline 2000 and a later read of 1999, after a clock set-back, this branch prints
        // "Time travelling".
        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonic() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * The try block only throws, so control always passes to the catch, which rethrows the
     * original as the cause of a RuntimeException.
     */
    public void throwWrappedError() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void verifyClockNotBackward() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void rethrowAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * The while test runs eleven times, once for each value of cnt from 0 to 10, and the body runs
     * ten times.
     */
    public void spinTenTimes() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void wrapFailureInRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Each comparison reads the clock again, so the equality check can miss a match seen in the
     * first comparison's read.
     */
    public void inspectTimeDrift() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void examineTimeOrder() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

}
