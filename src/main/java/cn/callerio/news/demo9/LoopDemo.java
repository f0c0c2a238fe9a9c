/*
 * Contains independent instance and static helpers with no fields. Many of them throw a
 * RuntimeException whose cause is a checked Exception with the message Failed. Others return the
 * current time as a Date, iterate ten times with an empty body, print a clock-direction message,
 * or print "Hello".
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class LoopDemo {

	public void rethrowWrappedFailure() {
        try {
            // Control always reaches the catch, so code placed after this try statement would
            // never run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void abortWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getNowDate() {
        // The Date is taken when the method is called, so two calls a millisecond apart differ by
        // one in getTime.
        return new Date();
    }


	public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


	public void triggerWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void pauseLoop() {
        // i starts at 0, is tested against 10 before each pass, and stops after ten passes with i
        // equal to 10.
        for (int i = 0; i < 10; i++) {
        }
    }


	public void checkClockDirection() {
        // The backward test and the equality test each take their own reading. If the clock holds
        // at start across both reads, the "stood still" line is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void spinEmptyLoop() {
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


	public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getCurrentDate() {
        return new Date();
    }


	public void rethrowCheckedFailure() {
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


	public void spinIdleLoop() {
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


	public static void printGreeting(String [] args) {
		System.out.println("Hello");
	}


	public static void printHelloLoop(String [] args) {
		// The array parameter is never read, so it is ignored.
		System.out.println("Hello");
	}


	public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
