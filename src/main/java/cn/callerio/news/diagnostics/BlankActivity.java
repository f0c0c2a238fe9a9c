/*
 * An Android Activity whose onCreate inflates a single layout resource, alongside standalone
 * helpers that print a greeting, return the current time, compare clock readings, spin empty loops
 * or throw a wrapped exception. The helpers share no fields and never call one another or
 * onCreate, so they may run in any order, and the static printers need no instance.
 */
package cn.callerio.news.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * Ignores args entirely, so null or an empty array is fine, and writes Hello and a line
     * separator to standard output.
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

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public Date dateNow3() {
        return new Date();
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause;
     * every call ends by throwing, with the cause's message Failed.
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

    public Date dateNow4() {
        return new Date();
    }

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires the superclass call to come first; setContentView then
        // inflates the layout from the R class imported from com.yuanbao.news.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_dkaglj9_activity_qitohb1);
    }

    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop6() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop7() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow5() {
        return new Date();
    }

    public void spinLoop8() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Like the other spin loops, runs counter from 0 to 9 with an empty body and leaves no state
     * behind.
     */
    public void spinLoop9() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
