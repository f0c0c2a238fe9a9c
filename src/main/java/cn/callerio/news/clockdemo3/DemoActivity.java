/*
 * An Android Activity whose framework hook, onCreate, shows a fixed layout; its other methods are
 * standalone helpers that print, create Dates, throw wrapped exceptions, compare clock readings or
 * run empty loops. It holds no fields, so nothing passes between the lifecycle callback and the
 * helpers, and onCreate calls none of them.
 */
package cn.callerio.news.clockdemo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * The args parameter is never read; the output is Hello whatever is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }
    public void checkTimeDirection() {
        final long checkStartMs = System.currentTimeMillis();
        // Fires only when the wall clock moves backward between the two reads. The equality branch
        // takes yet another reading, so it compares a later time than this test did.
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception whose message is
     * Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten iterations with an empty body and nothing read or written outside the loop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: Android throws SuperNotCalledException if an Activity skips it. It also
        // restores saved state from savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Replaces the window content with the layout named by the generated R constant; views
        // inside it can only be looked up after this call.
        setContentView(R.layout.custcn_youth_news_qzrujp15_activity_drurnb1);
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void checkTimeDirectionTwo() {
        final long checkStartMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStartMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStartMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateFour() {
        return new Date();
    }
    public Date currentDateFive() {
        return new Date();
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
