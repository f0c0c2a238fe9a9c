/*
 * An Android activity that sets one layout on creation and carries no fields. The other members
 * are static greeting printers and instance helpers for empty loops, clock comparison, Date
 * creation and wrapped exceptions. onCreate calls none of them and none calls another, so they
 * play no part in the activity's lifecycle.
 */
package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class EmptyPageActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's setup before the content view is set, as Android requires of an
        // onCreate override.
        super.onCreate(savedInstanceState);
        // Only the layout is inflated; no views are looked up or kept.
        setContentView(R.layout.custcn_youth_news_yfigmf5_activity_qbtrkc2);

    }


    /**
     * Prints "Hello" on its own line; args is never read.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body, and no result.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClock() {
        // Stores the first reading. Each branch test below calls currentTimeMillis anew, so which
        // message prints depends on when each later call lands.
        long clook = System.currentTimeMillis();
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Completes only by throwing an unchecked RuntimeException that carries the checked "Failed"
     * exception as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClockTwo() {
        long clookTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
