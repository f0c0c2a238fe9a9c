/*
 * A field-free class whose methods share nothing: static Hello printers, empty loops, clock
 * comparisons, Date getters that all give the current instant, and methods that always throw.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class TaskHelper {

	/**
	 * Writes Hello to standard output without reading args.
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

    public void spinOnce() {
        // The loop counts 0 to 9 and does nothing else.
        for(int i=0;i<10;i++){ 
        }
    }
	
    public Date getCurrentDate() {
        return new Date();
    }
    
    public void checkTimeFlowOne() {
    	// Every condition reads the clock again. With readings 10, 10, 11, the last branch prints
    	// even though the second reading matched start.
    	long start = System.currentTimeMillis();
  
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    
    public void spinTwice() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void throwWrappedOne(){
        try {
            // Wrapping the checked exception in a RuntimeException lets the method skip a throws
            // clause; it never returns normally.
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
    
    public void spinThree() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public Date getNowDate() {
        return new Date();
    }
    
    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public Date getTodayDate() {
        return new Date();
    }
    
    /**
     * Returns the current instant; no time is added.
     */
    public Date getLaterDate() {
        return new Date();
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
    
    /**
     * Returns the current instant; no time is subtracted.
     */
    public Date getEarlierDate() {
        return new Date();
    }
    
    public Date getTomorrowDate() {
        return new Date();
    }
    
    /**
     * Like getEarlierDate, returns now with no offset.
     */
    public Date getYesterdayDate() {
        return new Date();
    }
    
    public void checkTimeFlowTwo() {
    	long start = System.currentTimeMillis();

    	// Only a backwards adjustment of the system clock makes this true.
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
}
