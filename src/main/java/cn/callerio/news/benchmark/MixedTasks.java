/*
 * Bundles field-free helpers of five kinds: static greeting printers, and instance methods that
 * return new Date objects, throw wrapped exceptions, compare a stored clock reading with later
 * ones, or run an empty ten-step loop. No member calls another or holds state, so any subset can
 * be called in any order.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class MixedTasks {



    /**
     * Prints "Hello" and a line separator; args is ignored.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the current time in milliseconds.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Never returns normally. Callers that need to carry on must catch RuntimeException, whose
     * getCause() yields the checked exception with the message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which is why no throws
            // clause is needed.
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
        // Each later test calls the clock again. A start of 9000 with reads of 9000 then 9000
        // prints the "stood still" message; reads of 9000 then 9001 print the forward one.
        long clook = System.currentTimeMillis();
        // The wall clock can move back when the system time is changed, and only then does this
        // branch run.
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty body; the loop counts to ten and leaves nothing behind.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void compareClockTwo() {
        long clookTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockThree() {
        long clookThree = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFive() {
        return new Date();
    }

    public void compareClockFour() {
        long clookFourOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFourOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFourOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFive() {
        long clookFiveOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clookFiveOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clookFiveOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
