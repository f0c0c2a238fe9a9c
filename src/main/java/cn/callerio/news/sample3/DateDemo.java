/*
 * Independent demonstration methods with no instance state, callable in any order: methods
 * returning a freshly built Date, wrappers that rethrow a checked exception as RuntimeException,
 * empty loops, fixed greetings and wall-clock comparisons. Numbered copies share bodies but not
 * code, so each must be edited separately.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class DateDemo {
    public Date currentDate() {
        // new Date() captures the current time to the millisecond; because Date is mutable,
        // returning a fresh instance keeps one caller's changes away from another.
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the checked exception escape without a throws clause; the method never
            // completes normally.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void runEmptyLoop() {
        // i goes 0 to 9 and the body is empty, so no work is visible.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] names) {
        // The argument is not read, so a null array still prints one line.
        System.out.println("Hello");
    }

    public void compareClock() {
        long time1 = System.currentTimeMillis();

        // Can be true only if the wall clock was moved back after time1 was read.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Prints only when the third read equals time1, for example reads of 2000, 2000 and
            // 2000.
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

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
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

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public void throwWrappedError4() {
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

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Each throwWrappedError variant here ends the same way: a RuntimeException whose
            // cause is an Exception with message "Failed".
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
            // Reached when the second read is not below time1 and the third read differs from it,
            // for example 3000, 3000, then 3001.
            System.out.println("Ok, time still moving forward");
        }
    }

}
