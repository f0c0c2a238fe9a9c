/*
 * Gathers independent helpers with no fields: eight static methods that print Hello, plus instance
 * methods that compare clock readings, build a Date, run an empty ten-step loop or throw a wrapped
 * exception. None calls another, so their order never matters. The print, clock, loop and throw
 * groups each repeat one body under different names.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsSix {

    /**
     * Sends Hello to standard output. args is not inspected, so it can be empty or null.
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
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Checks the wall clock against a sample taken a moment earlier. Every comparison makes a
     * fresh clock call, so two reads can differ even within this one method.
     */
    public void checkClockProgress(){
        long tick = System.currentTimeMillis();
        // True only when the system clock is set backwards after tick is read. If the time instead
        // advances between this read and the next, both tests fail and the else branch runs.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a checked Exception inside the try only to catch it at once and rethrow it as a
     * RuntimeException, so callers always see an unchecked failure with the original attached as
     * its cause.
     */
    public void throwRuntimeFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwRuntimeFailureTwo(){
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
    /**
     * Returns a newly built Date carrying the current time in milliseconds since the epoch.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    public void throwRuntimeFailureThree(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureFour(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwRuntimeFailureFive(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Counts i up to 9 with no work per step; it neither returns a value nor changes state.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopTwo(){
        for (int i=0;i<10;i++){
            
        }
    }
}
