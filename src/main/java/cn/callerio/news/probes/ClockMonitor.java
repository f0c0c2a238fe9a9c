/*
 * Groups stateless helpers that print a fixed greeting, compare successive clock readings, spin an
 * empty ten-pass loop, return the current time as a Date, or throw a wrapped failure. No fields
 * exist, so the methods share only System.out and may run in any order or from several threads
 * without affecting one another's results.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class ClockMonitor {

    /**
     * args is never read, so any array, including null, gives the same output.
     */
    public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args){
        System.out.println("Hello");
    }

    public void checkClockFirst(){
        // The comparisons take fresh readings instead of reusing one, so a branch can be skipped
        // even when its condition held a moment earlier: start 500, reading 500 fails the first
        // test, reading 501 then fails the second.
        long start = System.currentTimeMillis();
        // The wall clock can be set back by the system, so this branch is reachable.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSecond(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFirst(){
        // Counts i from 0 to 9 and returns nothing.
        for(int i = 0; i < 10;i++){

        }
    }

    public void throwFailureFirst(){
        try{
            // Wrapping the checked exception in RuntimeException lets the method omit a throws
            // clause; getCause returns the original Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSecond(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSecond(){
        for(int i = 0; i < 10;i++){

        }
    }

    public void checkClockThird(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThird(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThird(){
        for(int i = 0; i < 10;i++){

        }
    }

    public void checkClockFourth(){
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFirst(){
        // Millisecond time since the epoch, captured when this runs; each call builds its own
        // object.
        return new Date();
    }

    public Date currentDateSecond(){
        return new Date();
    }

    public void spinLoopFourth(){
        for(int i = 0; i < 10;i++){

        }
    }

    public Date currentDateThird(){
        return new Date();
    }

    public void throwFailureFourth(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
