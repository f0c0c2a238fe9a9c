/*
 * Standalone helpers in a plain class: three static methods that print Hello, plus instance
 * methods returning the current time, comparing clock readings, looping without effect or throwing
 * a wrapped exception. There are no fields, so members neither share state nor depend on call
 * order.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class GreetProbe {
    /**
     * The args parameter is never read, so any array, including null, gives the same Hello and
     * newline on standard output; printHello2 and printHello3 match it.
     */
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
     * Rethrowing inside a RuntimeException turns the checked Exception into an unchecked one, so
     * the signature needs no throws clause; a caller gets the original through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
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

    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
        return new Date();
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow3() {
        return new Date();
    }

    public Date dateNow4() {
        return new Date();
    }

    /**
     * Three outcomes are possible: a later reading below start, equal to it, or above it; with a
     * steady clock only the last two occur.
     */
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

    public Date dateNow5() {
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

    public Date dateNow6() {
        return new Date();
    }

    public Date dateNow7() {
        return new Date();
    }

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * Iterates counter from 0 while it is below 10, so the empty body runs ten times and the
     * method only consumes a little time.
     */
    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
