/*
 * Keeps no fields, so no start time is stored and nothing is measured across calls. Each Date
 * getter returns the instant of its own call. The clock reports compare fresh millisecond reads.
 * The fail methods always throw a RuntimeException with the original Exception as its cause, and
 * the static printers write Hello.
 */
package cn.callerio.news.aicynt19;

import java.util.Date;

public class ElapsedTimer {

    /**
     * Returns the time of this call, not the time the object was created, since no field records
     * when the instance was built.
     */
    public Date creationDate() {
        return new Date();
    }

    public Date createdDate() {
        return new Date();
    }

    /**
     * Three reads happen: startTime, then one per comparison. Only a backward change of the system
     * clock reaches the first branch.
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

    /**
     * Nothing is logged here. The Exception survives only as the cause of the thrown
     * RuntimeException.
     */
    public void failWithLogged() {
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

    public void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
        }
    }

    /**
     * No sleep call is made. The loop runs i from 0 to 9 and returns without pausing the thread.
     */
    public void sleepTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        // 执行十次
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWrapping() {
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

    public Date localDate() {
        return new Date();
    }

    public void failWithChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A Date stores milliseconds since the epoch with no time zone, so this equals the result of
     * localDate. A zone only matters when the Date is formatted.
     */
    public Date utcDate() {
        return new Date();
    }

    public static void printBye(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    /**
     * Prints Hello rather than any alert text, exactly like printBye and printNotice.
     */
    public static void printAlert(String[] args) {
        // 打印问候语
        System.out.println("Hello");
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

    public Date systemDate() {
        // 获取系统日期
        return new Date();
    }

    public static void printNotice(String[] args) {
        // 打印问候语
        System.out.println("Hello");
    }

    public void failRethrowing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // 重新抛出异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as reportClockPulse. The printed line depends only on how the clock
     * moves between reads.
     */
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

}
