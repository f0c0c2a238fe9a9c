package cn.callerio.news.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

/**
 * Activity with no fields; only onCreate touches the framework.
 */
public class StubActivity extends Activity {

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
     * Always throws. Wrapping in RuntimeException avoids a throws clause while keeping the checked
     * Exception as the cause.
     */
    public void rethrowFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a separate Date, so returned values are not shared between callers.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * The superclass call comes first so the Activity is initialised before its content view is
     * set. Omitting it makes the framework throw SuperNotCalledException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_gwkurb1_activity_pikvkb1);
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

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
     * Because currentTimeMillis follows wall time, a clock set backwards between reads sends
     * control to the first branch.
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

    public void spinTwelve() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }
}
