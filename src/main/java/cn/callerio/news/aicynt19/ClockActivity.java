/*
 * Android screen that inflates a single layout and otherwise carries standalone helpers with no
 * shared fields: Date getters that return the current time, clock reports that compare
 * System.currentTimeMillis readings and print one of three lines, methods that always throw a
 * RuntimeException, ten-step loops, and static Hello printers. No method calls another, so they
 * can run in any order and do not depend on any lifecycle stage after onCreate.
 */
package cn.callerio.news.aicynt19;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class ClockActivity extends Activity {
    /**
     * super.onCreate must run first, because Android throws when an activity skips it.
     * setContentView then inflates the layout, so views inside it can only be found after this
     * line.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.custcn_youth_news_aicynt19_activity_qusshe4);
    }

    /**
     * Each call builds a new Date from the current wall-clock milliseconds, so two calls return
     * distinct objects whose times may differ by a millisecond or more.
     */
    public Date nowTimestamp() {
        // 获取当前时间戳
        return new Date();
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * startTime is one read, and each comparison takes its own fresh read. Example: startTime is
     * 1000 and the first comparison reads 1000, so that branch is skipped; the second comparison
     * reads 1001, so the moving-forward line prints instead of the stood-still one. The first line
     * prints only if the system clock is set back between reads.
     */
    public void reportClockRate() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockPulse() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenTimes() {
        // 空转十次
        for (int i = 0; i < 10; i++) {
            // 每次什么都不做
        }
    }

    /**
     * Always throws. The try cannot finish normally, so the catch wraps the checked Exception and
     * no throws clause is needed. The caller gets a RuntimeException whose getCause() is the
     * original and whose message is java.lang.Exception: Failed.
     */
    public void failWrapping() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no activity instance is needed. It is not an entry point, because only a method
     * named main is treated as one.
     */
    public static void printHello(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public Date currentDate() {
        // 获取当前日期
        return new Date();
    }

    public Date systemDate() {
        // 获取当前日期
        return new Date();
    }

    public void loopTenTimes() {
        // 循环十次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        // 循环十次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockCheck() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failRethrowing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

}
