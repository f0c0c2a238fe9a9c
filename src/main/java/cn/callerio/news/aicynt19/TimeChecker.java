/*
 * Stateless collection of clock and failure helpers. No field links the methods, so call order
 * does not matter. Every Date getter, pastDate and epochDate included, returns the instant of the
 * call. The reports print one of three lines from comparing currentTimeMillis reads, and the fail
 * methods rethrow a checked Exception wrapped in a RuntimeException.
 */
package cn.callerio.news.aicynt19;

import java.util.Date;

public class TimeChecker {

    public Date currentDate() {
        // 获取当前日期
        return new Date();
    }

    /**
     * Cannot return normally. The RuntimeException's message is the cause's toString(), which is
     * java.lang.Exception: Failed.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: startTime is 5000 and the first test reads 5000, so it is not less; the second test
     * reads 5000, so the stood-still line prints. Had the second read returned 5001, the last line
     * would print instead.
     */
    public void reportClockSpan() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // 执行十次
        for (int i = 0; i < 10; i++) {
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

    /**
     * Returns the current time, not an earlier one, because no offset is applied.
     */
    public Date pastDate() {
        return new Date();
    }

    /**
     * Returns the current time rather than the epoch instant, the same value currentDate gives.
     */
    public Date epochDate() {
        return new Date();
    }

    public void reportClockPhase() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The else-if makes its own clock read, so equality is tested against a later reading than the
     * one that failed the first test.
     */
    public void reportClockFlow() {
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

    /**
     * Body identical to reportClockTick; each method keeps its own copy of the comparison.
     */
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

    public Date localDate() {
        return new Date();
    }

    public void reportClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A Date carries no time zone, so this is the same instant as localDate and systemDate return.
     */
    public Date utcDate() {
        return new Date();
    }

    public Date systemDate() {
        // 获取系统日期
        return new Date();
    }

    /**
     * Any caller up the stack sees an unchecked exception. getCause() returns the Exception with
     * message Failed.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    /**
     * Static and needs no instance. It prints the same line as printHello and printGreeting.
     */
    public static void printSalute(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

}
