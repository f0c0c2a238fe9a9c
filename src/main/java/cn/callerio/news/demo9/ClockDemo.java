/*
 * Groups small helpers that share no fields and never call one another, so they can be used in any
 * order. Some return a new Date for the current moment. Some read System.currentTimeMillis several
 * times and print which way the clock seemed to move. Others print a fixed greeting, run an empty
 * counted loop, or throw an unchecked exception that wraps a checked one.
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class ClockDemo {

	/**
	 * Each call builds a new mutable Date at millisecond precision, so two calls may give
	 * different values.
	 */
	public Date getStartDate() {
        return new Date();
    }


	public void checkClockDirection() {
        // Each condition reads the clock again, so start is compared with two separate later
        // readings. For example, with start 1000, a first read of 1000 skips the first branch, and
        // a second read of 1001 then prints the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // This branch can only be reached if the system time was set back between reads,
            // because currentTimeMillis follows wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void pauseLoop() {
        // The loop runs ten times, i from 0 to 9, with an empty body, and i is local, so nothing
        // outside the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }


	/**
	 * It is static and ignores args, and because its name is not main it cannot serve as a program
	 * entry point.
	 */
	public static void printHelloRepeat(String [] args) {
		System.out.println("Hello");
	}


	public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public static void printGreeting(String [] args) {
		System.out.println("Hello");
	}


	public void rethrowWrappedFailure() {
        try {
            // The checked exception is caught right away and wrapped, so the method always ends by
            // throwing a RuntimeException whose cause has the message Failed, and callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getDateNow() {
        return new Date();
    }


	public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void spinIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getCreationDate() {
        return new Date();
    }


	public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getTimestamp() {
        return new Date();
    }


	public void logClockDirection() {
        long start = System.currentTimeMillis();
        // The same double-read comparison is used here, so only the branch order decides which
        // message wins when the readings differ.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public Date getCurrentTimeDate() {
        return new Date();
    }


	public Date getNowDate() {
        return new Date();
    }


	public void probeClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void reportClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
