/*
 * Mixes greeting printers, clock comparisons, empty loops, current-Date builders and methods that
 * always throw a wrapped exception. Nothing is stored in fields, so each call is self-contained
 * and the methods may be called in any order or concurrently.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class MixedProbe {

    /**
     * The args array is ignored; output is always "Hello" and a newline.
     */
    public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }

    public void throwFailureFirst(){
        try{
            // Caught and rethrown as RuntimeException so callers need no checked-exception
            // handling; getCause returns this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFirst(){
        // Up to three clock reads decide the branch; start 900 with later reads 900 and 901
        // reaches the else branch, since the equality test uses its own read.
        long start = System.currentTimeMillis();
        // Only reachable if the system clock is set back.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopFirst(){
        // Ten empty iterations; nothing changes.
        for(int i = 0; i < 10;i++){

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

    public void throwFailureSecond(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThird(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFourth(){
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

    public Date currentDateFirst(){
        // A separate mutable Date per call, set to the current time.
        return new Date();
    }

    public Date currentDateSecond(){
        return new Date();
    }

    public void spinLoopThird(){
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

    public void spinLoopFourth(){
        for(int i = 0; i < 10;i++){

        }
    }

    public Date currentDateThird(){
        return new Date();
    }

    public void throwFailureFifth(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFourth(){
        return new Date();
    }

    public void checkClockFourth(){
        // Same branching as the other clock check, with readings taken afresh here.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFifth(){
        // Independent Date per call; changing it leaves later results unaffected.
        return new Date();
    }

}
