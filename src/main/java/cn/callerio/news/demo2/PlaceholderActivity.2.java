package cn.callerio.news.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout in onCreate; the other members keep
 * no state.
 */
public class PlaceholderActivity extends Activity {

    /**
     * args is ignored, so any value including null gives the same output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts to ten with an empty body; the method changes no state.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Never returns normally: the checked Exception is always rethrown wrapped in a
     * RuntimeException, with the original kept as its cause.
     */
    public void rethrowFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Up to three separate clock reads. "Stood still" means the third read matched the first
     * within the same millisecond.
     */
    public void checkClockOrderOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rethrowFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * super.onCreate must run before setContentView; the framework throws SuperNotCalledException
     * if the superclass call is missing.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout id must exist in the R class of com.yuanbao.news, or this does not compile.
    setContentView(R.layout.custcn_youth_news_gwkurb1_activity_numkne4);

    }

    public void checkClockOrderTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date per call, holding the time of the call to the millisecond.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void rethrowFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rethrowFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
