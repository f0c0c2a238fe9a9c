/*
 * Holds six methods that always end by throwing, alongside field-free clock checks, empty loops,
 * Date factories and static Hello printers. Each throwing method builds a checked Exception,
 * catches it in the same method and rethrows it wrapped in a RuntimeException, so a caller must
 * catch it if it is to continue. No method depends on another one or on instance state.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public class FailureDemoHelper {

    /**
     * Which of the three lines prints depends on timing, so two runs of the same call can print
     * different lines.
     */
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

    /**
     * The counter is local and the body is empty, so repeated calls leave nothing behind.
     */
    public void spinIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date per call, capturing the time at the moment of the call rather than when
     * the helper was created.
     */
    public Date getCurrentDate4() {
         return new java.util.Date();
     }

    /**
     * Wrapping keeps the original exception as the cause, so a stack trace shows both the
     * RuntimeException and the Failed exception beneath it.
     */
    public void throwWrappedFailure1() {
      try {
        throw new Exception("Failed");
      }
      catch(Exception ex) {
        // RuntimeException is unchecked, which is why the method signature declares no throws
        // clause.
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

    public void throwWrappedFailure3() {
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

    public void spinIdleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and independent of any instance, and the args array is not used.
     */
    public static void sayHello1(String[] args) {
         System.out.println("Hello");
       }

    public static void sayHello2(String[] args) {
         System.out.println("Hello");
       }

    public Date getCurrentDate3() {
         return new java.util.Date();
     }

    public void throwWrappedFailure6() {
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

    public void throwWrappedFailure5() {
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

    public Date getCurrentDate1() {
         return new java.util.Date();
     }
}
