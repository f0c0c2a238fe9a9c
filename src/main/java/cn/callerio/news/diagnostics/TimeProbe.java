/*
 * A plain class of independent helpers with no fields, including four clock comparisons that print
 * one of three messages about how a fresh reading relates to an earlier one. The rest print Hello,
 * return new Dates, loop without effect or throw. No member calls another, so none needs a
 * particular order or setup.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class TimeProbe {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * System.currentTimeMillis reads the adjustable wall clock, so a later reading below start is
     * possible if the system time is set back between calls; that case prints the time-travelling
     * message.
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

    /**
     * The throw leaves the try at once, and the catch turns the checked Exception into an
     * unchecked RuntimeException, so callers must expect it on every call.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow() {
        return new Date();
    }

    public Date dateNow2() {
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

    public Date dateNow3() {
        return new Date();
    }

    public Date dateNow4() {
        return new Date();
    }

    public Date dateNow5() {
        return new Date();
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * A rising clock gives the usual path: start 7000 and readings of 7002 at both tests fall
     * through to the moving-forward message.
     */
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

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop4() {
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

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateNow6() {
        return new Date();
    }

    /**
     * The last member runs ten empty passes of counter from 0 to 9 and returns with nothing
     * changed.
     */
    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
