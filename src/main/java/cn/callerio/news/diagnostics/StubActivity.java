/*
 * An Android Activity whose only lifecycle override inflates one layout, together with seven
 * static Hello printers and instance helpers that compare clock readings, return new Dates, run
 * empty loops or throw a wrapped exception. No fields are declared, so the helpers hold no state
 * between calls and none depends on another having run.
 */
package cn.callerio.news.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * All seven printHello variants ignore args and write the same Hello line, so which one is
     * called makes no difference to the output.
     */
    public static void printHello(String[] args) {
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

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: start 2000, a second read of 2000 (not less) and a third of 2000 (equal) prints
     * Time stood still!; a third read of 2001 would print the moving-forward line instead.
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

    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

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

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow3() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Activity enforces it; the layout id then comes
        // from the R class of com.yuanbao.news.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_dkaglj9_activity_lkkjod3);
    }

    /**
     * Every call ends with a RuntimeException wrapping an Exception whose message is Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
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

    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Returns a new Date per call, so two callers never share one mutable Date.
     */
    public Date dateNow4() {
        return new Date();
    }
}
