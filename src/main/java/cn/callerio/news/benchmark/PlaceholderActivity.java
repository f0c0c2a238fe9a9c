package cn.callerio.news.benchmark;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * args is not read, and null is accepted.
     */
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages chosen from repeated wall-clock readings, so the result can
     * vary between runs.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();

        // Only a backwards change to the wall clock between the two reads can satisfy this.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reading the clock again means this equality uses a later value than the first test.
            // If the millisecond advances in between, both earlier tests fail and the
            // forward-moving message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException holds the original Exception as its cause, so its "Failed"
            // message stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public void spinFor() {
        // Exactly ten iterations with an empty body. No observable work is done.
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void idleDelay() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void verifyClockAdvance() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapAndRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitCycles() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Every call allocates a new Date for the current time. A caller changing it does not affect
     * other calls.
     */
    public Date obtainCurrentDate() {
        return new Date();
    }

    public void compareClockOrder() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeNow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call. Without it, Android throws SuperNotCalledException after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of com.yuanbao.news. A renamed resource fails the
        // build here.
        setContentView(R.layout.custcn_youth_news_yfigmf5_activity_gtzare4);
    }

    public void emptyCycle() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void loopPause() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void assessTimeFlow() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopWait() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public void checkClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
