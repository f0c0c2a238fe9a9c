/*
 * Six static greeting methods print Hello, while the instance methods spin empty loops, throw a
 * wrapped exception, return new Dates and compare clock readings. No fields exist, so nothing is
 * shared across calls and no order is required, and the numbered variants repeat the same bodies.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class MixedProbe2 {
    /**
     * The unused params may be null; the method prints Hello.
     */
    public static void sayHelloOne(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] params) {
        System.out.println("Hello");
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers need
     * neither a catch nor a throws clause for it.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Each test uses its own reading. With a baseline of 2000, a second reading of 2000 and a
     * third of 2001 skip both earlier branches and print the moving-forward message. Only a clock
     * set backwards can reach the first branch.
     */
    public void reportTimeFlow() {
        long safeFlow = System.currentTimeMillis();

        // Report on the flow.
        if (System.currentTimeMillis() < safeFlow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safeFlow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Creates a fresh Date per call, so callers never share one instance.
     */
    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * i runs from 0 to 9 with an empty body, and no state changes.
     */
    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

}
