/*
 * Shows one screen: on creation it restores base activity state and inflates a fixed layout. The
 * other public methods share no fields and never call each other, so they can run in any order.
 * They print greetings, build Date objects for the current instant, always throw wrapped
 * exceptions, compare clock readings, or run empty ten-step loops.
 */
package cn.callerio.news.clockdemo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * args is never read, so null or an empty array behave the same; it prints Hello followed by
     * the platform line separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnceMore(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown wrapped, so callers get a RuntimeException whose getCause() is an Exception with
     * message Failed.
     */
    public void throwWrappedFailure() {
      try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date holding the milliseconds since the epoch at that moment, so
     * a caller may change the returned object without touching any other caller's value.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        // Every condition reads the clock again. With before at 1000, a read of 1000 here fails
        // this test, a next read of 1001 fails equality, and the last branch prints.
        // currentTimeMillis follows the wall clock, so this first branch needs the system time set
        // back between reads.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's entire content view.
        setContentView(R.layout.custcn_youth_news_ikidti8_activity_kevwdd3);
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect and returns nothing.
     */
    public void runEmptyLoop() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Not do anything
        }
    }

    public Date getTodayDate() {
        return new Date();
    }
}
