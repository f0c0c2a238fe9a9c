package cn.callerio.news.sample;

import java.util.Date;

/**
 * Prints greetings and clock-comparison messages to standard output, returns new Date objects,
 * runs empty loops and throws wrapped exceptions. The class keeps no fields, and no method calls
 * another. Each method is independent, so calling order has no effect. Every sayHello variant
 * prints the same line, and every checkTime variant picks one of three messages from fresh clock
 * reads.
 */
public class GreetingPrinter {
    
    /**
     * Static, so no instance is needed; the args array is never touched, so null is accepted.
     */
    public static void sayHello1(String[] args) {
        // println appends the platform line separator after Hello.
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public void checkTime1() {
        // Serves only as the baseline; the if and else-if conditions below each call
        // System.currentTimeMillis again.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Shown only when the wall clock moves backwards between the baseline and the second
            // read, as after a manual clock change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Compares against a third reading: with start = 500, a second read of 500 fails the
            // first test, and a third read of 500 prints this message.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the second read equals start but the third does not, for example
            // reads of 500, 500 and 501.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTime2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void loopEmpty1() {
        // The semicolon ends the statement, so the loop runs ten empty passes and leaves no
        // visible effect.
        for (int i = 0; i < 10; i++);
    }
    
    public void throwError1() {
        // Throwing and catching inside the same method converts the checked Exception into a
        // RuntimeException without declaring it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally; the caught exception is passed on as the cause.
            throw new RuntimeException(e);
        }
    }
    
    public void throwError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public Date currentDate1() {
        // A fresh Date per call, set to the current millisecond, so returned objects are never
        // shared between callers.
        return new java.util.Date();
    }
    
    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
    public Date currentDate3() {
        return new java.util.Date();
    }
    
    public void loopEmpty3() {
        for (int i = 0; i < 10; i++);
    }
    
    public void checkTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTime5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date currentDate4() {
        return new java.util.Date();
    }
    
}
