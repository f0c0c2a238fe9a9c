/*
 * Independent demonstration methods without fields, so they can be called in any order: empty
 * counted loops, static greeting printers, wall-clock comparisons, Date factories and wrappers
 * that turn a checked exception into an unchecked one. Numbered copies share identical bodies but
 * no code, so each must be changed separately.
 */
package cn.callerio.news.sample3;

import java.util.Date;

public class LoopDemo {
    public void runEmptyLoop() {
        // i takes values 0 through 9 and nothing else happens, so the method leaves no trace but
        // elapsed time.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClock() {
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            // Reached only if the wall clock moved backwards after time1 was read, since
            // currentTimeMillis can be adjusted.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // The equality test made a third read: time1 = 7000 with later reads 7000 and 7000
            // prints this line, while 7000 then 7001 falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught Exception becomes the cause, and the message becomes
            // "java.lang.Exception: Failed" via the cause's toString().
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

    public Date currentDate() {
        // Each call returns its own new Date, so mutating one result leaves later results
        // untouched.
        return new Date();
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        return new Date();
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

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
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

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] names) {
        // Prints the fixed line and never reads names, so a null array does not fail.
        System.out.println("Hello");
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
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

    public static void printGreeting4(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as compareClock; the branch chosen depends on two separate clock
     * reads after time1.
     */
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

    public static void printGreeting5(String[] names) {
        // Last of five identical greeting printers; output does not depend on the argument.
        System.out.println("Hello");
    }

}
