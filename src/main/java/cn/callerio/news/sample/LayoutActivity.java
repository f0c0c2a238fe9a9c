package cn.callerio.news.sample;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

/**
 * Android Activity that sets its content view from a layout resource when created, alongside
 * standalone helpers that compare clock readings, return Date objects, throw wrapped exceptions,
 * print a greeting and run empty loops. onCreate is called by the framework, not by the other
 * methods, and none of the helpers touches the view or any field. Apart from onCreate, the methods
 * are independent and can run in any order.
 */
public class LayoutActivity extends Activity {
    
    public void checkTime1() {
        // The baseline reading; the two conditions below each read the clock again instead of
        // reusing a single second value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Can print only if the system clock is moved back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Uses a third reading, so start = 2000 with later reads of 2000 and 2000 prints this,
            // while 2000 then 2001 does not.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTime2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate1() {
        // Builds a new mutable Date at the current millisecond on every call.
        return new java.util.Date();
    }
    
    public void checkTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwError1() {
        // The checked Exception is caught immediately and rewrapped, so the method declares no
        // throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original as the cause; the call always ends by throwing.
            throw new RuntimeException(e);
        }
    }
    
    public void checkTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void loopEmpty1() {
        // The loop body is the empty statement before the closing semicolon, so the ten iterations
        // do nothing.
        for (int i = 0; i < 10; i++);
    }
    
    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and independent of the Activity instance; args is never read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // when creation finishes.
        super.onCreate(savedInstanceState);
        // Inflates the named layout from the generated R class and makes it this Activity's view;
        // views from it can only be found after this call.
        setContentView(R.layout.custcn_youth_news_hyvupe4_activity_gacizb1);
    }
    
    public void checkTime5() {
        // Every branch below prints to System.out, not to the Android log.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTime6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public void loopEmpty3() {
        for (int i = 0; i < 10; i++);
    }
    
    public void loopEmpty4() {
        for (int i = 0; i < 10; i++);
    }
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
}
