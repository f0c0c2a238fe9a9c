/*
 * Five static methods print "Hello". The instance methods return freshly created Date objects
 * under varied names, print a clock-progress message, throw a wrapped exception, or loop ten times
 * with no body. The class declares no fields, so calls share no state.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class GreetingHelper {

    /**
     * Output does not depend on the argument array.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control always exits through the throw in the catch block, with the original "Failed"
     * Exception attached as cause.
     */
    public void throwWrappedNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The local named epoch holds the current time, because new Date() captures the instant of
     * construction.
     */
    public Date getIssueDate() {
        final Date epoch = new Date();
        return epoch;
    }

    public void logClockFirst() {
        // Captured once, while both tests below take new readings instead of comparing against one
        // later value.
        final long latest = System.currentTimeMillis();
        // Can only be true after the wall clock is moved back between reads.
        if (System.currentTimeMillis() < latest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == latest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDueDate() {
        final Date date = new Date();
        return date;
    }

    public Date getReturnDate() {
        final Date now = new Date();
        return now;
    }

    public void throwWrappedFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getExpiryDate() {
        final Date time = new Date();
        return time;
    }

    /**
     * Ten empty iterations, index 0 through 9, which produce nothing.
     */
    public void spinLoopFirst() {
        for (int index = 0; index < 10; index++) {
            //empty
        }
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getBirthDate() {
        final Date timestamp = new Date();
        return timestamp;
    }

    public Date getCreatedDate() {
        Date present = new Date();
        return present;
    }

    public void logClockSecond() {
        // Not final but never reassigned, so behaviour matches logClockFirst.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRefDate() {
        Date timeStamp = new Date();
        return timeStamp;
    }

    public void spinLoopSecond() {
        for (int iter = 0; iter < 10; iter++) {
            // empty
        }
    }

    public void spinLoopThird() {
        for (int iter = 0; iter < 10; iter++) {
            // empty
        }
    }
}
