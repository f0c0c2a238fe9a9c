/*
 * Gathers stand-alone demo routines with no fields: static greeting methods that print the same
 * fixed line, clock-state checks that compare the system time with an earlier reading, empty
 * ten-step loops, and methods that always throw an unchecked exception wrapping a checked one.
 * Nothing is shared between methods, so each can be called on its own in any order.
 */
package cn.callerio.news.demo4;

public class GreetingDemo {
   /**
    * Ignores args entirely; calling with null or an empty array still prints "Hello".
    */
   public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

   public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // startTime is read once; each later comparison calls the clock again instead of reusing a
        // single second reading.
        long startTime = System.currentTimeMillis();
        // The clock reading can only be less than startTime if the system time was moved back in
        // between.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the fresh read equals startTime, meaning both fell in the same
            // millisecond; a read taken later goes to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; there is no result and no side effect.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseWrappedFailure() {
        try {
            // Throwing here means every call fails; the catch below receives this exact Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as a RuntimeException keeps the checked Exception as its cause while
            // avoiding a throws clause on the method.
            throw new RuntimeException(e);
        }
    }

    public void traceClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void showClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same unconditional failure as raiseWrappedFailure; callers get a RuntimeException whose
     * cause has the message "Failed".
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

   public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every ClockState method here, prints exactly one of three messages per call.
     */
    public void displayClockState() {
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
    * Prints "Hello" whatever args holds.
    */
   public static void hello(String[] args) {
        System.out.println("Hello");
    }
}
