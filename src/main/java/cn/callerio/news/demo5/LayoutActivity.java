/*
 * Defines an Android Activity that, when the framework creates it, sets its screen from a layout
 * resource; the rest of the class is stateless helpers for greetings, current dates, clock
 * comparisons, empty loops and wrapped exceptions that onCreate never calls. The system invokes
 * lifecycle methods on the main thread, so onCreate runs there before the activity is shown.
 */
package cn.callerio.news.demo5;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class LayoutActivity extends Activity {
  /**
   * A static method on an Activity subclass needs no running activity, so it can be called outside
   * the Android lifecycle.
   */
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns the current time as a new Date, independent of the activity's state.
   */
  public Date currentDateOne() {
    Date nowDate = new Date();

    return nowDate;
  }

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The Activity base class must receive this call first; skipping it makes the framework throw
    // SuperNotCalledException. savedInstanceState is null on a fresh launch and holds saved state
    // after a recreation.
    super.onCreate(savedInstanceState);
    // Inflates the referenced layout and makes it the activity's view hierarchy; the ID comes from
    // the generated R class, so renaming the layout file requires changing this reference.
    setContentView(R.layout.custcn_youth_news_owqekr17_activity_nxzaxb1);
  }

  public Date currentDateTwo() {
    Date nowDate = new Date();

    return nowDate;
  }

  /**
   * On Android, System.out is routed to the system log rather than to any screen.
   */
  public void checkClockMonotonicFive() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicFour() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicOne() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicThree() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicTwo() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinLoopFour() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopOne() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopThree() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopTwo() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  /**
   * If called from a lifecycle method on the main thread without a catch, the uncaught
   * RuntimeException crashes the app.
   */
  public void throwWrappedOne() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  public void throwWrappedThree() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  /**
   * As with the other throwing helpers, the wrapper's message is the cause's toString.
   */
  public void throwWrappedTwo() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }
}
