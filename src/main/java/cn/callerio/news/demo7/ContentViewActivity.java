/*
 * An Android Activity whose only screen setup happens in onCreate, where it sets a layout as the
 * content view. The framework calls onCreate when the Activity is created. The other members are
 * standalone helpers that use no Activity state: static greeting printers, clock-comparison
 * printers, Date factories, empty counting loops and methods that always throw an unchecked
 * wrapper.
 */
package cn.callerio.news.demo7;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ContentViewActivity extends Activity {
    /**
     * Static, so it needs no Activity instance; the argument is ignored and only the fixed word is
     * printed.
     */
    public static void printGreetingFifteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSixteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventeen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingEighteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingNineteen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwenty(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations (i from 0 to 9) that leave no result and change no field.
     */
    public void spinEmptyLoopEleven() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public void spinEmptyLoopTwelve() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void compareClockFifteen() {
        // currentTimeMillis has millisecond resolution, so two reads taken this close together can
        // return the same value and take the "stood still" branch.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourteen() {
        return new Date();
    }

    public void spinEmptyLoopThirteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Replaces the window content with views built from this layout id; any lookup of those
        // views only works after this call.
        setContentView(R.layout.custcn_youth_news_sxebja0_activity_xklsod3);
    }

    /**
     * Returns a new Date each time, so callers never share one instance.
     */
    public Date currentDateFifteen() {
        return new Date();
    }

    public void throwWrappedEleven() {
        try {
            // Always thrown and immediately caught below, so the method's only outcome is the
            // unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopFourteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void compareClockSixteen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockSeventeen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinEmptyLoopFifteen() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The first branch can only be taken if the wall clock moves backward between the two reads.
     */
    public void compareClockEighteen() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
