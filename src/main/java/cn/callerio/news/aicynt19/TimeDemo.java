/*
 * Demonstration class with no fields. The Date getters report the current time, and the clock
 * reports print how two currentTimeMillis reads compare. The fail methods each throw a
 * RuntimeException wrapping a checked Exception, the loops run ten iterations, and the static
 * printers print Hello. The methods share nothing, so each can be called alone and repeatedly with
 * the same behaviour.
 */
package cn.callerio.news.aicynt19;

import java.util.Date;

public class TimeDemo {

    /**
     * One clock read per call. The Date is freshly allocated, so callers never share an instance.
     */
    public Date currentDate() {
        // 获取当前日期
        return new Date();
    }

    /**
     * Wrapping is needed because the method declares no throws clause; otherwise the checked
     * Exception could not escape.
     */
    public void failWithRuntime() {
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

    /**
     * The outcome is decided by up to three reads. If the clock ticks between the two comparison
     * reads, the last line prints even though the second comparison found no time had passed.
     */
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

    public void failWrapping() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        // 执行十次
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The existing comment marks where the comparisons start. Any code inserted before it
     * lengthens the window between startTime and the later reads.
     */
    public void reportClockCheck() {
        long startTime = System.currentTimeMillis();
        // 检查时间
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCause() {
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
     * i takes the values 0 through 9. The method returns after ten passes and leaves fields and
     * output unchanged.
     */
    public void idleTenTimes() {
        // 空转十次
        for (int i = 0; i < 10; i++) {
            // 每次什么都不做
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

    /**
     * The stack trace shows both exceptions: the RuntimeException first, then the Exception with
     * message Failed after the words Caused by.
     */
    public void failRethrowing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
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
     * Same wrap-and-throw as failWithCause. The new RuntimeException has no message of its own
     * beyond the cause's toString().
     */
    public void failOnCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTenTimes() {
        // 循环十次
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The third read happens only when the first comparison is false, which holds unless the clock
     * moved backwards.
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

    public static void printGreeting(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    /**
     * Static and stateless. It prints Hello and a newline to System.out, exactly as printHello and
     * printGreeting do.
     */
    public static void printSalute(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

}
