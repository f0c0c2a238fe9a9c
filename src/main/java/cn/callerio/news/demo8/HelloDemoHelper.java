/*
 * Gathers five static methods that print Hello to standard output, together with instance methods
 * for clock comparison, empty looping, wrapped throwing and Date creation. The class has no
 * fields, so no method depends on a previous call.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class HelloDemoHelper {

    /**
     * Iterates while i is below 10, so the empty body runs ten times, for i = 0 through 9.
     */
    public void spinIdleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The saved value before is compared with new reads rather than with itself, so the outcome
     * reflects how the clock moved between reads.
     */
    public void checkClockDrift3() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            // The fallback when the first fresh read was not below before and the second was not
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No input can avoid the throw, and the method has no return path.
     */
    public void throwWrappedFailure3() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public Date getCurrentDate3() {
         return new java.util.Date();
     }

    /**
     * Each of these static methods prints the same single line, and none of them uses its args.
     */
    public static void sayHello4(String[] args) {
    System.out.println("Hello");
       }

    public static void sayHello5(String[] args) {
    System.out.println("Hello");
       }

    public void spinIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure2() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public Date getCurrentDate2() {
         return new java.util.Date();
     }

    public void checkClockDrift2() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDrift1() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is created on each call, so two calls a millisecond apart give objects with
     * different times.
     */
    public Date getCurrentDate1() {
         return new java.util.Date();
     }

    public Date getCurrentDate4() {
         return new java.util.Date();
     }

    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public static void sayHello1(String[] args) {
    System.out.println("Hello");
       }

    public static void sayHello2(String[] args) {
    System.out.println("Hello");
       }

    public static void sayHello3(String[] args) {
    System.out.println("Hello");
       }
}
