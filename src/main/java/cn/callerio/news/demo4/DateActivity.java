/*
 * Android Activity that loads a single layout when created and also carries stand-alone helpers
 * for clock comparison, exception wrapping, counting, greeting and Date creation. It declares no
 * fields, so no helper keeps state between calls and the order of calls is free. Apart from
 * onCreate, which the lifecycle invokes, these methods do nothing unless another class calls them.
 */
package cn.callerio.news.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An Activity must pass the Bundle up before doing its own setup, or the platform raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_jpoxbs18_activity_jxthxb1);
    }

    public void compareSystemTime() {

        // Baseline reading; each branch test below makes its own new call rather than reusing one
        // later value.
        long test = System.currentTimeMillis();

        // True only when the baseline exceeds a later reading, which wall-clock time allows if the
        // system clock is adjusted backward between the two calls.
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no try block or throws clause to compile.
     */
    public void throwWrappedError() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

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
     * The condition is tested before each pass, so cnt runs 0 through 9 in the body and the loop
     * stops at 10; the counter is local and discarded on return.
     */
    public void spinTenTimes() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void loopTenRounds() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * args is ignored, so null is harmless; the output is a single "Hello" line.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logGreeting(String[] args) {

        System.out.println("Hello");

    }

    public Date timestampNow() {
        Date result = new Date();
        return result;
    }

    public Date captureDate() {
        Date candidate = new Date();
        return candidate;
    }

    /**
     * Each call builds its own Date stamped at construction, so results taken moments apart can be
     * ordered with before or after.
     */
    public Date newTimestamp() {
        Date output = new Date();
        return output;
    }

    public Date currentDate() {
        Date d = new Date();
        return d;
    }

    public Date fetchDate() {
        Date equivalent = new Date();
        return equivalent;
    }

    public Date makeDate() {
        Date duplicated = new Date();
        return duplicated;
    }

    public Date buildDate() {
        Date transformed = new Date();
        return transformed;
    }

    public Date recordDate() {
        Date declared = new Date();
        return declared;
    }

}
