/*
 * Fieldless class of independent helpers, so nothing a call does affects later calls. Seven clock
 * checks each take a baseline reading, compare fresh readings against it and print one of three
 * lines. The wrap methods always escape with an unchecked exception, and the loop idles. The date
 * methods return the current time, and the static greetings print to the console.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class TimeCheckProbe {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Needs no instance; args may be empty or null.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

public void checkClockOrder() {
// Taken before either comparison so both branches test against the same baseline.
final long t = System.currentTimeMillis();
// Each condition reads the clock anew, so with t=300, reads of 300 then 301 print the forward
// message rather than the still one.
if (System.currentTimeMillis() < t)
// unlikely ;)
System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == t)
System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");
}

	public void checkClockOrder2() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void checkClockOrder3() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * A new Date per call, holding milliseconds since the epoch at the moment of the call.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void throwWrapped() {
		try
		{
			// The checked exception never leaves this method unwrapped.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Unchecked, so the declaration needs no throws clause; the cause keeps the original
			// stack trace.
			throw new RuntimeException(e);
		}

	}

	public void spinLoop() {
		// Ten iterations with no effect in the body; only i changes, and it is discarded on
		// return.
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}

	}

	public void throwWrapped2() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}

	}

	public void checkClockOrder4() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void checkClockOrder5() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
	}

	public void checkClockOrder6() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Same as checkClockOrder; its output can vary between calls.
	 */
	public void checkClockOrder7() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Equivalent to currentDate; two results compare equal only if they are taken in the same
	 * millisecond.
	 */
	public Date currentDate5() {
		return new Date();
	}
}
