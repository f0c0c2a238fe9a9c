/*
 * Defines an Android activity whose only lifecycle work is in onCreate, which calls the
 * framework's onCreate and then sets the screen's layout. The remaining methods are independent of
 * the lifecycle and of each other. They are greeting printers, checks that compare successive
 * clock reads, methods that always throw an unchecked wrapper exception, idle loops and date
 * getters.
 */
package cn.callerio.news.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PrimaryLayoutActivity extends Activity {

    /**
     * Static helper; its output goes to System.out, not to the activity's views.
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

	public void throwWrapped() {
		try
		{
			// Caught at once below, so the method always exits by throwing.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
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

	public void spinLoop() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public void checkClockOrder() {
		final long t = System.currentTimeMillis();
		// The backward branch needs the wall clock to be reset between reads. Otherwise the result
		// depends on whether a millisecond passes between the second and third reads.
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public Date currentDate() {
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

	public void checkClockOrder3() {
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate to be called; skipping it makes the activity fail
		// to start.
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate; the layout named here replaces any content view set before.
		this.setContentView(R.layout.custcn_youth_news_ovldfc2_activity_uspblc2);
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

	/**
	 * Returns the current time as a new Date on each call.
	 */
	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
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

	/**
	 * Same as currentDate2; results from separate calls differ by the milliseconds elapsed between
	 * them.
	 */
	public Date currentDate4() {
		return new Date();
	}
}
