/*
 * An Android Activity that sets one layout resource when the framework creates it, bundled with
 * helpers that do not touch that view: static Hello printers, throwers of a wrapped exception,
 * clock comparisons, Date getters and empty loops. The helpers share no fields and do not call
 * each other, so they run in any order; onCreate is the only lifecycle override.
 */
package cn.callerio.news.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SpareActivity extends Activity {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like printHello through printHello3: args is ignored and Hello is written to
     * standard output on each call.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because the checked Exception is caught in the same method, no throws clause is needed, yet
     * the method never returns normally; the thrown RuntimeException holds it as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch needs the second read to be no lower than start and the third to match
     * it exactly, as when both land in the same millisecond as start.
     */
    public void compareSystemTime() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareSystemTime2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow3() {
        return new Date();
    }

    public Date dateNow4() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call before anything else; savedInstanceState is null
        // on a first launch, and only the superclass reads it here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_dkaglj9_activity_slwygc2);
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow5() {
        return new Date();
    }

    public void compareSystemTime3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void compareSystemTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The final Date getter; each call returns a separate Date for the moment it runs.
     */
    public Date dateNow6() {
        return new Date();
    }
}
