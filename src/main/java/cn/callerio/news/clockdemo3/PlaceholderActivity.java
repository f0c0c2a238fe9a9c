/*
 * An Android activity that installs its layout in onCreate. It is bundled with static greeting
 * printers and instance helpers for dates, a clock check, empty loops and wrapped exceptions. The
 * helpers do not touch the activity's views or lifecycle, so they behave the same whether or not
 * onCreate has run.
 */
package cn.callerio.news.clockdemo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Prints "Hello" and returns, without reading anything in who.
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

    public static void sayHelloFifth(String[] who) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] who) {
        System.out.println("Hello");
    }

    public Date makeDateFirst() {
        return new Date();
    }

    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original checked Exception goes along as the cause, so logs show both layers.
            throw new RuntimeException(e);
        }
    }

    public void spinIdleLoopFirst() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateSecond() {
        return new Date();
    }

    public void checkClockDirection() {
        // The first reading is kept, and the two checks below each fetch the time again.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinIdleLoopSecond() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the platform restore saved state from the Bundle, which is null on a first launch,
        // before the view is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource referenced through the generated R class and makes it the
        // activity's content view.
        setContentView(R.layout.custcn_youth_news_qzrujp15_activity_tzijde4);
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void spinIdleLoopThird() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinIdleLoopFourth() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date makeDateSixth() {
        return new Date();
    }

    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
