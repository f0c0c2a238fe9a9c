/*
 * Groups standalone instance and static routines with no fields, so an instance carries no state
 * and every method behaves the same whichever instance or call order is used. The clock checks
 * print one of three messages to standard output, and the loops do nothing visible. The throwing
 * methods always end in an unchecked exception, the Date methods return the current time, and the
 * static methods print Hello.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class ClockUtilHelper {

    /**
     * Prints exactly one line per call, chosen by comparing a saved reading with fresh
     * System.currentTimeMillis calls.
     */
    public void checkClockDrift4() {
        long before = System.currentTimeMillis();
        //如果此处出现了时钟漂移……
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            // When both reads fall within the same millisecond they match, so on a fast call this
            // message is a common result rather than a rare one.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read, so any array, empty or null, gives the same Hello line.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
       }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
       }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
       }

    public static void sayHello1(String[] args) {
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
     * Returns a new object per call, so changing it with setTime does not affect later results.
     */
    public Date getCurrentDate1() {
         return new java.util.Date();
     }

    /**
     * Callers get a RuntimeException whose cause is an Exception with message Failed, and code
     * after a call to this method never runs.
     */
    public void throwWrappedFailure3() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    /**
     * Runs ten empty iterations with a local counter, so the method keeps no state between calls.
     */
    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate2() {
         return new java.util.Date();
     }

    public Date getCurrentDate3() {
         return new java.util.Date();
     }

    public void spinIdleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure5() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
      }
    }

    public void throwWrappedFailure4() {
        try {
          throw new Exception("Failed");
        }
        catch(Exception ex) {
          throw new RuntimeException(ex);
        }
      }

    public Date getCurrentDate4() {
         return new java.util.Date();
     }

    public void throwWrappedFailure2() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        throw new RuntimeException(ex);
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
}
