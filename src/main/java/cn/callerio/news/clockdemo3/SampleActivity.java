/*
 * An Android Activity that shows a fixed layout in onCreate and also carries unrelated standalone
 * helpers that print Hello, return current-time Dates, throw wrapped exceptions or run empty
 * loops. No fields are declared, so the helpers share nothing with the lifecycle code or with each
 * other.
 */
package cn.callerio.news.clockdemo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SampleActivity extends Activity {

    /**
     * Never reads args; the output does not depend on what is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date for the time at construction.
     */
    public Date currentDate() {
        return new Date();
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The throw inside try always lands in the catch, which rethrows it wrapped as a
     * RuntimeException, so the method never returns.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come first: Android requires the superclass call and throws
        // SuperNotCalledException without it; savedInstanceState is null on a first launch.
        super.onCreate(savedInstanceState);
        // Sets the Activity content from the layout in the generated R class; views in it can be
        // looked up only after this line.
        setContentView(R.layout.custcn_youth_news_qzrujp15_activity_jdoyqd3);
    }
    public Date currentDateFour() {
        return new Date();
    }
    public Date currentDateFive() {
        return new Date();
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date currentDateSix() {
        return new Date();
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateSeven() {
        return new Date();
    }
    /**
     * Ten empty iterations; the method has no result and no side effects.
     */
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
