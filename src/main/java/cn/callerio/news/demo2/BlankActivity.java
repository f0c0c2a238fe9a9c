/*
 * An Android Activity whose only lifecycle work is in onCreate, which sets a layout resource as
 * the screen's content. The other methods stand alone, share no fields and need no call order.
 * Static ones print a fixed line. Instance ones return the current time, throw a wrapped
 * exception, run an empty loop, or compare clock readings and print which way time moved.
 */
package cn.callerio.news.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Prints Hello once, whatever args holds, so null or empty arrays give the same output; the
     * next four static methods behave the same way.
     */
    public static void printHelloTwentySix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirty(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException. Callers therefore need no throws clause, but they never see a
     * normal return.
     */
    public void rethrowFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date set to the clock at that moment, so two calls give two
     * distinct objects.
     */
    public Date currentDateFifteen() {
        return new Date();
    }

    public Date currentDateSixteen() {
        return new Date();
    }

    /**
     * Stores one timestamp, then reads the clock again for each test. The equality test takes a
     * fresh reading of its own. With before at 1000, a first later read of 1000 skips the backward
     * branch; if the next read is 1001, the forward message prints.
     */
    public void checkClockOrderEight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderNine() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeventeen() {
        return new Date();
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs first so the Activity is initialised before its layout is
    // inflated and attached.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custcn_youth_news_gwkurb1_activity_rncghc2);

    }

    public void rethrowFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrderTen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEighteen() {
        return new Date();
    }

    public Date currentDateNineteen() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or stored.
     */
    public void spinTwentyThree() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public Date currentDateTwenty() {
        return new Date();
    }

    public void checkClockOrderEleven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderTwelve() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwentyFour() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
