/*
 * Gathers helpers without fields, so no state links one call to the next and any order works. The
 * static printers print "Hello" and ignore their argument. Several accessors each return a new
 * Date for the current time. The rest compare System.currentTimeMillis readings and print the
 * direction of time, loop ten times with an empty body, or throw a RuntimeException that wraps a
 * checked Exception.
 */
package cn.callerio.news.timing2;

import java.util.Date;

public class TimeUtils2 {

    /**
     * Any args value, including null, leads to the same single "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void failWrapped() {
        // Wrapping the checked exception lets this method omit a throws clause; it always ends by
        // throwing a RuntimeException whose cause message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void checkTimeOrder() {
        // The first reading is stored, and each condition reads the clock again. If the clock
        // moves from 4000 to 4001 between the two checks, the equality test fails and the forward
        // message prints.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void idleCount() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public Date currentDate() {
        // Each call creates a separate Date at millisecond precision, so returned objects are
        // never shared.
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }


    public Date currentStamp() {
        return new Date();
    }

    public void idleStep() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }


    public void checkTimeDirection() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /* time comparison */

    public void probeTimeFlow() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        // Like the other accessors here, this returns a fresh Date for the moment of the call.
        return new Date();
    }


}
