/*
 * Provides static methods that print Hello alongside instance methods that return the current
 * time, wrap a thrown checked exception in an unchecked one, do a fixed empty loop, or classify
 * two clock readings. No field links the methods, so their behaviour is the same whatever was
 * called earlier.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class GreetingSampler {
  /**
   * Writes Hello and a line separator to System.out; the parameter is ignored, so null is
   * accepted.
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

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSixth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Converts a checked Exception into a RuntimeException with that exception as cause, so the
   * method ends abruptly on every call.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns a new Date built from the current time in milliseconds.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  /**
   * Loops from 0 up to 9 with an empty body and leaves no observable result.
   */
  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Because each condition reads the clock again, the middle branch compares a third reading, not
   * the second, against timeTaken.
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

  public Date createTimestampSecond() {
    return new Date();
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

  public void throwWrappedFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Like the other idle loops, it performs ten empty iterations and returns nothing.
   */
  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
  }
}
