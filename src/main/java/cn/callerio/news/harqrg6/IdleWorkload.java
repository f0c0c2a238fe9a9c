/*
 * Gathers side-effect-light helpers: greeting printers, Date factories, empty counting loops,
 * methods that always throw a RuntimeException wrapping a checked Exception, and checks that
 * compare the clock with an earlier reading. No fields are declared, so there is no shared state
 * and no required call order.
 */
package cn.callerio.news.harqrg6;

import java.util.Date;

public class IdleWorkload {
  /**
   * Prints Hello to standard output whatever args holds; null and empty arrays make no difference.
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
   * Captures the moment of the call in a fresh Date, so callers may mutate it without affecting
   * later results.
   */
  public Date createTimestampFirst() {
    return new Date();
  }

  /**
   * Counts i through 0 to 9 and does nothing else.
   */
  public void idleLoopFirst() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * For example, timeTaken 1000 followed by reads of 1000 and 1002 skips both earlier branches and
   * prints the forward line.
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

  /**
   * Always exits by throwing; the caught Exception becomes the cause, so its message Failed stays
   * reachable.
   */
  public void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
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

  public void idleLoopSecond() {
    for (int i = 0; i < 10; i++) {}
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

  public void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoopThird() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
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

  public void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void idleLoopFourth() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * As with the other idle loops, the empty body means the ten passes only consume time.
   */
  public void idleLoopFifth() {
    for (int i = 0; i < 10; i++) {}
  }
}
