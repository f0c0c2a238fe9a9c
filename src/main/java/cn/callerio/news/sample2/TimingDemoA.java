/*
 * Stateless demonstration methods with no fields, so any of them can be called in any order on any
 * instance: bounded empty loops, console greetings, wall-clock comparisons, fresh Date creation
 * and wrapping a checked exception in an unchecked one. Many bodies repeat under numbered names,
 * and since no method calls another, a change to one copy leaves the others as they were.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class TimingDemoA {
    public void runEmptyLoop() {
        // The counter runs from 0 to 9 with an empty body, so the call finishes with no output, no
        // state change and no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] names) {
        // The names array is never read, so a null or empty array prints the same single line.
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
    }

    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClock() {
        long time1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which the system can set back, so this branch
        // can run.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Each test reads the clock anew: with time1 = 1000, a read of 1000 passes the first
            // test, and if the equality test's read returns 1001 the else branch prints instead of
            // this line.
            System.out.println("Time stood still!");
        } else {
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

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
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

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate() {
        // Each call builds a new mutable Date at millisecond precision, so callers never share one
        // instance.
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapped message is cause.toString(), here "java.lang.Exception: Failed", and the
            // method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
