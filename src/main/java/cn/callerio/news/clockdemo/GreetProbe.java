/*
 * Holds five static greeting methods that print Hello, plus instance methods that wrap an
 * exception, spin an empty loop, create Dates and compare wall-clock readings. Nothing is stored
 * in fields, so the methods are independent and need no call order, and the numbered variants
 * share identical bodies.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class GreetProbe {
    /**
     * Static and stateless: the params array is ignored, even when null, and Hello is printed.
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

    /**
     * Exits only by throwing: the checked Exception is wrapped as the cause of a RuntimeException,
     * which needs no throws declaration.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * i counts from 0 to 9 through an empty body, and nothing is computed.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    /**
     * Three clock readings are involved: the baseline, one for the less-than test and one for the
     * equality test. For example, a baseline of 500 followed by readings of 500 and then 501
     * prints the moving-forward message, even though the clock had not advanced by the second
     * reading.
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

    public Date currentDateThird() {
        return new Date();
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

    public Date currentDateFourth() {
        return new Date();
    }

    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Each call allocates its own Date from the current time.
     */
    public Date currentDateFifth() {
        return new Date();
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

    /**
     * Same logic and output as reportTimeFlow.
     */
    public void reportTimeFlowThird() {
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

}
