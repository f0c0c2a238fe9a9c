/*
 * Demonstration methods with no shared state, so calls need no order: clock comparisons dominate,
 * alongside empty loops, fixed greetings, Date factories and checked-exception wrappers.
 * Duplicated bodies under numbered names stay independent, so fixing one copy does not change the
 * rest.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class ClockDemo {
    public void runEmptyLoop() {
        // Runs exactly ten iterations with nothing in the body; callers observe only the time
        // spent.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClock() {
        long time1 = System.currentTimeMillis();

        // A result below time1 means the wall clock was set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Equality is tested on a third read: with time1 = 5000, a second read of 5000 and a
            // third read of 5001, control falls through to the forward-moving message instead.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is at least time1 and the third read is not equal
            // to time1.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock2() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) sets the message to the cause's toString(), so callers
            // see "java.lang.Exception: Failed" and can reach the original through getCause().
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // A new Date is created on each call and holds the current time in milliseconds.
        return new Date();
    }

    public void compareClock3() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] names) {
        // The parameter is not read, so any array, including null, yields the same output.
        System.out.println("Hello");
    }

    public void compareClock4() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public void compareClock5() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] names) {
        System.out.println("Hello");
    }

    public void runEmptyLoop6() {
        // Same ten-step empty loop as the other runEmptyLoop variants; it has no effect beyond the
        // time taken.
        for (int i = 0; i < 10; i++) {
        }
    }

}
