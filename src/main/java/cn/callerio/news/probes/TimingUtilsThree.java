/*
 * Provides unrelated stateless helpers: static methods that print Hello, instance methods
 * returning a new current Date, clock-sample comparisons, empty loops, and methods that always
 * throw an unchecked exception. The methods share no fields and never call each other, so each
 * call stands alone.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsThree {

    /**
     * Prints the single word Hello. args is ignored entirely, so null does not cause an error.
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
     * Each call allocates a new Date from the current time; repeated calls return different
     * objects.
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
     * Always ends in a RuntimeException wrapping a checked Exception with message Failed, which
     * callers can read back through getCause().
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
     * Stores the current time as tick, then checks two more clock reads against it. With tick
     * 3000, a first read of 3000 and a second of 3000 print the still message; a second read of
     * 3001 prints the forward message instead.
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
     * Iterates ten times, from 0 to 9, with an empty body; control then returns to the caller.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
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

    public void spinLoopTwo(){
        for (int i=0;i<10;i++){
            
        }
    }
    public Date currentDateThree(){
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
    public void spinLoopThree(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopFour(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopFive(){
        for (int i=0;i<10;i++){
            
        }
    }
    public Date currentDateFour(){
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

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
}
