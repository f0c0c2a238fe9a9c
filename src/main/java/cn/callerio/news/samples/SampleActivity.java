/*
 * Defines an Android Activity whose one lifecycle step, onCreate, restores base state and then
 * inflates a layout as the screen content. Alongside it sit helpers that touch no Activity state:
 * static greeting printers, empty counted loops, methods that always throw a RuntimeException
 * wrapping a checked Exception, clock checks comparing repeated System.currentTimeMillis reads,
 * and getters returning a new Date. onCreate calls none of these helpers, so they run only when
 * other code invokes them.
 */
package cn.callerio.news.samples;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class SampleActivity extends Activity {
    public static void printHelloFirst(String[] words) {
        // The array argument is not read, so the call prints Hello whatever is passed.
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] words) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] words) {
        System.out.println("Hello");
    }

    public void idleLoopFirst() {
        // The semicolon forms the loop body, so the loop only counts to 10 and has no visible
        // effect.
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockFirst() {
        // The start value comes from one read, and each later test re-reads the clock. If the
        // clock advances between the two tests, the final else runs even when the first re-read
        // matched startMs.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFirst() {
        // A new Date holding the current millisecond is built on each call.
        return new Date();
    }

    public void checkClockSecond() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFirst() {
        // This always ends in an unchecked exception whose cause is the checked Exception built
        // here.
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public void checkClockThird() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSixth() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoopSeventh() {
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, or the framework throws
        // SuperNotCalledException. Passing savedInstanceState through lets the base class restore
        // saved view state on recreation; it is null on a first launch.
        super.onCreate(savedInstanceState);

        // Inflates the layout by its generated resource id and makes it the window content; views
        // in it can be looked up only after this call.
        setContentView(R.layout.custcn_youth_news_ysqqqu20_activity_bgyxnb1);
    }

    public void checkClockFourth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFifth() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void throwWrappedSecond() {
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

  public void spinLoopOne() {
    // Unlike the semicolon loops above, the body is an empty block, so a statement placed inside
    // the braces would run on each of the ten passes.
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopFive() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopSix() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopSeven() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopEight() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  // Unrelated of time API
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public void throwWrappedFailure() {
    try {
      // The catch receives exactly the Exception thrown here and rethrows it wrapped. As with the
      // direct-wrap methods, every call ends in a RuntimeException whose cause has the message
      // Failed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFlow() {
    // The value is read before the comparisons, and each comparison makes its own read, so the
    // branch reflects the two later reads, not one elapsed time.
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrder() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSkew() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDrift() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNowDate() {
    // Returns a new Date on each call, so the two getters never share an object.
    return new Date();
  }

  public Date getCurrentDate() {
    return new Date();
  }
}
