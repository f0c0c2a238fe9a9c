/*
 * Collects field-free helpers. Four static methods print a greeting; instance methods loop ten
 * times without effect, compare clock reads, create Date objects or throw a wrapped exception.
 * Nothing is shared and no method calls another, so each can be used on its own and instances are
 * interchangeable.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class GreetingTasks {



    /**
     * Output goes to System.out with a line separator; args is ignored.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs from 0 through 9; with an empty body, nothing else happens.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClockOne() {
        // The clock is read three times: here, in the first test and in the equality test. If the
        // clock ticks from 2000 to 2001 between the second and third reads, the forward message
        // prints although the first test saw no change.
        long clookOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is made on each call, so no two callers share the same object.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Cannot return normally. The checked exception is wrapped, so the method needs no throws
     * clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException's message is the cause's toString, here "java.lang.Exception:
            // Failed", and getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClockTwo() {
        long clookTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void compareClockThree() {
        long clookThree = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockFour() {
        long clookFour = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFive() {
        long clookFiveOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFiveOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFiveOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
