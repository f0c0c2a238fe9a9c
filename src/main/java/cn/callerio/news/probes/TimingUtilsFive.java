/*
 * Groups standalone helpers that have no fields, so every instance behaves the same and the
 * methods can be called in any order. The static printHello variants each print one line. The
 * instance methods compare clock samples, return a new Date, run an empty loop, or throw an
 * unchecked wrapper around a checked exception.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsFive {

    /**
     * Writes Hello to standard output. The args parameter is not read, so null is accepted.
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
     * Builds the Date from the current time on each call, so two calls give two distinct objects
     * that may differ by a few milliseconds.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }

    public Date currentDateTwo(){
        Date date = new Date();
        return date;
    }

    /**
     * Loops ten times, i from 0 to 9, with nothing in the body.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException and throws it. Every call therefore ends
     * in an unchecked exception whose cause carries the message Failed.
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

    /**
     * Reads the clock once as tick and again for each comparison. The first message appears only
     * if the clock was set back; if the time changes between reads, control falls through to the
     * last branch.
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

    public void spinLoopTwo(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void throwRuntimeFailureSix(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateFour(){
        Date date = new Date();
        return date;
    }

    public void spinLoopThree(){
        for (int i=0;i<10;i++){
            
        }
    }
}
