/*
 * A stateless class of standalone helpers, weighted toward methods that raise a wrapped exception,
 * alongside Hello printers, current-time getters, clock comparisons and empty counted loops.
 * Nothing is shared between members and none calls another, so each can be invoked alone and in
 * any order.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class FailureProbe {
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
     * Each branch test re-reads System.currentTimeMillis, so the printed line reflects the reading
     * taken at that test, not one shared sample compared against start.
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

    public Date dateNow() {
        return new Date();
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * The inner throw goes straight to the catch, so the try block never completes normally; every
     * call raises a RuntimeException with cause message Failed, and throwFailure2 through
     * throwFailure5 behave the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Ten empty iterations, counter 0 through 9; the loop produces no output and changes no state.
     */
    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow2() {
        return new Date();
    }

    public void spinLoop6() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow3() {
        return new Date();
    }

    /**
     * Returns a newly allocated Date for the current time; the returned object does not keep in
     * step with the clock afterwards.
     */
    public Date dateNow4() {
        return new Date();
    }
}
