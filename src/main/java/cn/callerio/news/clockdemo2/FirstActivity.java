/*
 * Shows a single layout when the activity is created, and adds standalone public helpers. The
 * helpers rethrow a checked exception wrapped in a RuntimeException, compare a saved clock reading
 * with fresh ones and print which way time moved, return a new Date for the current moment, run a
 * ten-pass loop with no body, or print Hello. The class has no fields, so no helper depends on
 * another or on the order of calls. Only onCreate is driven by the Android framework; the rest run
 * only when something calls them.
 */
package cn.callerio.news.clockdemo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class FirstActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must see onCreate, or the framework throws when the activity starts;
        // passing savedInstanceState on lets any restored state reach it.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of the com.yuanbao.news package, not this package,
        // so that resource must be present in the app build.
        setContentView(R.layout.custcn_youth_news_ikidti8_activity_viaypa0);
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped, so
     * callers get an unchecked RuntimeException whose cause has the message Failed, and they need
     * no throws clause.
     */
    public void throwRuntimeException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime1() {
        // currentTimeMillis reads the wall clock, which can be set back, so a later reading can be
        // smaller; each test below takes its own new reading rather than reusing one.
        long timeNow = System.currentTimeMillis();

        // Example: with timeNow 1000, a reading of 999 after a clock change lands here, 1000 means
        // less than a millisecond passed, and 1001 or more falls to the else; the else-if reads
        // the clock again, so its value may differ from this one.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 and returns; nothing is computed, stored or printed.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Static and never reads args, so null or an empty array works; it only writes Hello and a
     * line break to standard output, as printHello2 to printHello5 below also do.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-way clock test as checkTime1; a call makes two or three clock readings, depending
     * on which branch is reached.
     */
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

    public void throwRuntimeException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Each call builds a new Date set to the moment of the call, so a caller may change the
     * returned object without affecting what any other call returns.
     */
    public Date getDate1() {
        Date date = new Date();
        return date;
    }

    public void checkTime3() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getDate2() {
        Date date = new Date();
        return date;
    }

    public void checkTime4() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwRuntimeException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate3() {
        Date date = new Date();
        return date;
    }

    public void checkTime5() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime6() {
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
