/*
 * Reads the system wall clock and prints whether it seemed to go backward, stand still or advance.
 * The class also has methods that return the current Date, run empty ten-step loops, always throw
 * an unchecked exception wrapping a checked one, or print a greeting. It declares no fields, so no
 * method depends on another having run first, and calls may come in any order on any instance.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class TimeChecker {
  public TimeChecker() {}

  /**
   * This method never returns normally: the try block always throws, the catch always runs, and
   * the rethrown RuntimeException carries the checked Exception as its cause, so callers need no
   * throws clause and can still reach the "Failed" message through getCause().
   */
  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFlow() {
    // The baseline is read once, but each branch test below reads the clock again, so one call may
    // take three readings: with a baseline of 1000, a first re-read of 1000 fails the less-than
    // test and a second re-read of 1001 fails the equality test, printing the moving-forward line.
    long beforeMethodCallMillis = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so this branch is reached only if the system time
    // is set back between the two reads.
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
   * Each call builds a new mutable Date holding the current time to the millisecond, so two quick
   * calls can return equal or differing values.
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

  public Date getSystemDate() {
    return new Date();
  }

  /**
   * The loop body is empty, so the method changes no state and only counts i from 0 up to 10.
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

  public void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
      // loop ten times
    }
  }

  public void throwWrappedException() {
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

  /**
   * The args array is never read, so a null or empty array is accepted.
   */
  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  // Unrelated of time API
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public void checkClockMove() {
    long beforeMethodCallMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < beforeMethodCallMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == beforeMethodCallMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
