/*
 * Offers standalone helpers: five static printers that write Hello to standard output, two methods
 * that always end in an unchecked exception, seven checks of whether the wall clock moved between
 * reads, three factories for the current Date, and three loops that count to ten. Nothing is
 * stored between calls, so each method's outcome depends only on the clock at the moment it runs.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class Monitor {
	public void throwFailure1() {
		try {
			// The thrown Exception is caught at once by the clause below, which rethrows it inside
			// a RuntimeException with the original as its cause, so callers see an unchecked
			// failure whose cause carries the message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it can be called as Monitor.printHello1(...) without an instance; the argument is
	 * not examined.
	 */
	public static void printHello1(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello2(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello3(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello4(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello5(String name[]) {
		System.out.println("Hello");
	}

	public void checkClock1() {
		// System.currentTimeMillis is wall-clock time, which can step backwards when the system
		// clock is reset, and that is the only way the first branch can be taken.
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Reached only when the reading taken for this test equals the stored one, for example
			// both 2000 because less than a millisecond passed.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock3() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock4() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock5() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock6() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock7() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Create a Date object.
	 *
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate1() {
		// Each call allocates a fresh Date holding the time of the call, so a caller can change
		// the returned object without affecting what later calls return.
		return new Date();
	}

	/**
	 * Create a Date object.
	 *
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate2() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 *
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate3() {
		return new Date();
	}

	public void spinLoop1() {
		// The body is empty, so the loop only advances i from 0 to 10 and leaves nothing behind; i
		// is not visible after the loop.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}


}
