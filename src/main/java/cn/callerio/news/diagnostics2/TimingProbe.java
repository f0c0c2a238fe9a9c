/*
 * Stateless helpers: a static greeting, methods that always throw a RuntimeException wrapping a
 * checked one, idle ten-pass loops, clock-order checks and current-date getters, none depending on
 * another.
 */
package cn.callerio.news.diagnostics2;

import java.util.Date;

public class TimingProbe {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

	public void throwWrapped() {
		try
		{
			// Always taken, so the catch below always runs.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Keeps "Failed" reachable through getCause().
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

	public void spinLoop() {
		for  (int i = 0; i < 10; i++)
		{
			 continue;
		}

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

	public Date currentDate() {
		return new Date();
	}

	public void checkClockOrder() {
		// t is never reassigned, so both comparisons use this first reading.
		long t = System.currentTimeMillis();
		// Each test reads the clock again; if the clock is set back between reads, the first
		// message prints.
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else {
			// Reached when the second read is not below t and the third differs from it, e.g.
			// t=700, then 700, then 701.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop2() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public void checkClockOrder2() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoop3() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public void throwWrapped5() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped6() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void spinLoop4() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	/**
	 * Each call allocates its own Date.
	 */
	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void spinLoop5() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void spinLoop6() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	/**
	 * Ten idle passes, as in spinLoop; nothing is returned or stored.
	 */
	public void spinLoop7() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}
}
