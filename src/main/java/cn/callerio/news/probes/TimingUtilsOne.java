/*
 * Collects helpers that share no fields and do not depend on each other: static printers, clock
 * comparisons, Date creation, empty counting loops and methods that always throw. Instance methods
 * need an object only for calling; the class holds no state between calls.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsOne {

    /**
     * Prints Hello followed by a newline. The args value is never used, so any array, or null,
     * works.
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
     * Takes tick from the wall clock, then checks later readings against it. Each condition reads
     * the clock anew, so if tick is 2000 and the readings are 2000 and 2001, the forward message
     * is printed.
     */
    public void checkClockProgress(){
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
     * Ends every call with a RuntimeException built from the Exception thrown inside the try, so
     * its getCause() returns that Exception with message Failed.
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
     * Runs exactly ten empty iterations and returns.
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

    public void spinLoopTwo(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopThree(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void throwRuntimeFailureThree(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void spinLoopFour(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void throwRuntimeFailureFour(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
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

    public void spinLoopFive(){
        for (int i=0;i<10;i++){
            
        }
    }
    /**
     * Creates and returns a Date for the current instant; no instance is reused across calls.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    public void spinLoopSix(){
        for (int i=0;i<10;i++){
            
        }
    }

    public void spinLoopSeven(){
        for (int i=0;i<10;i++){
            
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
}
