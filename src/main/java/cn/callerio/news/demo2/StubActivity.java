/*
 * An Android Activity that sets its content layout in onCreate, plus a large set of standalone
 * helpers. There are twelve static greeting printers, and the instance methods loop emptily,
 * return new Dates, compare clock reads or throw wrapped failures. The helpers share no fields
 * with each other or with the Activity, and the lifecycle method calls none of them.
 */
package cn.callerio.news.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Prints Hello; being static, it works without an Activity instance, and args is ignored.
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
     * Always throws: the checked Exception is wrapped so it can leave a method with no throws
     * clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The third read is made only when the second read was not below the first.
     */
    public void checkClockOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates and returns a new Date for the moment of the call.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The framework calls this on creation, passing null on first launch or saved state when
     * recreated.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Required first step: Android checks that super.onCreate ran and throws if it did not.
        super.onCreate(bundle);
        // Sets the screen content from this generated layout id; it must be called after the super
        // call so the window is ready.
        setContentView(R.layout.custcn_youth_news_gwkurb1_activity_izncia0);
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call gives a separate Date, so callers never share an instance.
     */
    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints the same single line as the other greeting printers.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Throws a RuntimeException whose message is the cause's toString, java.lang.Exception:
     * Failed.
     */
    public void rethrowFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the new Date directly, without a local variable; the result is the same as in the
     * other date methods.
     */
    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * With reads of 300, 299 and any third value, the first test is true and the time-travelling
     * message prints without a third read.
     */
    public void checkClockOrderFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinEleven() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Ten empty passes; the method returns with nothing changed.
     */
    public void spinTwelve() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
