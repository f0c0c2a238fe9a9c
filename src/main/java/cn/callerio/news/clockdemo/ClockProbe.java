/*
 * Prints fixed text, compares successive wall-clock readings, creates Date objects and raises a
 * wrapped exception, each in its own method. With no fields there is no shared state and no
 * required call order, and several methods repeat one body under different names.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class ClockProbe {
    /**
     * Ignores params, so a null or empty array is fine, and prints Hello.
     */
    public static void sayHelloOne(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Each branch test takes a fresh clock reading to compare against the baseline. With a
     * baseline of 1000, a second reading of 1000 skips the first branch and a third reading of
     * 1001 fails the equality test, so the moving-forward message prints.
     */
    public void reportTimeFlow() {
        long safeFlow = System.currentTimeMillis();

        // Report on the flow.
        if (System.currentTimeMillis() < safeFlow) {
            // Reached only when the second reading is below the baseline, which needs the system
            // clock to be set backwards, since currentTimeMillis follows wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safeFlow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so the method needs no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no result or effect.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    /**
     * Each call builds a new Date from the current wall-clock millisecond.
     */
    public Date currentDate() {
        return new Date();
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

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportTimeFlowFourth() {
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

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentDateSecond() {
        return new Date();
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

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    /**
     * Returns a fresh Date like the other currentDate methods.
     */
    public Date currentDateFifth() {
        return new Date();
    }

    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {
            //Do nothing 10 times
        }
    }

}
