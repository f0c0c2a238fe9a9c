/*
 * Mostly static printers that each write the line "Hello" to standard output and ignore their
 * argument array. Alongside them are instance helpers with no shared state: current-time Date
 * getters, clock-direction checks built on repeated currentTimeMillis reads, empty counted loops,
 * and methods that always throw a wrapped checked exception.
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class GreetingUtils {

	public static void printHelloRepeat(String [] args) {
		// Each printer makes exactly one println call, so calling it twice prints two lines.
		System.out.println("Hello");
	}


	public static void printHelloOnce(String [] args) {
		System.out.println("Hello");
	}


	public void checkClockDirection() {
        // start fixes the reference millisecond, and each later comparison reads the clock again
        // rather than reusing a single second value.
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


	public static void printHelloTwice(String [] args) {
		System.out.println("Hello");
	}


	public Date getNowDate() {
        return new Date();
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


	public void rethrowWrappedFailure() {
        try {
            // Catching the exception it just threw lets the method turn a checked Exception into
            // an unchecked one without declaring throws.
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


	public Date getCreationDate() {
        return new Date();
    }


	public static void printHelloFinal(String [] args) {
		System.out.println("Hello");
	}


	public static void printHelloEnd(String [] args) {
		System.out.println("Hello");
	}


	public static void printHelloExtra(String [] args) {
		System.out.println("Hello");
	}


	public void spinEmptyLoop() {
        // The loop bound is fixed at ten iterations and the body is empty, so the method returns
        // with no observable effect.
        for (int i = 0; i < 10; i++) {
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


	public Date getCurrentDate() {
        // The getter returns a new Date each time, so equal-looking results from two calls are
        // still distinct objects.
        return new Date();
    }


	public Date getTimestamp() {
        return new Date();
    }


	public static void printHelloLast(String [] args) {
		System.out.println("Hello");
	}


	public void spinIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


}
