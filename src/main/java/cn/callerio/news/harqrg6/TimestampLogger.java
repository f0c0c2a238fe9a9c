/*
 * Combines static greeting printers with instance methods that produce Dates for the current
 * moment, compare clock readings and print the outcome, loop briefly, or throw a wrapped
 * exception. No fields exist, so nothing passes between methods and each call is independent of
 * earlier ones.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class TimestampLogger {
  /**
   * Prints Hello with a line separator to System.out; args is ignored, so null is accepted.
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

  public static void printGreetingSeventh(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly allocated Date set to the current millisecond, so successive calls give
   * separate mutable objects.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  public Date createTimestampSecond() {
    return new Date();
  }

  public Date createTimestampThird() {
    return new Date();
  }

  /**
   * When the second read is not below timeTaken, the else-if reads the clock again, so a tick
   * between the reads can skip the still line even if the second read matched.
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

  /**
   * The loop variable only counts 0 to 9; no work happens in the body.
   */
  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date createTimestampFourth() {
    return new Date();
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

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
  }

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

  /**
   * The checked Exception is wrapped so the method signature stays free of throws clauses; every
   * call ends in a RuntimeException.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Ten empty iterations and no result, like the other idle loops.
   */
  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
  }
}
