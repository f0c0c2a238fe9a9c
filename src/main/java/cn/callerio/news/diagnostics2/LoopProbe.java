/*
 * Fieldless helper class whose methods each run alone. The greetings print to the console, and the
 * wrap methods always throw an unchecked exception carrying a checked cause. The loops spin ten
 * times, the clock checks compare successive clock reads and the date methods return the current
 * time.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class LoopProbe {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

	public void throwWrapped() {
		try
		{
			// Always thrown, so control goes straight to the catch.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Converts to an unchecked exception so callers need no try block; the cause keeps
			// "Failed".
			throw new RuntimeException(e);
		}

	}

	public void spinLoop() {
		// i reaches 10 after ten passes and the loop exits with nothing changed.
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

	public void spinLoop2() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}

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

	public void checkClockOrder() {
		// Later reads may differ from t by a tick, so the same call can print either of the last
		// two lines.
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * No time zone is applied here; a Date is only milliseconds since the epoch until it is
	 * formatted.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public Date currentDate4() {
		return new Date();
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

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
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

	public void spinLoop3() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	/**
	 * Mirrors checkClockOrder; each of its three clock reads happens at a different instant.
	 */
	public void checkClockOrder3() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
}
