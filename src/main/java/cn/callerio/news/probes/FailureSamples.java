/*
 * Holds stateless helpers whose throwing methods never return normally: each builds a checked
 * Exception, catches it and rethrows it wrapped as unchecked. The rest print a greeting, spin an
 * empty loop, compare clock readings or return the current Date. No fields are shared, so calls
 * are independent of order.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class FailureSamples {

    /**
     * The parameter is never used; null is accepted.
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

    public void spinLoopFirst(){
        // i runs 0 through 9; nothing outside the loop changes.
        for(int i = 0; i < 10;i++){

        }
    }

    public Date currentDateFirst(){
        // A new Date reflecting the moment of the call.
        return new Date();
    }

    public void throwFailureFirst(){
        try{
            // Callers must catch RuntimeException or it propagates; its message is
            // "java.lang.Exception: Failed" and getCause gives the original.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopSecond(){
        for(int i = 0; i < 10;i++){

        }
    }

    public void checkClockFirst(){
        // Three outcomes come from up to three clock reads: start, then one read per test, so
        // start 2000 with reads 2000 and 2001 lands in the else branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSecond(){
        return new Date();
    }

    public void spinLoopThird(){
        for(int i = 0; i < 10;i++){

        }
    }

    public void throwFailureSecond(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwFailureThird(){
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwFailureFourth(){
        try{
            // Same wrap-and-rethrow path; control never reaches the method's end.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
