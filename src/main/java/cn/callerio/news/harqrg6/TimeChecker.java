/*
 * Offers stateless utilities that write a greeting, report the current instant as a Date, throw a
 * wrapped exception, spin through an empty loop, or print which way the clock moved between
 * readings. The class keeps no fields, so every method works the same in any order and on any
 * instance.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class TimeChecker {
  /**
   * The args parameter is never touched, so null is harmless; the only effect is one Hello line on
   * standard output.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A clock adjusted backwards between reads makes the first branch print the travelling line; if
   * the second read is not lower, a third read decides between still and forward.
   */
  public void checkClockDriftFirst() {
    long timeTaken = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeTaken) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeTaken) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The Date holds the current epoch milliseconds taken when it was constructed.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  /**
   * The try block always throws, and the catch rethrows it as the cause of a RuntimeException, so
   * the method never completes normally.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDriftSecond() {
    long timeTaken = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeTaken) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeTaken) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs exactly ten empty iterations with no state change.
   */
  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date createTimestampSecond() {
    return new Date();
  }

  public Date createTimestampThird() {
    return new Date();
  }

  public Date createTimestampFourth() {
    return new Date();
  }

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDriftThird() {
    long timeTaken = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeTaken) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeTaken) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockDriftFourth() {
    long timeTaken = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeTaken) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeTaken) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Mirrors the other drift checks: with timeTaken 500, a second read of 499 prints the travelling
   * line without a third read.
   */
  public void checkClockDriftFifth() {
    long timeTaken = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeTaken) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeTaken) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Surfaces the checked failure as unchecked, keeping the original Exception with message Failed
   * as cause.
   */
  public void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
