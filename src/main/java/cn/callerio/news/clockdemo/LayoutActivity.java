/*
 * Defines an Android Activity whose onCreate sets a layout resource as the screen content. The
 * other members are stateless helpers that print greetings, return new Date objects, throw wrapped
 * exceptions, compare clock readings or run empty loops; onCreate calls none of them.
 */
package cn.callerio.news.clockdemo;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LayoutActivity extends Activity {

    /**
     * Because it is static and ignores its argument, this can be called without an Activity
     * instance; it prints "Hello" to standard output.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public void failWithWrapper() {
        // The catch converts the checked Exception into an unchecked RuntimeException carrying it
        // as cause, so no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimes() {
        for (int m = 0; m < 10; m++) {
            // empty loop
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoopTwo() {
        for (int fg = 0; fg < 10; fg++) {
            // empty loop
        }
    }

    public void monitorClock() {
        long startClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void cycleTen() {
        for (int ii = 0; ii < 10; ii++) {
            // empty loop
        }
    }

    public Date timeNowDate() {
        return new Date();
    }

    /**
     * The platform calls this when the activity is created; savedInstanceState is null on a first
     * launch and holds saved state after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class and makes it the activity's content view.
        setContentView(R.layout.custcn_youth_news_hikbck10_activity_mdlupa0);
    }

    public Date provideDate() {
        Date qqq = new Date();
        return qqq;
    }

    public void countUpTen() {
        for (int sec = 0; sec < 10; sec++) {
            // empty loop
        }
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception idontknow) {
            throw new RuntimeException(idontknow);
        }
    }

    public void busyWaitLoop() {
        for (int s = 0; s < 10; s++) {
            // empty loop
        }
    }

    public void verifyTimeFlow() {
        // Compares the saved reading with later readings; the equal case needs the clock to return
        // the same millisecond again, which back-to-back calls can do.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void iterateSilently() {
        for (int h = 0; h < 10; h++) {
            // empty loop
        }
    }

    public Date stampDate() {
        Date dd = new Date();
        return dd;
    }

    public void idleLoop() {
        for (int aa = 0; aa < 10; aa++) {
            // empty loop
        }
    }
}
