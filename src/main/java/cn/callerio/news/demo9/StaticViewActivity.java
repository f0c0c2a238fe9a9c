/*
 * Defines another Activity that, in onCreate, restores the base state and shows its own layout. It
 * also holds standalone helpers unrelated to that screen: current-time Date getters,
 * clock-direction checks, "Hello" printers, empty ten-step loops, and methods that always throw a
 * RuntimeException wrapping a checked Exception.
 */
package cn.callerio.news.demo9;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StaticViewActivity extends Activity {

	public void throwWrappedFailure() {
        try {
            // The method never completes normally. Its caller gets an unchecked exception whose
            // cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public Date getStartDate() {
        return new Date();
    }


	public void checkClockDirection() {
        long start = System.currentTimeMillis();
        // Every comparison takes a fresh clock reading, so the printed line depends on both later
        // reads, not only the first.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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


	public static void printHello(String [] args) {
		// The method ignores args and prints one "Hello" line to standard output.
		System.out.println("Hello");
	}


	public void spinIdleLoop() {
        for (int i = 0; i < 10; i++) {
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


	public static void printGreeting(String [] args) {
		System.out.println("Hello");
	}


	public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate must run before the content view is set, or the framework raises
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// The view is replaced by inflating this Activity's own layout resource, which is a
		// different id from the one the other Activity uses.
		setContentView(R.layout.custcn_youth_news_uqbdocb28_activity_tmeszd3);
	}


	public Date getCreationDate() {
        return new Date();
    }


	public Date getEndDate() {
        return new Date();
    }


	public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


	public Date getNowDate() {
        return new Date();
    }


	public Date getCurrentTimeDate() {
        return new Date();
    }


	public Date getDateNow() {
        return new Date();
    }


	public void spinEmptyLoop() {
        // The counter runs from 0 to 9, the body is empty, and the method leaves no state behind.
        for (int i = 0; i < 10; i++) {
        }
    }


	public static void printHelloAgain(String [] args) {
		System.out.println("Hello");
	}


	public static void printHelloTwice(String [] args) {
		System.out.println("Hello");
	}


}
