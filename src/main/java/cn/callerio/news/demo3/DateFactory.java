/*
 * Holds stateless methods that print a greeting, build current-time Date objects, compare
 * successive clock readings, spin an empty loop or raise an unchecked failure. With no fields,
 * every method works only on its locals, so any call order is fine and concurrent calls cannot
 * interfere.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class DateFactory {
    /**
     * Static and independent of any instance; the arguments array is never read.
     */
    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock anew, so the outcome depends on how much time passes between
     * up to three separate reads, not on one snapshot.
     */
    public void compareClockOne() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counter stays local and the body is empty, so nothing outside the method changes.
     */
    public void spinLoopOne() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i<10; i++) {
        }
    }

    /**
     * The RuntimeException built from the cause takes the cause's toString as its own message, so
     * logs show java.lang.Exception: Failed.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date per call; mutating it with setTime does not affect later
     * results.
     */
    public Date getDateOne() {
        Date date = new Date();
        return date;
    }

    public Date getDateNine() {
        Date date = new Date();
        return date;
    }

    public void compareClockTwo() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateThree() {
        Date date = new Date();
        return date;
    }

    public void compareClockThree() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFour() {
        Date date = new Date();
        return date;
    }

    public Date getDateFive() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally. Catching the checked Exception and rethrowing it wrapped lets the
     * method compile without a throws clause.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSix() {
        Date date = new Date();
        return date;
    }

    public Date getDateSeven() {
        Date date = new Date();
        return date;
    }

    public Date getDateEight() {
        Date date = new Date();
        return date;
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
