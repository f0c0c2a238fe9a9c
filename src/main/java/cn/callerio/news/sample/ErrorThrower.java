package cn.callerio.news.sample;

import java.util.Date;

/**
 * Collects standalone methods that throw wrapped exceptions, compare clock readings, run empty
 * loops, build Date objects and print a greeting. No fields are declared, so no state is shared.
 * No method calls another, so call order does not matter. The five throwError variants behave the
 * same way: each call ends in a RuntimeException.
 */
public class ErrorThrower {
    
    public Date currentDate1() {
        // Returns a new Date holding the current time in milliseconds, so mutating it affects no
        // other caller.
        return new java.util.Date();
    }
    
    public Date currentDate2() {
        return new java.util.Date();
    }
    
    public void loopEmpty1() {
        // Because of the semicolon, the loop body is empty; i runs from 0 to 9 and is discarded
        // when the loop ends.
        for (int i = 0; i < 10; i++);
    }
    
    public void throwError1() {
        try {
            // The local try exists only to turn this checked Exception into an unchecked
            // RuntimeException, which lets the method skip a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception and its Failed message are kept as the cause, so a stack
            // trace shows both.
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
    
    public void throwError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkTime1() {
        // The first reading is the baseline; each branch test reads the clock again, so the two
        // comparisons may see different values.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // System.currentTimeMillis follows the wall clock, so this branch is possible only
            // after a backwards clock change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third read to land in the same millisecond as the first; if the clock
            // ticks before it, control falls through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    
    public void loopEmpty2() {
        for (int i = 0; i < 10; i++);
    }
    
    public void throwError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDate3() {
        return new java.util.Date();
    }
    
    public static void sayHello1(String[] args) {
        // The parameter is unused, so any array, including null, gives the same output.
        System.out.println("Hello");
    }
    public Date currentDate4() {
        return new java.util.Date();
    }
    
    public void loopEmpty3() {
        for (int i = 0; i < 10; i++);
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
    
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public void loopEmpty4() {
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
}
