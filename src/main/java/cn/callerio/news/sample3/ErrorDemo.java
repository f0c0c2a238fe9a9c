/*
 * Standalone demonstration methods with no fields, so none depends on another having run: the
 * error methods throw a checked Exception and rethrow it wrapped in RuntimeException, while the
 * rest create Dates, spin empty loops, print a fixed greeting or compare wall-clock reads.
 * Repeated bodies under numbered names are separate copies.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class ErrorDemo {
    public void throwWrappedError() {
        try {
            // The checked Exception is created and thrown inside the try, so the catch below
            // always runs.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrowing it unchecked means callers need no catch or throws clause; the new
            // exception's message is the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Returns a new Date on every call, stamped with the current wall-clock millisecond.
        return new Date();
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runEmptyLoop() {
        // Ten passes over an empty body; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClock() {
        long time1 = System.currentTimeMillis();

        // True only if the system clock was set back after time1 was taken.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Printed only when the third read equals time1, e.g. time1 of 4000 with the next two
            // reads also 4000.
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
        // The array is never read, so null or empty input gives the same output.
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

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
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

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        // Like the other currentDate variants, gives a fresh mutable Date so no caller shares one.
        return new Date();
    }

}
