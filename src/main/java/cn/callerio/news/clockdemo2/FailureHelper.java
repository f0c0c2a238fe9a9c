/*
 * Collects independent helpers with no shared state. Several methods throw a RuntimeException
 * wrapping a checked Exception with message Failed. Others print Hello, return new Date objects,
 * run ten empty iterations or print how successive clock readings compare. None calls another, so
 * each may be invoked alone and in any order.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class FailureHelper {

    /**
     * args is not read; the only effect is one Hello line on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throwing inside try and catching right away converts the checked Exception into an unchecked
     * RuntimeException; the method never returns.
     */
    public void throwWrappedFailure() {
      try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date for the present moment on each call; nothing is cached.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void checkTimeFlow() {
        // Each branch test reads the clock again. For example, with before at 42, later reads of
        // 43 and 43 fail both tests and reach the last message.
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes with i from 0 to 9 and an empty body; returns without any effect.
     */
    public void spinEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Don't do anything
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No sleep or wait is made; it only counts through the same ten empty passes.
     */
    public void pauseLoop() {
        for(int i = 0; i < 10; i ++) {
            // Nothing to do.
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Always ends by throwing; callers see a RuntimeException whose cause is the Exception
     * carrying Failed.
     */
    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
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

    public void reportTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeFlow() {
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
     * Compares a saved timestamp with fresh readings; readings within the same millisecond print
     * the middle message.
     */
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

    public void runEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Do nothing.
        }
    }

    public void runIdleLoop() {
        for(int i = 0; i < 10; i ++) {
            // Do nothing.
        }
    }
}
