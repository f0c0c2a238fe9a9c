/*
 * Holds independent helpers: five methods that always throw, two static printers, three wall-clock
 * checks, four Date factories and six empty loops. None keeps state or calls another, so any can
 * be run alone and in any order.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class TaskRunner {

	public void throwFailure1() {
		try {
			// Throwing and catching in the same method converts the checked Exception into a
			// RuntimeException that carries it as the cause; the method therefore completes only
			// by throwing.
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

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints Hello once per call; name is not read.
	 */
	public static void printHello1(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello2(String name[]) {
		System.out.println("Hello");
	}

	public void checkClock1() {
		long time = System.currentTimeMillis();
		// Up to three readings are taken, one stored in time and one for each test; with time 700,
		// a second read of 699 after a clock reset selects the first branch.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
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

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate1() {
		// The returned Date reflects the clock at the moment of this call, not when the TaskRunner
		// was created.
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate2() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate3() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate4() {
		return new Date();
	}

	public void spinLoop1() {
		// Counts i from 0 up to 9 with no body, so a call has no observable effect beyond the time
		// taken.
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

	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}


}
