/*
 * An Android activity that shows one layout when created and also carries self-contained helpers:
 * greetings printed to standard output, fresh Date objects, clock-direction checks, short empty
 * loops and a method that throws a wrapped exception. The class has no fields, so the helpers
 * share no state and can be called in any order. The only lifecycle method it overrides is
 * onCreate.
 */
package cn.callerio.news.clockdemo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * The who array is never read, so null, an empty array or a full one all give the same single
     * "Hello" line.
     */
    public static void sayHelloFirst(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] who) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time of the call, so a caller can change its copy
     * without affecting anyone else's.
     */
    public Date makeDateFirst() {
        return new Date();
    }

    public void checkClockDirectionFirst() {
        // This reading is the baseline, and each condition below takes its own new reading rather
        // than reusing one value.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time change between readings can
        // make the later value smaller and select this branch.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopFirst() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateThird() {
        return new Date();
    }

    public Date makeDateFourth() {
        return new Date();
    }

    public Date makeDateFifth() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run before setContentView, and Android throws if an Activity
        // subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_qzrujp15_activity_ugnzba0);
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so the
            // method needs no throws clause and never returns normally.
            throw new RuntimeException(e);
        }
    }

    public Date makeDateSixth() {
        return new Date();
    }

    public void spinIdleLoopThird() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopFourth() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockDirectionThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopFifth() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinIdleLoopSixth() {
        for (int i = 0; i < 10; i++) { }
    }
}
