/*
 * Holds stateless helpers: seven empty ten-step loops, five greeting printers, four current-Date
 * factories, three clock-comparison printers and one wrapped-exception thrower. There are no
 * fields and no calls between methods, so the order of use does not matter.
 */
package cn.callerio.news.demo5;

import java.util.Date;

public class LoopCounter {
  /**
   * Prints whatever args holds; null is fine since the array is never touched.
   */
  public static void sayHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] args) {
    System.out.println("Hello");
  }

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
   * Each call returns a separate Date, so mutating one with setTime leaves later results
   * untouched.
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
   * At most three clock reads happen, the last only if the first comparison fails; with
   * previousTime 2000 and reads 2000 then 2002, the forward message prints.
   */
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
   * The loop only advances counter from 0 to 10 and exits.
   */
  public void spinLoopFive() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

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

  /**
   * Runs ten iterations like the other loops here, with no observable effect.
   */
  public void spinLoopSeven() {
    int counter;

    for (counter = 0; counter < 10; ++counter) {
      // Do nothing now
    }
  }

  public void spinLoopSix() {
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
   * Throws on every call; the exception created in the try is wrapped unchanged as the cause.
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
