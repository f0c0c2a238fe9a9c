/*
 * Groups methods with no fields, so instances share nothing and calls can come in any order.
 * Static methods print a fixed greeting. Instance methods throw a wrapped failure, return the
 * current time as a new Date, run a ten-step empty loop, or compare successive clock readings and
 * report the result on standard output.
 */
package cn.callerio.news.demo2;

import java.util.Date;

public class MiscHelper {

    public static void printHelloThirtySeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirtyNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The Exception thrown inside the try becomes the cause of a
     * RuntimeException, so the message Failed stays reachable through getCause.
     */
    public void rethrowFailureSeventeen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailureEighteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loops ten times with an empty body, returns void and touches no state.
     */
    public void spinTwentyNine() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * A second reading below before means the clock went backward. The equality test compares a
     * third reading, so a millisecond tick between reads reaches the forward branch even when the
     * second reading matched before.
     */
    public void checkClockOrderEighteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date on each call, holding the millisecond time when it was built.
     */
    public Date currentDateTwentyFour() {
        return new Date();
    }

    public Date currentDateTwentyFive() {
        return new Date();
    }

    public void spinThirty() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThirtyOne() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void rethrowFailureNineteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinThirtyTwo() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThirtyThree() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void checkClockOrderNineteen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinThirtyFour() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThirtyFive() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void spinThirtySix() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    public void checkClockOrderTwenty() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwentySix() {
        return new Date();
    }
}
