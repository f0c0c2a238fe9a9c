/*
 * Displays one layout resource as an Android screen when the framework creates the activity. The
 * remaining methods are self-contained helpers that print fixed console text, compare clock
 * readings, throw wrapped exceptions, loop without effect, or return current-time Dates. They
 * touch no activity state and neither read nor change the view set in onCreate, so they can run
 * before or after it.
 */
package cn.callerio.news.filler;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoPanelActivity extends Activity {

    /**
     * Called by the framework when the activity is created; savedInstanceState goes to the
     * superclass and is not read here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here: Android requires the superclass onCreate, and
        // skipping it makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's whole content; views inside it
        // can only be looked up after this call.
        setContentView(R.layout.custcn_youth_news_usbhkz25_activity_ognnvb1);
    }

    /**
     * Static helper; prints one "Hello" line regardless of args and does not need a running
     * activity.
     */
    public static void sayHelloOne(String[] args) {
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

    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public Date makeDateOne() {
        return new Date();
    }
    /**
     * Prints "Time travelling" only if the clock went backwards between reads, "Time stood still"
     * if the equality read matches the baseline, and the forward message otherwise.
     */
    public void checkClockOne() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockTwo() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a RuntimeException on every call, with the "Failed" Exception as its cause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }

    public void checkClockThree() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockFour() {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date makeDateTwo() {
        return new Date();
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDateThree() {
        return new Date();
    }
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten iterations of an empty body; nothing is printed or stored.
     */
    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            //no operation
        }
    }

    /**
     * Like the other date helpers, gives each caller its own Date instance.
     */
    public Date makeDateFour() {
        return new Date();
    }
}
