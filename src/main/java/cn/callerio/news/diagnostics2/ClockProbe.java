/*
 * Groups stateless console and clock helpers. There are no fields, so calls share nothing and may
 * come in any order. Clock checks print which way the wall clock seemed to move, and the wrap
 * methods turn a checked exception into an unchecked one. The loops iterate without effect, and
 * the date methods return new timestamps.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class ClockProbe {

    /**
     * Prints a fixed greeting; args is never read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

public void checkClockOrder() {
// First of up to three separate clock reads; each comparison below reads the clock again instead
// of reusing one value.
final long t = System.currentTimeMillis();
// Only a backward adjustment of the wall clock between reads can make this true. Otherwise a fresh
// read decides equality, so with t=1000, then 1000, then 1001, the forward message prints.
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

	public void throwWrapped() {
		try
		{
			// Caught right below, so no throws clause is needed, yet the method can never return
			// normally.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// The original becomes the cause, so getCause().getMessage() gives "Failed".
			throw new RuntimeException(e);
		}

	}

	public void spinLoop() {
		// Ten passes with i from 0 to 9; continue has nothing after it to skip.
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

	public Date currentDate() {
		// Every call allocates a separate Date holding the current time to the millisecond, so
		// mutating one result leaves the others untouched.
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void spinLoop2() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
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

	public void throwWrapped3() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-read check as checkClockOrder; two calls in quick succession can print different
	 * lines.
	 */
	public void checkClockOrder4() {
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

	public void checkClockOrder5() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped4() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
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
	 * Equivalent to currentDate; each result reflects the moment of its own call.
	 */
	public Date currentDate4() {
		return new Date();
	}
}
