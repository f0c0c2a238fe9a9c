/*
 * Holds console greetings, clock probes, date factories, ten-step empty loops and methods that
 * always throw. No member reads or writes a field, so calls need no order and share no state. The
 * clock probes take a start reading and compare it with later readings. The date methods return
 * the current instant. The throwing methods turn a checked failure into an unchecked one.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class DemoDateProvider {

    /**
     * Never reads args, so a null or empty array behaves the same; prints Hello and a line break
     * to standard output.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        // Each test takes a new reading, so the two tests can see different values. For example,
        // start 1000, a reading of 1000 here and then 1001 on the next test prints the forward
        // message.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call makes a new Date set to the current time in milliseconds since the epoch, so
     * changing one result leaves the others alone.
     */
    public Date grabDate() {
        return new Date();
    }

    public void assessClockFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is an empty statement, so only the local i changes, from 0 up to 10.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date obtainDate() {
        return new Date();
    }

    public Date peekDate() {
        return new Date();
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown unchecked, so no throws clause is
     * needed. The method never returns normally.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Callers get a RuntimeException whose getCause() is the Exception carrying the
            // message Failed.
            throw new RuntimeException(failure);
        }
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception detail) {
            throw new RuntimeException(detail);
        }
    }

    public void sleepCycles() {
        for (int i = 0; i < 10; i++) ;
    }

    public void breakWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public Date currentStamp() {
        return new Date();
    }
}
