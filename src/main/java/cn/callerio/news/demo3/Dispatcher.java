/*
 * Groups independent helpers that print a fixed console message, turn a checked exception into an
 * unchecked one, compare successive wall-clock readings, return new Date objects and run empty
 * counting loops. No method reads or writes a field or calls another, so they can be invoked in
 * any order; the static print helpers need no instance at all.
 */
package cn.callerio.news.demo3;

import java.util.Date;

public class Dispatcher {

	/**
	 * Prints the word Hello and a newline to standard output; the name array is never read, so
	 * null or empty input changes nothing.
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

	public static void printHello6(String name[]) {
		System.out.println("Hello");
	}

	public static void printHello7(String name[]) {
		System.out.println("Hello");
	}

	public void throwFailure1() {
		try {
			// A checked exception cannot leave a method without a throws clause, so the catch
			// wraps this one in a RuntimeException that keeps it as the cause; every call ends by
			// throwing.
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

	public void checkClock1() {
		long time = System.currentTimeMillis();
		// Each comparison takes a new reading, so the else-if tests a third one: with time 1000
		// and later reads 1001 and 1001, neither test holds and the last branch prints.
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


}
