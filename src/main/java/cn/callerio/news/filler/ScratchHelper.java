/*
 * A class with no fields whose methods each stand alone: static Hello printers, ten-step empty
 * loops, current-time getters, clock comparisons, and methods that always fail with a
 * RuntimeException. Since nothing is shared, callers may invoke any of them in any order, and one
 * instance serves as well as many.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class ScratchHelper {

	/**
	 * Null and empty args give the same output, since args is never read.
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
            // The catch always matches because the try throws Exception itself; the wrapper keeps
            // it as its cause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void spinOne() {
        // Ten iterations with an empty body and no effect outside the method.
        for(int i=0;i<10;i++){}
    }
    
    public void throwWrappedTwo(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    
    public void spinTwice() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void checkTimeFlowOne() {
    	// start is the first of three clock readings; the second and third are taken inside the if
    	// conditions.
    	long start = System.currentTimeMillis();
  
    	// A later reading can be smaller than start only if the wall clock is set backwards,
    	// because currentTimeMillis follows system time.
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    // Reached when the third reading equals start, for example start 2000, second 2000,
    	    // third 2000.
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
    
    public void spinThree() {
        for(int i=0;i<10;i++){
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

    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public void throwWrappedFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
     * Gives the instant of the call, the same as getCurrentDate.
     */
    public Date getTodayDate() {
        return new Date();
    }
}
