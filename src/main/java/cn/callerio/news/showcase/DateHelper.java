/*
 * Holds eight static greeting printers plus instance methods of three kinds. They wrap a checked
 * exception in an unchecked one, spin through empty ten-step loops, or return the current time as
 * a new Date. There are no fields and no calls between methods, so each can be used alone in any
 * order.
 */
package cn.callerio.news.showcase;

import java.util.Date;

public class DateHelper {

    /**
     * Writes "Hello" and a newline to System.out, and the parameter plays no part.
     */
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped, so the caller
     * always gets a RuntimeException whose getCause() is that Exception with message "Failed".
     */
    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body run ten times with index 0 to 9, and nothing observable results.
     */
    public void spinLoopEleventh() {
        for (int index = 0; index < 10; index++) {
            // nothing
        }
    }

    /**
     * The local is not final, but it is returned unchanged, so the result is a fresh Date for the
     * moment of the call.
     */
    public Date getDateOne() {
        Date timeStamp = new Date();
        return timeStamp;
    }

    public void spinLoopTwelfth() {
        for (int iteration = 0; iteration < 10; iteration++) {
            // nothing
        }
    }

    public void throwWrappedEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTwo() {
        Date time = new Date();
        return time;
    }

    public void spinLoopThirteenth() {
        for (int counter = 0; counter < 10; counter++) {
            //nothing..
        }
    }

    public void spinLoopFourteenth() {
        for (int iteration = 0; iteration < 10; iteration++) {
            // nothing
        }
    }

    public Date getDateThree() {
        Date time = new Date();
        return time;
    }

    public void throwWrappedNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEleventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
