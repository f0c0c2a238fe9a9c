/*
 * Holds independent, field-free helpers: two static Hello printers, instance methods that return a
 * fresh Date, several that compare wall-clock readings against a baseline, empty ten-step loops,
 * and methods that always throw. No method calls another or keeps state, so calls can happen in
 * any order. Each group repeats one body under numbered names.
 */
package cn.callerio.news.probes;

import java.util.Date;

public class TimingUtilsTwo {

    /**
     * Writes Hello to standard output and returns. The args array is not read, so null is allowed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the current moment; callers own the object and changes to it stay
     * local.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }
    /**
     * Compares a baseline clock reading against later ones and prints one of three lines depending
     * on the result.
     */
    public void checkClockProgress(){
        long tick = System.currentTimeMillis();
        // Both this test and the equality test below read the clock separately. So with tick 4000,
        // a read of 4000 here and 4002 below skips both branches and prints the forward message.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i through 0 to 9 with no statements inside and changes nothing.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
        }
    }
    public Date currentDateTwo(){
        Date date = new Date();
        return date;
    }

    /**
     * The Exception thrown in the try is caught straight away and rethrown as a RuntimeException,
     * so the method never completes normally and needs no throws clause.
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
    public Date currentDateThree(){
        Date date = new Date();
        return date;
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
    public void spinLoopThree(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopFour(){
        for (int i=0;i<10;i++){
            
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

    public void throwRuntimeFailureThree(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public Date currentDateFour(){
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way clock check as checkClockProgress; the outcome depends on the separate clock
     * reads.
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
    /**
     * Builds a separate Date from the current time on each call.
     */
    public Date currentDateFive(){
        Date date = new Date();
        return date;
    }
}
