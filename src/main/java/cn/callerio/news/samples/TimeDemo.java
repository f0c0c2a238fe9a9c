/*
 * Compares fresh readings of System.currentTimeMillis with an earlier one to report whether the
 * clock appears to move backward, pause or advance. These probes sit alongside methods returning a
 * new Date, no-op counted loops, static methods that print a greeting, and methods that always
 * fail with a wrapped checked exception. Nothing is kept between calls, because the class declares
 * no fields.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class TimeDemo {

  public TimeDemo() {}

  public void checkClockFlow() {
    // The less-than and equality tests below each read the clock anew, so crossing a millisecond
    // boundary between them sends control to the last branch even when the first re-read matched
    // this saved value.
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

  public void checkClockTick() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockJump() {
    // Two reads a few instructions apart can easily fall within the same millisecond, so the
    // equality branch is a common outcome here.
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * A new Date is created per call and stamped with the time of construction, so callers that
   * modify it affect only their own copy.
   */
  public Date getTodayDate() {
    return new Date();
  }

  public Date getNowDate() {
    return new Date();
  }

  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Ten iterations with an empty body: i runs 0 through 9 and the method returns with no effect.
   */
  public void spinLoopOne() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  // Unrelated of time API
  public static void sayHelloOne(String[] args) {
    // Prints to standard output without touching args, so any array, including null, gives the
    // same result.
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

  // Unrelated of time API
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public void throwWrappedFailure() {
    // RuntimeException(Throwable) builds its message from the cause's toString, so callers see
    // "java.lang.Exception: Failed" while the original exception stays attached as the cause.
    try {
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
}
