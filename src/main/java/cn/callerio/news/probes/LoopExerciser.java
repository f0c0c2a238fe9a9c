/*
 * Mostly runs short empty loops, alongside static greeting printers and helpers that compare clock
 * readings, throw a wrapped exception or return the current Date. No fields exist, so every method
 * is independent and order of calls does not matter.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class LoopExerciser {

    /**
     * Output never depends on args; null works.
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

    public static void printHelloSixth(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args){
        System.out.println("Hello");
    }

    public  void spinLoopFirst(){
        // i takes values 0 to 9; no state is read or written.
        for(int i = 0; i < 10;i++){

        }
    }

    public  void spinLoopSecond(){
        for(int i = 0; i < 10;i++){

        }
    }

    public  void throwFailureFirst(){
        try{
            // Always surfaces as RuntimeException with this Exception as cause and message
            // "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void spinLoopThird(){
        for(int i = 0; i < 10;i++){

        }
    }

    public  void checkClock(){
        // Separate reads per test: start 50, reads 50 then 51 print the last message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void spinLoopFourth(){
        for(int i = 0; i < 10;i++){

        }
    }

    public  void throwFailureSecond(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFirst(){
        return new Date();
    }

    public  void spinLoopFifth(){
        for(int i = 0; i < 10;i++){

        }
    }

    public  void throwFailureThird(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond(){
        // Fresh Date for the current time on each call.
        return new Date();
    }
}
