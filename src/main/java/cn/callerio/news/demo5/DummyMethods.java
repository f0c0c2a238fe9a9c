/*
 * Collects self-contained helpers that each do one fixed thing: print a greeting, build a Date for
 * now, print one of three messages from clock readings, spin an empty loop ten times, or throw a
 * RuntimeException wrapping a checked one. No fields exist, so calls neither read nor change
 * shared state.
 */
package cn.callerio.news.demo5;

import java.util.Date;

public class DummyMethods {
  /**
   * Writes Hello and a line separator to System.out; any args value, including null, is accepted
   * because it is never dereferenced.
   */
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Every call allocates, so results from successive calls can be ordered with before, after or
   * equals by their millisecond values.
   */
  public Date currentDateFive() {
    Date nowDate = new Date();

    return nowDate;
  }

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
   * currentTimeMillis may step back when the system clock is reset, which the first branch
   * detects; its granularity can also be coarser than a millisecond on some systems, making the
   * equal case frequent.
   */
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
   * The bound is the literal 10, so the work done depends on no input or state.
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
   * Never returns normally; a caller must be ready for a RuntimeException carrying the Failed
   * exception as its cause.
   */
  public void throwWrappedFour() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  public void throwWrappedOne() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  public void throwWrappedThree() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }

  /**
   * Catching Exception covers the Exception thrown just above, the only exception the try block
   * raises.
   */
  public void throwWrappedTwo() {
    Exception ex = null;

    try {
      ex = new Exception("Failed");

      throw ex;
    } catch (Exception ex1) {
      throw new RuntimeException(ex1);
    }
  }
}
