/*
 * Methods here keep no state and do not call one another. They include four static printers, loops
 * with empty bodies, clock checks, getters that return the current instant, and five methods that
 * always throw an unchecked exception wrapping a checked one.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class NoopHelper {
	/**
	 * The parameter is never read; the output is Hello followed by the platform line separator.
	 */
	public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

	public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

	public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

	public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
	
    public void throwWrappedOne(){
        try {
            // Control always reaches the catch block, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Each call allocates a new Date set to the current time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    
    public void throwWrappedTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void checkTimeFlowOne() {
    	// Three separate clock reads feed the checks. A tick between the second and third read can
    	// send control to the last branch even when the second read equalled start.
    	long start = System.currentTimeMillis();
  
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
    
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void spinOnce() {
        // An empty loop body means ten iterations with no effect on any state.
        for(int i=0;i<10;i++){ 
        }
    }

    public Date getNowDate() {
        return new Date();
    }
    
    public void spinTwice() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void spinThree() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void spinFour() {
        for(int i=0;i<10;i++){
        }
    }
    
    /**
     * Gives the same result as getNowDate and getCurrentDate.
     */
    public Date getTodayDate() {
        return new Date();
    }
    
    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void spinFive() {
        for(int i=0;i<10;i++){
        }
    }
    
    /**
     * As with the other throwWrapped methods, the cause of the thrown RuntimeException carries the
     * message Failed.
     */
    public void throwWrappedFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
}
