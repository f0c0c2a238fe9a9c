/*
 * Collects small standalone routines: static Hello printers, wrapped-exception throwers, ten-step
 * empty loops, Date factories and a wall-clock comparison, several of them copied under numbered
 * names. There are no fields, so no state passes between calls and any order works, and exceptions
 * from the throwWrapped variants propagate to the caller unchecked.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class LoopProbe {
    /**
     * Prints Hello and ignores params, so any array or null works.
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
     * Catching the just-thrown checked Exception and rethrowing it as the cause keeps its Failed
     * message reachable through getCause, while the method needs no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new, separately mutable Date for the current instant.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The baseline is read once, then each condition reads the clock anew. A reading below the
     * baseline means the wall clock was set back, and a third reading equal to it means no
     * millisecond passed.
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

    /**
     * An empty ten-step loop, i from 0 to 9, with no effect and no result.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public Date currentDateSecond() {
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

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDateFourth() {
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

    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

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

    /**
     * Another empty ten-step loop, identical to spinIdle.
     */
    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

}
