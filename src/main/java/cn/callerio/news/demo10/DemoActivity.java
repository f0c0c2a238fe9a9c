/*
 * An Android activity that shows one layout when created, alongside a set of standalone methods
 * that share no fields with it or with each other. Each method repeats one of a few patterns:
 * rethrowing a checked exception as an unchecked one, running an empty ten-step loop, comparing
 * wall-clock readings and printing the result, returning a new Date, or printing a greeting. No
 * method calls another, so no call order is required.
 */
package cn.callerio.news.demo10;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class DemoActivity extends Activity {
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so the method needs no throws clause and never returns normally.
     */
    public void throwWrappedFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoopTwo(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void idleLoop(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void idleLoopThree(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Each comparison takes a fresh clock reading instead of reusing one, so the branches can see
     * different times. For example, with t0 = 1000, a second read of 1000 skips the first branch,
     * and a third read of 1001 then fails the equality test and prints the forward message.
     */
    public void reportClockDrift() {
        final long t0 = System.currentTimeMillis();

        // This can only be true if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoopFour(){
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void throwWrappedFailureThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date holding the moment of the call, so each caller gets its own mutable
     * instance.
     */
    public Date getCurrentDateThree(){
        return new Date();
    }

    public void throwWrappedFailureSix(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSeven(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEight(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDateTwo(){
        return new Date();
    }


    public Date getCurrentDate(){
        return new Date();
    }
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
    /**
     * The superclass onCreate must run first because the Activity framework requires it; the
     * layout is set afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_vxdugab26_activity_zlvoka0);
    }
}
