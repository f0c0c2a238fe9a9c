/*
 * An Android Activity whose onCreate runs the base setup and then sets the screen from a layout
 * resource. The other methods are standalone helpers: they loop, compare clock readings, create
 * Dates, throw wrapped exceptions or print Hello. None of them reads or changes the Activity's
 * views or fields.
 */
package cn.callerio.news.sample3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LayoutPageActivity extends Activity {
    public void spinLoopThird() {
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        // The first test can pass only if the wall clock is moved back between the two reads.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDate() {
        // Returns a new Date for the current moment on each call.
        return new Date();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This always throws. Its cause is an Exception with the message Failed, and the
            // RuntimeException message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFourth() {
        for (int x = 0; x < 10; x++) ;
    }

    public static void sayHelloAgain(String[] strings) {
        // Static, so it can be called without an instance of the Activity.
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoopFifth() {
        // Ten empty passes, with x from 0 to 9.
        for (int x = 0; x < 10; x++) ;
    }

    public void spinLoop() {
        for (int x = 0; x < 10; x++) ;
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public static void sayHelloQuiet(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public Date currentDateThird() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; without it the framework throws
        // SuperNotCalledException. savedInstanceState is null on a fresh launch and holds saved
        // state after the Activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the layout with this resource id and makes it the content view. Views from that
        // layout can be found only after this call.
        setContentView(R.layout.custcn_youth_news_xwaxyv21_activity_ieganb1);
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
