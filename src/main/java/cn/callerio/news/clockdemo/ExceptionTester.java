/*
 * Collects stateless helpers. Static methods print a greeting whatever their input, and some
 * methods always fail by throwing an unchecked RuntimeException around a checked Exception. Others
 * take two or three wall-clock readings and print which way time appeared to move, or return a new
 * Date. The class has no fields, so each method stands alone and callers may invoke them in any
 * order.
 */
package cn.callerio.news.clockdemo;

import java.util.Date;

public class ExceptionTester {

    /**
     * This is not a program entry point despite its main-like signature, since the JVM launches
     * only a method named main; args is unused.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }

    public void raiseChain() {
        try {
            // Catching and rethrowing lets the method declare no checked exceptions; a caller
            // catching RuntimeException can recover the original through getCause().
            throw new Exception("Failed");
        } catch (Exception abcd) {
            throw new RuntimeException(abcd);
        }
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception eee) {
            throw new RuntimeException(eee);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception kkk) {
            throw new RuntimeException(kkk);
        }
    }

    public void checkClockAdvancing() {
        long tss = System.currentTimeMillis();
        // The saved reading is compared with new readings taken inside each condition. A decrease
        // prints the time-travel line, an equal second re-read prints the stood-still line, and
        // anything else falls to the forward line.
        if (System.currentTimeMillis() < tss) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tss) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeStamp() {
        Date d = new Date();
        return d;
    }

    /**
     * Throws a plain RuntimeException wrapping the Exception; no other exception type is raised.
     */
    public void raiseIllegal() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    public void loopTimes() {
        // Iterates idx from 0 to 9 with no body, so the method has no effect beyond the loop.
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    public void wrapThrowable() {
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void inspectClock() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countTen() {
        for (int t = 0; t < 10; t++) {

        }
    }

    public void compareTime() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void detectBackwardTime() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date taken at the moment of the call.
     */
    public Date timestampNow() {
        return new Date();
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception underlying) {
            throw new RuntimeException(underlying);
        }
    }
}
