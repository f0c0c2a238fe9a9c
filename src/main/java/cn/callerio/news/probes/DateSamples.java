/*
 * Mostly returns fresh Date objects for the current moment, beside helpers that print a greeting,
 * compare clock readings, run an empty loop or throw a wrapped exception. With no fields, each
 * call stands alone and call order never matters.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class DateSamples {

    /**
     * Ignores args; output is always "Hello" plus a line separator.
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

    public Date currentDateFirst(){
        // Each call creates a separate mutable Date, so changing one never affects another.
        return new Date();
    }

    public Date currentDateSecond(){
        return new Date();
    }

    public void checkClock(){
        // Later readings are taken inside each test, so equal and later readings can come from
        // different calls.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFirst(){
        try{
            // Always ends in a RuntimeException carrying this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThird(){
        return new Date();
    }

    public Date currentDateFourth(){
        return new Date();
    }

    public Date currentDateFifth(){
        return new Date();
    }

    public void spinLoopFirst(){
        // Ten empty iterations with no result.
        for(int i = 0; i < 10;i++){

        }
    }

    public Date currentDateSixth(){
        return new Date();
    }

    public void spinLoopSecond(){
        for(int i = 0; i < 10;i++){

        }
    }

    public Date currentDateSeventh(){
        return new Date();
    }

    public void throwFailureSecond(){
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

    public void spinLoopFourth(){
        for(int i = 0; i < 10;i++){

        }
    }

    public void spinLoopFifth(){
        for(int i = 0; i < 10;i++){

        }
    }

}
