/*
 * Field-free helpers, mostly empty counting loops and Date factories, plus static greeting
 * printers and one clock comparison. No method calls another or touches shared state, so call
 * order does not matter.
 */
package cn.callerio.news.benchmark;

import java.util.Date;

public class LoopTasks {



    /**
     * args is never used; each call prints one line.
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

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten empty iterations and returns nothing.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Returns a newly allocated Date holding the time of the call.
     */
    public Date getDate() {
        return new Date();
    }

    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public void compareClock() {
        // The equality test reads the clock again instead of reusing the first comparison's
        // reading, so a tick between them turns an exact match into the forward message.
        long clook = System.currentTimeMillis();
        if (System.currentTimeMillis() < clook) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clook) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateSix() {
        return new Date();
    }

    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date getDateSeven() {
        return new Date();
    }


}
