/*
 * A plain class, not an Activity, holding independent helpers: static printers of Hello, instance
 * methods that return the current time as a new Date, clock-comparison routines that print one of
 * three messages, an empty counted loop and methods that always throw. No fields exist, so
 * instances carry no state and calls need no particular order.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class DateProbe {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built on each call, holding the wall-clock time in milliseconds since the
     * epoch; two calls in the same millisecond return equal but distinct objects.
     */
    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public Date dateNow3() {
        return new Date();
    }

    /**
     * The clock is read up to three times: once into start, once for the less-than test and once
     * more for the equality test. Because the last two are separate reads, start 1000 with a
     * second read of 1000 and a third of 1001 prints the forward message, although the clock had
     * not moved at the second read.
     */
    public void compareSystemTime() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow4() {
        return new Date();
    }

    public Date dateNow5() {
        return new Date();
    }

    public Date dateNow6() {
        return new Date();
    }

    public void compareSystemTime2() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow7() {
        return new Date();
    }

    public void compareSystemTime3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareSystemTime4() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow8() {
        return new Date();
    }

    public void compareSystemTime5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow9() {
        return new Date();
    }

    /**
     * Same wrapping as throwFailure: callers see a RuntimeException whose getCause() carries the
     * message Failed.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
