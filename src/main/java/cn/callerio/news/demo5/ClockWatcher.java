/*
 * Gathers stateless helpers that print a greeting, return a new Date for the current moment,
 * compare wall-clock readings and print the outcome, run an empty ten-step loop, or throw a
 * wrapped exception. The class declares no fields and no method calls another, so nothing is
 * shared and the methods can be used in any order.
 */
package cn.callerio.news.demo5;

import java.util.Date;

public class ClockWatcher {
  /**
   * args is never read, so null or an empty array both just print Hello followed by the platform
   * line separator.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date set to the moment of the call, to the millisecond; Date is mutable, so a
   * fresh instance per call keeps one caller's changes from reaching another.
   */
  public Date currentDateFour() {
    Date nowDate = new Date();

    return nowDate;
  }

  public Date currentDateOne() {
    Date nowDate = new Date();

    return nowDate;
  }

  public Date currentDateThree() {
    Date nowDate = new Date();

    return nowDate;
  }

  public Date currentDateTwo() {
    Date nowDate = new Date();

    return nowDate;
  }

  /**
   * Takes one reading, then each condition below takes its own fresh one. Example: previousTime
   * 1000, the first check reads 1000 (not less), the second reads 1001 (not equal), so the forward
   * message prints.
   */
  public void checkClockMonotonicEight() {
    long previousTime = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock rather than a monotonic counter, so only a backward
    // system clock adjustment can make this true.
    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicFive() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicFour() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicOne() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicSeven() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicSix() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicThree() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonicTwo() {
    long previousTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < previousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * counter is declared outside the for header, so it stays in scope and holds 10 after the loop;
   * the body is empty and no field changes.
   */
  public void spinLoopFour() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopOne() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopThree() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopTwo() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message Failed, so no
   * throws clause is needed. The wrapper's message comes from the cause's toString, here
   * java.lang.Exception: Failed.
   */
  public void throwWrappedOne() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }
}
