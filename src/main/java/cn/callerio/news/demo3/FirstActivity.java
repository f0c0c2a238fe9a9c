package cn.callerio.news.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout in onCreate. None of the helper
 * methods below is called from there.
 */
public class FirstActivity extends Activity {

	/**
	 * Always throws and never returns normally. The checked Exception is wrapped in a
	 * RuntimeException, so no throws clause is needed. Callers reach the original through
	 * getCause(). throwFailure2 and throwFailure3 behave the same way.
	 */
	public void throwFailure1() {
		try {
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

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The array is never read, so a null or empty argument prints the same single line.
	 */
	public static void printHello1(String name[]) {
		System.out.println("Hello");
	}

	public void checkClock1() {
		long time = System.currentTimeMillis();
		// Each comparison takes a fresh clock reading, so the branch depends on two separate
		// reads. The wall clock can be set back, which makes the first branch reachable. A read
		// within the same millisecond as time gives the second. checkClock2 to checkClock5 repeat
		// this.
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
		// Date is mutable and each call allocates a new one, so a caller may change it without
		// affecting others.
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

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate6() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate7() {
		return new Date();
	}

	/**
	 * Create a Date object.
	 * 
	 * @return A now new created Date object.
	 */
	public Date createDate8() {
		return new Date();
	}

	/**
	 * Runs exactly ten empty iterations with no side effect. spinLoop2 and spinLoop3 are the same.
	 */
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
		// Must come first: Android raises an error if an Activity's onCreate skips the superclass
		// call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custcn_youth_news_hplbim12_activity_ucykse4);


	}
}
