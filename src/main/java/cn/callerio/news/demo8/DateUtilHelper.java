/*
 * Collects field-free routines. Eight getCurrentDate methods each return a new Date for the moment
 * of the call, four clock comparisons print to standard output, four methods always throw a
 * wrapped exception, one loop runs empty and three static methods print Hello. No method reads or
 * writes shared state, so calls can be made in any order.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class DateUtilHelper {

    /**
     * Reads the clock up to three times: once for before, once for the less-than test and, if that
     * test fails, once more for the equality test.
     */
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
            // Reached when neither test matched. For example, with before = 100, a read of 100
            // fails the first test and a read of 101 fails the second.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds the current time in milliseconds since the epoch, the same scale
     * System.currentTimeMillis uses.
     */
    public Date getCurrentDate2() {
         return new java.util.Date();
     }

    public Date getCurrentDate5() {
         return new java.util.Date();
     }

    /**
     * Prints Hello followed by the platform line separator through System.out.println.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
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

    public Date getCurrentDate7() {
         return new java.util.Date();
     }

    /**
     * The catch block always runs because the try body throws unconditionally, and its rethrow is
     * what leaves the method.
     */
    public void throwWrappedFailure3() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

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
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate1() {
         return new java.util.Date();
     }

    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure1() {
        try {
          throw new Exception("Failed");
        }
        catch(Exception ex) {
          throw new RuntimeException(ex);
        }
      }

    public Date getCurrentDate6() {
         return new java.util.Date();
     }

    public Date getCurrentDate4() {
         return new java.util.Date();
     }

    public Date getCurrentDate3() {
         return new java.util.Date();
     }

    public void checkClockDrift4() {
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

    public Date getCurrentDate8() {
         return new java.util.Date();
     }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
       }

    public void throwWrappedFailure4() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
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

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
       }
}
