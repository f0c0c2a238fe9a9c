/*
 * Independent utility methods in a plain class with no fields: four static Hello printers and
 * instance methods that create Dates for now, test clock readings against an earlier one, run
 * empty ten-step loops or throw. Because nothing is stored, any member can be called in any order,
 * and the static ones need no instance.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class LoopProbe {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public Date dateNow() {
        return new Date();
    }

    /**
     * counter starts at 0 and the loop exits once it reaches 10, giving ten passes; the empty body
     * yields no result and no state change.
     */
    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow2() {
        return new Date();
    }

    public Date dateNow3() {
        return new Date();
    }

    public Date dateNow4() {
        return new Date();
    }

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

    /**
     * The try block cannot finish normally, so the catch runs on every call and rethrows; callers
     * receive a RuntimeException, never the checked Exception itself.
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

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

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

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public Date dateNow5() {
        return new Date();
    }

    /**
     * start is taken first so later readings can be compared with it; for example, start 5000 with
     * readings of 5003 at both tests skips the first two branches and prints the moving-forward
     * message.
     */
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

    /**
     * The last empty loop here, identical in effect to spinLoop.
     */
    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
