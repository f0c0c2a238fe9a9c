/*
 * Collects independent helpers that print Hello, return a fresh Date, throw a RuntimeException
 * wrapping a checked one, loop ten times doing nothing, or report how two System.currentTimeMillis
 * readings compare. No fields exist, so results never depend on earlier calls and the methods can
 * be used in any order from any thread.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class ExceptionSampler {
  /**
   * Static and unaffected by args, even when it is null; because it is not named main, the JVM
   * will not start the program here.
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

  /**
   * The no-argument Date constructor records the current millisecond time; each call hands back a
   * new mutable object, so changing one result leaves later results untouched.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  public Date createTimestampSecond() {
    return new Date();
  }

  /**
   * The catch turns the checked Exception into an unchecked one, so callers see a RuntimeException
   * whose cause carries the message Failed.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date createTimestampThird() {
    return new Date();
  }

  public Date createTimestampFourth() {
    return new Date();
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
   * The wall clock can be set backwards, which is how the first branch can run; the else-if reads
   * the clock again rather than reusing the second value.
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
   * The counter runs from 0 to 9 and the body is empty, so the only effect is the time spent.
   */
  public void idleLoopFirst() {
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
   * Same three-way comparison as the other drift checks: a later read below timeTaken, for example
   * 999 after 1000, prints the travelling line.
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
}
