/*
 * Defines an Android screen whose only lifecycle work is in onCreate, which lets the framework
 * restore base state and then shows a layout resource. The remaining members are self-contained
 * helpers that print to standard output, compare clock readings, create Date objects, throw
 * wrapped exceptions or run empty loops; onCreate calls none of them.
 */
package cn.callerio.news.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SecondActivity extends Activity {

	public void throwFailure1() {
		try {
			// Wrapping in RuntimeException keeps the checked Exception as the cause while letting
			// it leave a method declared without throws; callers receive the unchecked wrapper.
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

	/**
	 * Static and independent of the Activity instance; it writes Hello to standard output whatever
	 * the name array holds, including null.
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

	public void checkClock1() {
		long time = System.currentTimeMillis();
		// Only a backward step of the system clock between the two reads makes this true.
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

	public void checkClock4() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock5() {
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
		// Allocates a new Date on each call, so two calls return distinct objects even when their
		// times are equal.
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate2() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate3() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate4() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate5() {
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


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, since Activity checks that subclasses call it and throws
		// if they do not.
		super.onCreate(savedInstanceState);
		// Inflates the referenced layout resource and makes it this Activity's content view; the R
		// constant is generated from the project's resources at build time.
		setContentView(R.layout.custcn_youth_news_hplbim12_activity_upsiac2);


	}
}
