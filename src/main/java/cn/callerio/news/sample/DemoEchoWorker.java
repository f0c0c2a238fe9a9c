/*
 * Collects static console printers, clock probes, empty counting loops, a date factory and methods
 * that always fail. There are no fields, so every method works alone and any call order gives the
 * same behaviour. The clock probes compare a first millisecond reading against fresh ones. The
 * failing methods wrap a checked Exception in a RuntimeException before it leaves the method.
 */
package cn.callerio.news.sample;

import java.util.Date;

public class DemoEchoWorker {

    /**
     * args is never read, so passing null is accepted; each call writes Hello plus a newline to
     * standard output.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void echoMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void echoNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void echoSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void echoBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty statement as its body. It runs ten times, for i from 0 to 9, and
     * leaves no result.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Reads the clock once as the baseline. Each branch test then reads it again, so the chosen
     * message depends on up to three readings.
     */
    public void watchClock() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void recheckClock() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void traceClock() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rotateLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The method never completes normally: the thrown Exception is always caught and rethrown as
     * an unchecked RuntimeException with it as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time, separate from any earlier result.
     */
    public Date systemDate() {
        return new Date();
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinTicks() {
        for (int i = 0; i < 10; i++) ;
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
