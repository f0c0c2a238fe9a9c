/*
 * Helper class with no Android dependency that bundles clock comparisons printing one of three
 * messages, methods that always throw an unchecked wrapper, counting loops, factories for the
 * current Date, and static greeting printers. No fields exist, so these methods share no state and
 * need no set-up call or ordering.
 */
package cn.callerio.news.demo4;

import java.util.Date;

public class ProbeHelper {

    /**
     * The baseline and the later reads are all wall-clock values, so a clock change between reads
     * decides which message prints.
     */
    public void compareSystemTime() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkClockMonotonic() {

        long test = System.currentTimeMillis();

        if(test>System.currentTimeMillis()) {

            System.out.println("Time travelling, woo hoo!");

        } else if(test==System.currentTimeMillis()) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Wrapping moves the checked Exception inside an unchecked one, so this method can throw it
     * without declaring throws Exception.
     */
    public void throwWrappedError() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void rethrowAsRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void wrapFailureInRuntime() {

        try {

            throw new Exception("Failed");

        } catch(Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Ten passes with an empty effect; cnt ends at 10 and is dropped.
     */
    public void spinTenTimes() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void loopTenRounds() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void countToTen() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    public void iterateTenSteps() {

        int cnt = 0;

        while(cnt<10) {

            cnt++;

        }

    }

    /**
     * Yields a new mutable Date for "now"; callers who change it affect only their own copy.
     */
    public Date timestampNow() {

        Date test = new Date();

        return test;

    }

    public Date captureDate() {

        Date test = new Date();

        return test;

    }

    public Date newTimestamp() {

        Date test = new Date();

        return test;

    }

    /**
     * Static helper that ignores its argument and prints one line.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void alertHello(String[] args) {

        System.out.println("Hello");

    }

    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    public static void greet(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void echoHello(String[] args) {

        System.out.println("Hello");

    }

}
