/*
 * Provides unrelated stateless helpers: a static greeting printer, current-time Date factories,
 * clock comparisons that print a verdict, an empty counting loop and methods that always fail.
 * Because the class has no fields, calls never affect one another and may happen in any order.
 * Callers of the throwFailure methods must expect an unchecked RuntimeException rather than a
 * normal return.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class FailureThrower {
    /**
     * Static, so no FailureThrower instance is needed to call it.
     */
    public static void printHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads happen here: one stored, one in the first test, and one more only if
     * the first test fails.
     */
    public void compareClockOne() {
        long startTime = System.currentTimeMillis();

        // Going backwards is possible because currentTimeMillis follows the adjustable wall clock
        // rather than a monotonic timer.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller catching the RuntimeException gets java.lang.Exception: Failed as its message,
     * built from the cause's toString.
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
     * Each call returns a fresh instance holding milliseconds since the epoch in UTC with no time
     * zone attached; zones matter only when formatting.
     */
    public Date getDateOne() {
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

    public Date getDateTwo() {
        Date date = new Date();
        return date;
    }

    public Date getDateThree() {
        Date date = new Date();
        return date;
    }

    public Date getDateFour() {
        Date date = new Date();
        return date;
    }

    /**
     * The catch type Exception matches the thrown Exception exactly, so the wrapping step runs on
     * every call.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: with startTime 5000, a first re-read of 5000 and a second re-read of 5000 print
     * Time stood still!, while a second re-read of 5001 prints the forward message.
     */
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFive() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFive() {
        Date date = new Date();
        return date;
    }

    /**
     * Leaves no trace: i is local, the body is empty, and the method returns after i reaches ten.
     */
    public void spinLoopOne() {
        for (int i = 0; i<10; i++) {
        }
    }

    public Date getDateSix() {
        Date date = new Date();
        return date;
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
