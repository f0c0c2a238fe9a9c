/*
 * Checks whether the system clock read through System.currentTimeMillis went backward, held still
 * or moved forward between consecutive reads, and prints one line for the outcome. Other methods
 * return the present Date, loop ten times without effect, print a greeting, or always throw a
 * RuntimeException built around a checked Exception. The class has no fields, so each method
 * stands on its own and the order of calls does not matter.
 */
package cn.callerio.news.samples;

import java.util.Date;

public class TimeProbe {
  public TimeProbe() {}

  public void throwWrappedFailure() {
    // Throwing and catching inside the same method turns a checked Exception into an unchecked
    // one, so the method needs no throws clause yet still always fails.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFlow() {
    // This first reading is the reference value; the tests that follow each take their own
    // reading, so one call consults the clock up to three times.
    long beforeMethodCallMillis = System.currentTimeMillis();
    // Reached only when the wall clock is moved back between reads, since normal progress keeps
    // later readings equal or larger.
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
   * Returns a fresh Date for the instant of the call, at millisecond precision.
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

  public void spinLoopOne() {
    // The counter goes from 0 to 9 and the body does nothing, so the loop leaves no trace.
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

  public static void sayHelloFour(String[] args) {
    // Ignores args and writes a single line to standard output.
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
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

  public void checkClockMove() {
    // With a baseline of 5000, a first re-read of 5000 fails the less-than test; if the clock then
    // ticks to 5001 before the equality test, the method prints the moving-forward line instead of
    // the stood-still line.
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
