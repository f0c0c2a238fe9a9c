/*
 * Mixes utilities that keep no state: six static greeters, getters returning new Date objects,
 * methods that always throw a wrapped exception, printers comparing clock readings, and two empty
 * ten-step loops. No fields exist, so nothing depends on call order.
 */
package cn.callerio.news.clockdemo2;

import java.util.Date;

public class MixedHelper {

    /**
     * The args array is never touched; output is Hello plus a line separator on System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped, so it always throws
     * RuntimeException and never returns.
     */
    public void throwWrappedFailure() {
      try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        // First reading; each condition takes a further reading, so the branches compare against
        // different later samples.
        long before = System.currentTimeMillis();
        // Example: with before at 70, the next reads give 70 and 71, which is not less and not
        // equal, so the forward message prints.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date per call at the current millisecond; the other Date getters here do the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public void logTimeDirection() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body and no effect.
     */
    public void runEmptyLoop() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void reportTimeFlow() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // System.currentTimeMillis() > before
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same bounds as runEmptyLoop, and it also does no work.
     */
    public void spinEmptyLoop() {
        for(int i = 0; i < 10; i ++) {
            // Not do anything
        }
    }
}
