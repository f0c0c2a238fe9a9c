/*
 * Holds no fields, so each method reads the clock or throws on its own. The Date getters,
 * futureDate included, all return the current instant. The clock reports compare successive
 * currentTimeMillis reads, the fail methods always throw a wrapped exception, and the static
 * printers all print Hello.
 */
package cn.callerio.news.aicynt19;

import java.util.Date;

public class DateProvider {

    public Date currentDate() {
        // 获取当前日期
        return new Date();
    }

    /**
     * Gives the same value currentDate would return at the same moment, since both read the clock
     * once per call.
     */
    public Date nowTimestamp() {
        // 获取现在的时间戳
        return new Date();
    }

    /**
     * Each test reads the clock again, so the outcome depends on whether a millisecond passes
     * between reads. On a fast machine the stood-still line is common. A backward adjustment of
     * the system clock is the only path to the first line.
     */
    public void reportClockOrder() {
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
     * Ten iterations with no body and no sleep, so the call returns without any real delay.
     */
    public void delayTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pollTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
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

    public Date systemDate() {
        // 获取系统日期
        return new Date();
    }

    public void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the current time, not a later one, because no offset is added to the Date.
     */
    public Date futureDate() {
        return new Date();
    }

    /**
     * Throws on every call. Wrapping turns the checked Exception into an unchecked one that
     * callers need not declare.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
        }
    }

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

    public void failWrapping() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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
     * Prints Hello, the same text as printGreeting, printSalute and printWelcome. It is static, so
     * no instance is needed.
     */
    public static void printBye(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    /**
     * Last of the static printers. All four write the same line to System.out, followed by a
     * newline.
     */
    public static void printWelcome(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

}
