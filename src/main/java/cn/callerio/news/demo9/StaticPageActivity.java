/*
 * Defines a screen Activity that, on creation, restores the base state and shows one layout
 * resource. It also carries many standalone helpers that touch no Activity state: current-time
 * Date getters, clock-direction checks that print to standard output, static greeting printers,
 * empty ten-step loops, and methods that always throw a wrapped checked exception.
 */
package cn.callerio.news.demo9;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StaticPageActivity extends Activity {

	/**
	 * The returned Date holds the time of this call, not the time the Activity was created.
	 */
	public Date getCurrentTimeDate() {
        return new Date();
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first, because Android requires Activity.onCreate to run
		// and otherwise throws SuperNotCalledException after this method returns.
		super.onCreate(savedInstanceState);
		// The layout is inflated only after the base state is restored, and it becomes this
		// Activity's whole view hierarchy. A missing resource id fails at this call.
		setContentView(R.layout.custcn_youth_news_uqbdocb28_activity_sgxrlc2);
	}


	public void checkClockDirection() {
        // Each of the two checks reads the clock afresh. With start 500, reads of 500 and then 500
        // print the "stood still" message, while reads of 500 and then 501 print the forward one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // This line is only printed when the wall clock moved backward between the baseline
            // read and the first check.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void signalWrappedFailure() {
        try {
            // The exception is wrapped right away, so callers always receive a RuntimeException
            // with a Failed cause and no checked exception escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloThrice(String [] args) {
		System.out.println("Hello");
	}


	public void countToTen() {
        // Runs ten empty iterations with a local counter and leaves the Activity untouched.
        for (int i = 0; i < 10; i++) {
        }
    }


	public void signalCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


	public Date getEndDate() {
        // Despite its name, this returns the current time, just like the other Date getters here.
        return new Date();
    }


	public void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getTimestamp() {
        return new Date();
    }


	public void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void logClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void reportClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public Date getCreationDate() {
        return new Date();
    }


	public void pollClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void watchClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void spinEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public void traceClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public void probeClockDirection() {
        long start = System.currentTimeMillis();
        // This check uses the same sequence as the other clock checks in this class, and what it
        // prints depends only on the reads taken during the call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
