/*
 * Field-free demonstration methods that can run in any order: four near-identical static greeting
 * printers at the end, many copies of a wall-clock comparison, Date factories, checked-exception
 * wrappers and an empty loop. Since no method calls another, changing one numbered copy leaves its
 * twins unchanged.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class GreetingDemo {
    public void runEmptyLoop() {
        // The loop counts 0 to 9 with nothing in the body, so it has no effect beyond the time
        // taken.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClock() {
        // time1 is the baseline; each test below takes its own later reading, so the two tests can
        // see different values.
        long time1 = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, not monotonic, so a clock set back makes this
        // true.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Printed only when the third read equals time1, e.g. time1 = 6000, second read 6000,
            // third read 6000.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the second read is not below time1 and the third differs, such as
            // 6000, 6000, 6001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // A new mutable Date holding the current millisecond is built per call.
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) wraps the checked exception, keeps it as getCause() and
            // takes its toString() as message.
            throw new RuntimeException(ex);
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

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClock6() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClock7() {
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

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every throwWrappedError copy always throws; no path returns normally.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] names) {
        // Only the fixed text is printed; the names array is never read, so null is accepted.
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] names) {
        // Identical to the three printGreeting methods above; editing one does not change the
        // others.
        System.out.println("Hello");
    }

}
