/*
 * Provides standalone helpers: four static greeting printers, five factories for a current Date,
 * five clock-comparison printers, three empty counting loops, and three methods that throw a
 * wrapped exception. The class keeps no state and none of its methods calls another, so each can
 * be used alone in any order.
 */
package cn.callerio.news.demo5;

import java.util.Date;

public class HelloPrinter {
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The String[] parameter has the shape of a main method's, but the array plays no part in the
   * output.
   */
  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The Date reflects the JVM clock; its toString renders it in the default time zone while the
   * stored value stays zone-independent.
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
   * Three outcomes: an earlier second reading prints the time-travel line, an equal third reading
   * prints the stood-still line, and anything else prints the forward line.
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
   * counter never nears int overflow, since it stops at 10.
   */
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
   * Wrapping keeps the checked exception available for logging while letting the throw pass
   * through callers that declare nothing.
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
   * If the catch were narrowed to a type other than Exception, the checked throw would no longer
   * compile without a throws clause.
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
