/*
 * Field-free demonstration methods that can be called in any order: empty counted loops, a fixed
 * greeting, three-way comparisons of wall-clock readings, new Date instances and exceptions
 * rethrown unchecked. Identical bodies recur under numbered names and none delegates to another,
 * so each copy is changed on its own.
 */
package cn.callerio.news.sample2;

import java.util.Date;

public class TimingDemoB {
    public void runEmptyLoop() {
        // Ten empty iterations, i from 0 to 9; nothing is printed, stored or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] names) {
        // Prints one fixed line without touching the array, so null is accepted.
        System.out.println("Hello");
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClock() {
        // The baseline is read once; the two tests below each make their own later read.
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // The read tested here is separate from the one tested above, so which message prints
            // depends on both reads, not on one snapshot.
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

    public Date currentDate() {
        return new Date();
    }

    public Date currentDate2() {
        // Returns a distinct Date per call, so a caller mutating it affects no other caller.
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            // Throwing and catching here keeps the checked Exception out of the method signature.
            throw new Exception("Failed");
        } catch (Exception ex) {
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

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always ends by throwing RuntimeException with the "Failed" exception as its cause,
            // reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

}
