/*
 * Bundles helpers around the current time that keep no state: Date getters that each return a
 * newly built Date, printers that compare a saved timestamp with later clock reads, and three
 * ten-step loops with empty bodies. It also carries static greeters and methods that always throw
 * a RuntimeException wrapping a checked Exception. With no fields shared, every call is
 * independent.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class DateHelper {

    /**
     * Prints Hello and a line break; the args parameter is ignored, so any array or null works.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFinally(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the instant of the call as a fresh, mutable Date; two calls within one millisecond
     * give equal but distinct objects.
     */
    public Date getDateNow() {
        return new Date();
    }

    public void reportTimeFlow() {
        // Saved once; each test below takes its own new reading to compare against it.
        long before = System.currentTimeMillis();
        // Worked case: with before at 200, a read of 200 here is not less, and a next read of 200
        // is equal, so the middle line prints. If that second read were 201, the final branch
        // would print instead.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Throws on every call; the caught checked Exception becomes the cause of the
     * RuntimeException, keeping its Failed message for stack traces.
     */
    public void throwWrappedFailure() {
      try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }


    public Date getClockDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }


    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop() {
        // Runs exactly ten iterations, i from 0 to 9, doing no work and leaving no observable
        // result.
        for(int i = 0; i < 10; i ++) {
            // Do nothing.
        }
    }

    public void logTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing.
        }
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten empty iterations as runIdleLoop, with the same bounds.
     */
    public void runIdleLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Rien
        }
    }

    /**
     * Unconditionally throws, so statements after a call to it run only if a caller catches the
     * RuntimeException.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }
}
