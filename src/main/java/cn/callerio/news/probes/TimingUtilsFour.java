/*
 * Holds field-free helper methods: static printHello variants, and instance methods that sample
 * the wall clock, make Date objects, spin an empty loop or throw a wrapped exception. Because no
 * method touches shared state or calls another, any call order gives the same output. Six methods
 * repeat the same clock comparison.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsFour {

    /**
     * Prints Hello to standard output no matter what args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares fresh calls to System.currentTimeMillis against a baseline taken just before, then
     * prints one of three messages.
     */
    public void checkClockProgress(){
        long tick = System.currentTimeMillis();
        // The equality test below makes its own clock read rather than reusing this one. For
        // example, with tick 500, a read of 500 here and 501 below skips both the backward and
        // still branches and prints the forward message.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception is caught by the surrounding catch and turned into an
     * unchecked RuntimeException, keeping the original as its cause.
     */
    public void throwRuntimeFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockProgressTwo(){
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 and leaves nothing changed behind.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
        }
    }

    public void throwRuntimeFailureTwo(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call; callers may modify it without affecting
     * later calls.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    public void checkClockProgressThree(){
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailureThree(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockProgress; which line prints depends only on the
     * separate clock reads.
     */
    public void checkClockProgressFour(){
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailureFour(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void checkClockProgressFive(){
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo(){
        Date date = new Date();
        return date;
    }
    public void throwRuntimeFailureFive(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date currentDateThree(){
        Date date = new Date();
        return date;
    }
    public Date currentDateFour(){
        Date date = new Date();
        return date;
    }

    public void throwRuntimeFailureSix(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches the other clock checks. The backward branch requires a wall-clock adjustment between
     * reads, since currentTimeMillis follows the system clock.
     */
    public void checkClockProgressSix(){
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
