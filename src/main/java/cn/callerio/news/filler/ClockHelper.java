/*
 * A set of independent static and instance methods that keep no fields, so any instance behaves
 * the same and calls need no order. They print Hello, loop without side effects, compare
 * successive System.currentTimeMillis readings, return the current instant as a Date, or always
 * throw a RuntimeException wrapping a checked one.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class ClockHelper {

    /**
     * The args array is never read, so null is accepted.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
	public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
	public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
	public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date holds the moment of the call; nothing is cached between calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void spinOnce() {
        // Counts to ten with an empty body and produces no observable result.
        for(int i=0;i<10;i++){ 
        }
    }
    public void spinTwice() {
        for(int i=0;i<10;i++){
        }
    }
    public void spinThrice() {
        for(int i=0;i<10;i++){
        }
    }
    public void spinFour() {
        for(int i=0;i<10;i++){
        }
    }
    public void checkTimeFlowOne() {
    	// The later tests do not reuse one reading; each calls the clock anew. If the second read
    	// equals start but the third is one millisecond later, the middle branch is skipped and
    	// the last message prints.
    	long start = System.currentTimeMillis();
  
    	// Only a backwards step of the system clock, such as a manual time change, makes this
    	// true.
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    public void checkTimeFlowTwo() {
    	long start = System.currentTimeMillis();

    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    public void checkTimeFlowThree() {
    	long start = System.currentTimeMillis();

    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }

    public void throwWrappedOne(){
        try {
            // The checked exception never escapes as such; it becomes the cause of the
            // RuntimeException, so a stack trace still shows Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwWrappedTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
    }
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkTimeFlowFour() {
    	long start = System.currentTimeMillis();

    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    public void checkTimeFlowFive() {
    	long start = System.currentTimeMillis();

    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    /**
     * Gives the same result as getCurrentDate and getNowDate: the current instant.
     */
    public Date getTodayDate() {
        return new Date();
    }
    public void checkTimeFlowSix() {
    	long start = System.currentTimeMillis();

    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
}
