/*
 * Offers stateless helpers: greetings printed to standard output, fresh Date objects for the
 * current instant, a three-way comparison between wall-clock readings, ten-iteration empty loops,
 * and three methods that throw an unchecked wrapper around a checked exception. Nothing is stored
 * between calls, so no method depends on another having run first.
 */
package cn.callerio.news.demo5;

import java.util.Date;

public class DateProvider {
  /**
   * Static, so callable without an instance; the parameter is ignored and the only effect is one
   * line of output.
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
   * The Date holds milliseconds since the epoch taken when the constructor runs; two calls in the
   * same millisecond give equal but distinct objects.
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

  public Date currentDateSeven() {
    Date nowDate = new Date();

    return nowDate;
  }

  public Date currentDateSix() {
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
   * Example of the middle branch: previousTime 5000, the first comparison reads 5000 and fails,
   * the second also reads 5000, so Time stood still! prints.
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
   * Runs exactly ten iterations with counter taking 0 through 9 and an empty body, then returns
   * without output.
   */
  public void spinLoopOne() {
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
   * ex is set just before the throw; the catch receives that same object as ex1 and wraps it, so
   * the printed stack trace of the RuntimeException shows the original under Caused by.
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
   * Callers catching RuntimeException can recover the Failed exception through getCause.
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
