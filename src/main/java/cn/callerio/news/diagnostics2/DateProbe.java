/*
 * Collects instance and static helpers without fields, so nothing carries over between calls. The
 * greeting methods print to standard output, and the clock-order checks compare a stored reading
 * against later ones. The wrap methods always end in an unchecked exception, the loops run ten
 * idle passes and the date methods hand back the current time.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class DateProbe {

    /**
     * Static, so no instance is required; output goes to System.out.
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

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

	public void spinLoop() {
		// The counter is local and discarded, so the loop leaves no observable result besides the
		// time it takes.
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public void checkClockOrder() {
		// Captured once; the branch conditions take their own, later readings.
		final long t = System.currentTimeMillis();
		// Less-than is reached only if the system clock was moved back after t was taken, since
		// currentTimeMillis follows wall time.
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

	public void checkClockOrder4() {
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
			// Thrown and caught in the same method, which keeps the checked type out of the
			// signature.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Callers see a RuntimeException whose cause carries the message "Failed"; nothing
			// here logs it.
			throw new RuntimeException(e);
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

	/**
	 * Same comparison as checkClockOrder; if the second and third reads straddle a millisecond
	 * tick, e.g. t=500, then 500, then 501, the forward message prints.
	 */
	public void checkClockOrder5() {
		final long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void spinLoop3() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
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
	 * Returns a new mutable Date each time, and the caller owns it.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Behaves like currentDate; two calls in the same millisecond give equal but distinct Date
	 * objects.
	 */
	public Date currentDate2() {
		return new Date();
	}
}
