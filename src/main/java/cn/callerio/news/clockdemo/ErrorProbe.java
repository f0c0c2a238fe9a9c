/*
 * Prints greetings, throws wrapped exceptions, runs empty loops, builds Date objects and compares
 * clock readings, with most of these bodies repeated under several names. No fields exist, so
 * calls share no state and can run in any order, and each throwWrapped variant exits only by
 * throwing.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class ErrorProbe {
    /**
     * params is never read, so null is accepted; the method prints Hello and returns.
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

    /**
     * The checked Exception with message Failed is caught immediately and rethrown wrapped in a
     * RuntimeException, so getCause on what the caller catches returns it with that message.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Creates a new Date on every call, set to the wall-clock millisecond at construction.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The baseline is compared with two separately taken readings. A second reading below it
     * prints the first message and a third reading equal to it prints the second. Anything else,
     * including an equal second reading followed by a later third, prints the last.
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

    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void spinIdleFifth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Ten iterations with an empty body; it returns nothing and changes nothing.
     */
    public void spinIdleSixth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public void reportTimeFlowSecond() {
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

    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

}
