/*
 * Groups stateless helpers that print a fixed greeting, build a Date for the current moment, spin
 * an empty loop, throw a wrapped exception, or compare successive clock readings. The class
 * declares no fields, so no method reads state left by another, and calls may come in any order on
 * any instance.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class ClockWatcher {
  /**
   * Ignores args entirely, so an empty array or null behaves the same, and writes Hello plus the
   * line separator to standard output.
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

  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
   * an unchecked RuntimeException, so the method needs no throws clause and getCause() still
   * yields the message Failed.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date createTimestampFirst() {
    return new Date();
  }

  public Date createTimestampSecond() {
    return new Date();
  }

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date createTimestampThird() {
    return new Date();
  }

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date createTimestampFourth() {
    return new Date();
  }

  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopFourth() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoopFifth() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopSixth() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoopSeventh() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The clock may be read up to three times: with a first read of 1000, a second of 1000 skips the
   * first branch, then a third of 1000 prints the still line while 1001 reaches the last branch.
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
}
