/*
 * Shows one layout when the activity is created, and adds independent public helpers. They rethrow
 * a checked exception as a RuntimeException, run ten-pass loops with no body, print how a saved
 * clock reading compares with fresh ones, return a new Date for now, or print Hello. With no
 * fields, none of these depends on another or on call order.
 */
package cn.callerio.news.clockdemo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SecondActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must receive onCreate, or the framework throws when the activity
        // launches; savedInstanceState is passed through unchanged.
        super.onCreate(savedInstanceState);
        // Uses a layout id from the R class of the com.yuanbao.news package, which must define
        // that resource.
        setContentView(R.layout.custcn_youth_news_ikidti8_activity_zweuyc2);
    }

    /**
     * Never returns: the Exception is caught and rethrown inside a RuntimeException, with the
     * message Failed kept on the cause.
     */
    public void throwRuntimeException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body; no value results.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * The saved time is compared with fresh wall-clock reads; for example timeNow 4000 against a
     * later 3999 prints the first line, 4000 the second, and 4001 or more the third.
     */
    public void checkTime1() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call returns its own new Date set to the current time.
     */
    public Date getDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * Static and ignores args, so it accepts null; it only prints Hello.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate2() {
        Date date = new Date();
        return date;
    }

    public Date getDate3() {
        Date date = new Date();
        return date;
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public Date getDate4() {
        Date date = new Date();
        return date;
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void checkTime2() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
