/*
 * Shows one layout when the activity is created; every other member is a standalone helper that
 * keeps no fields and never calls another. The helpers print a fixed greeting, spin a ten-step
 * counter, compare successive wall-clock reads, build Date objects or throw a wrapped exception,
 * so they can be called in any order without setup.
 */
package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankPageActivity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first; Android fails an activity whose onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // Inflates the layout but keeps no view references, so the activity holds no state of its
        // own.
        setContentView(R.layout.custcn_youth_news_yfigmf5_activity_ibwuib1);

    }


    /**
     * args is never read, so null or an empty array is accepted; each call writes one line to
     * standard output.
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

    /**
     * Runs i through 0 to 9 with an empty body, so it yields no result and no side effect.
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

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClockOne() {
        // Each test below reads the clock again, so the two tests compare against different later
        // readings. With a start of 1000, a second read of 1000 fails the first test, and a third
        // read of 1001 fails equality, so the forward message prints.
        long clookOne = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between reads.
        if (System.currentTimeMillis() < clookOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public void compareClockThree() {
        long clookThree = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFour() {
        long clookFour = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception becomes the cause of a RuntimeException, whose
     * message is then "java.lang.Exception: Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateThree() {
        return new Date();
    }


}
