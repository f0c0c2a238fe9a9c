/*
 * Holds stateless helpers whose instance methods either raise a RuntimeException wrapping a
 * checked Exception, return a Date for now, spin briefly, or print how two clock reads compare.
 * Static greeting methods only write Hello. Nothing is stored between calls, so each method stands
 * alone.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class FailureInjector {
  /**
   * The args array is never read, so any value, including null, prints the same Hello line.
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
   * Throws on every call; the original Exception survives as the cause, so a handler can unwrap it
   * with getCause().
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each Date holds the millisecond at which it was built, so two calls in the same millisecond
   * give equal but distinct objects.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date createTimestampSecond() {
    return new Date();
  }

  /**
   * Ten empty iterations with no side effects and no result.
   */
  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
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

  /**
   * The outcome depends on which reads happen: equal first and second values plus an equal third
   * value print the still line, while a larger third value prints the forward line.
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

  public Date createTimestampFourth() {
    return new Date();
  }

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date createTimestampFifth() {
    return new Date();
  }

  public void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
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

  public void throwWrappedFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The catch block sits right after the throw, so the wrapped RuntimeException is the only way
   * out of this method.
   */
  public void throwWrappedSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
