/*
 * Holds standalone helpers with no fields. Most of them end by throwing an unchecked exception
 * that wraps a checked Exception carrying the message Failed. The rest return the current time as
 * a Date, print "Hello", run a ten-step empty loop, or print a message about whether the clock
 * advanced between reads.
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class ErrorDemo {

	public void abortWithWrapped() {
        try {
            // The throw goes straight to the catch, so the try body never finishes and the method
            // always exits by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, which shows up under "Caused by" when
            // the RuntimeException is printed.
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


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


	public static void printHelloLoop(String [] args) {
		System.out.println("Hello");
	}


	public void checkClockDirection() {
        long start = System.currentTimeMillis();
        // Two independent reads follow the baseline. If the clock ticks between them, neither
        // equality nor the backward case applies, and the forward message is printed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void rethrowCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void signalCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void spinFailLoop() {
        // The counter only goes from 0 to 9 and has no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }
    }


	public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void failWithWrapped() {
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


	public Date getNowDate() {
        return new Date();
    }


	public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void signalWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printGreeting(String [] args) {
		System.out.println("Hello");
	}


	public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void logClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public Date getTimestamp() {
        // The result reflects the moment of the call, not when the object was created.
        return new Date();
    }


	public Date getCurrentDate() {
        return new Date();
    }


}
