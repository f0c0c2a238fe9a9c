/*
 * Collects standalone, fieldless methods that print fixed text, return current-time Date values,
 * report the direction of clock movement, run a short empty loop or throw an unchecked exception.
 * Nothing ties the methods together: none calls another, none keeps state, and none depends on
 * being called before or after the others.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class ExceptionRaiser {
    /**
     * Writes to System.out on every call and returns nothing, whatever the array holds.
     */
    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Wrapping keeps the original Exception as the cause, so its stack trace is printed under
     * Caused by when the RuntimeException is logged.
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
     * The else branch is the usual outcome once at least one millisecond has passed since
     * startTime was taken.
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
     * No caching: two calls in the same millisecond still give two distinct Date objects that
     * compare equal.
     */
    public Date getDateOne() {
        Date date = new Date();
        return date;
    }

    public Date getDateTwo() {
        Date date = new Date();
        return date;
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateThree() {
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

    public Date getDateFour() {
        Date date = new Date();
        return date;
    }

    /**
     * The bound is fixed at ten and nothing in the body uses i, so the loop has no effect beyond
     * elapsed time.
     */
    public void spinLoopOne() {
        for (int i = 0; i<10; i++) {
        }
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

    public void compareClockFour() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i<10; i++) {
        }
    }

    /**
     * Control cannot reach the end of this method; the throw in the catch block is its only exit.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFive() {
        Date date = new Date();
        return date;
    }

    public void spinLoopFive() {
        for (int i = 0; i<10; i++) {
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i<10; i++) {
        }
    }
}
