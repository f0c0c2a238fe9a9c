/*
 * Collects independent helpers with no shared state. Date getters snapshot the current time, and
 * clock checks compare one saved millisecond reading against fresh reads. Static printers write
 * one greeting line, and several instance methods do nothing but throw a RuntimeException built
 * around a checked Exception.
 */
package cn.callerio.news.demo9;

import java.util.Date;

public class DemoUtils {
	
	/**
	 * The method never returns normally. Its getMessage is the cause's toString, so a caller sees
	 * "java.lang.Exception: Failed" and can reach the original through getCause.
	 */
	public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloFinal(String [] args) {
		// The method writes "Hello" plus a line separator to standard output and never reads args,
		// so null or empty arrays behave the same.
		System.out.println("Hello");
	}


	public Date getStartDate() {
        // Every Date returned is a separate object, so changing one with setTime leaves the other
        // getters' results untouched.
        return new Date();
    }

	public Date getCurrentDate() {
        return new Date();
    }


	public void triggerWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getNowDate() {
        return new Date();
    }


	public void logClockDirection() {
        // The saved value is the baseline, and both later comparisons take their own fresh reading
        // instead of reusing one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Equality is checked against a second fresh read, not the one the less-than test
            // used, so this message needs two reads inside the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloOnce(String [] args) {
		System.out.println("Hello");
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


	public static void printGreeting(String [] args) {
		System.out.println("Hello");
	}


	public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


	public void reportClockDirection() {
        // beforeRun plays the same baseline role as start in the sibling methods, and the
        // comparisons behave the same way.
        long beforeRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeRun) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeRun) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void traceClockDirection() {
        long beforeRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeRun) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeRun) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrap-and-rethrow sequence is the same as the other failure methods, so any of
            // them yields the same exception type and message.
            throw new RuntimeException(e);
        }
    }


	public Date getCreationDate() {
        return new Date();
    }


	public Date getTimestamp() {
        return new Date();
    }


	public Date getDateNow() {
        // The getter returns a fresh snapshot on every call, and nothing is cached between calls.
        return new Date();
    }


}
