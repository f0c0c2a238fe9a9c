/*
 * Another Android activity that, on creation, runs the framework's setup and shows a layout of its
 * own. Its other methods touch no fields and no views: they print a greeting, compare clock reads,
 * throw a wrapped exception or loop ten times. None must be called before another.
 */
package cn.callerio.news.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

public class SecondaryLayoutActivity extends Activity {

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

    /**
     * Prints one line per call, regardless of args.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

	public void throwWrapped() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// RuntimeException(cause) takes cause.toString() as its message, here
			// "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	public void checkClockOrder() {
		final long t = System.currentTimeMillis();
		// With t=2000, a second read of 2001 skips the first branch and a third of 2001 prints the
		// forward message.
		if (System.currentTimeMillis() < t)
			// unlikely ;)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	public void spinLoop() {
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

	public void spinLoop2() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	public void spinLoop3() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called first so the base Activity finishes its own setup before the layout is set.
		super.onCreate(savedInstanceState);
		// Inflates the named layout resource and makes it the activity's view hierarchy.
		this.setContentView(R.layout.custcn_youth_news_ovldfc2_activity_zzdbme4);
	}

	public void spinLoop4() {
		for  (int i = 0; i < 10; i++)
		{
			continue;
		}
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

	public void spinLoop5() {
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

	public void throwWrapped5() {
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// As in throwWrapped, control never reaches the end of the method.
			throw new RuntimeException(e);
		}
	}
}
