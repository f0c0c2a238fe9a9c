/*
 * Stateless class of six static Hello printers plus instance methods that test clock ordering,
 * return the current Date, run empty ten-step loops, or throw a RuntimeException wrapping a
 * checked one. No method reads or writes shared state, so call order does not matter.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class GreetingProbe {

    /**
     * The array argument is ignored; the only output is Hello on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block throws unconditionally, so control always goes to the catch, which rethrows
     * the Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses up to three clock reads. A read below start prints the first line, a read equal to
     * start prints the second, and any other outcome prints the third.
     */
    public void compareClockToStart() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates ten times over an empty statement, then returns.
     */
    public void spinIdle() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void pauseBriefly() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    /**
     * Returns a new Date reflecting the instant of this call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitTicks() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void busyWaitLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void runIdleLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void idleCycles() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void runEmptyLoop() {
        for(int i=0; i< 10;i++){
            ;
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
