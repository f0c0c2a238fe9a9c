/*
 * An Android Activity that sets its content view from a layout resource in onCreate. Its other
 * methods are standalone helpers: many throw wrapped exceptions, and others compare clock
 * readings, return new Dates, print Hello or run empty loops. None of them touches the Activity's
 * views or any field, so they can run before or after onCreate.
 */
package cn.callerio.news.sample3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LayoutScreenActivity extends Activity {
    public void spinLoopFourth() {
        // x runs from 0 to 9 with an empty body.
        for (int x = 0; x < 10; x++) ;
    }

    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is thrown and caught at once, so every call ends by throwing a
            // RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] strings) {
        // Static, so it is callable without an instance and writes one line to standard output.
        System.out.println("Hello");
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        // A second reading is compared with t1. If it is not earlier, a third reading decides
        // between "stood still" (equal) and the forward message.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinLoopThird() {
        for (int x = 0; x < 10; x++) ;
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThird() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateAlt() {
        // A new Date is made on each call, so callers may change it freely.
        return new Date();
    }

    public void checkClockAgain() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        // The ten passes change no state.
        for (int x = 0; x < 10; x++) ;
    }

    public Date currentDate() {
        return new Date();
    }

    public static void sayHelloOnce(String[] strings) {
        System.out.println("Hello");
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public void checkClockFourth() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView. Android throws SuperNotCalledException when an override
        // skips it, and the base call restores any saved window state from savedInstanceState.
        super.onCreate(savedInstanceState);
        // Inflates the layout with this resource id into the Activity's window. A later
        // setContentView call would replace it.
        setContentView(R.layout.custcn_youth_news_xwaxyv21_activity_niusfd3);
    }

    public void spinLoopAgain() {
        for (int x = 0; x < 10; x++) ;
    }
}
