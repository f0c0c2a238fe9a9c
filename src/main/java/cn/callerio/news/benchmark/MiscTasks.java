/*
 * Stateless helpers with no fields: Date factories, exception wrappers, clock comparisons, one
 * empty loop and two static greeting printers. None calls another, so instances are
 * interchangeable and call order does not matter.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class MiscTasks {



    /**
     * Static; args is not read, so null is accepted.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call gives a separate Date set to the current time.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    /**
     * Always throws. The inner throw is caught at once and rethrown as a RuntimeException, so
     * callers see an unchecked exception whose getCause() has the message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateSix() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, with i from 0 to 9, and nothing done.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void compareClock() {
        // The baseline is read once, but each test reads the clock again. With a baseline of 7000
        // and later reads of 7000 then 7001, the first test fails, equality fails and the forward
        // message prints.
        long clook = System.currentTimeMillis();
        // Only a backward change of the wall clock makes this branch run.
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateSeven() {
        return new Date();
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateEight() {
        return new Date();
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


}
