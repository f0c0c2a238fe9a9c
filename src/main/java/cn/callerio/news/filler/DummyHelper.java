/*
 * A stateless class of standalone methods: static printers writing Hello to standard output, empty
 * ten-step loops, a clock comparison, getters returning the current instant, and one method that
 * always throws.
 */
package cn.callerio.news.filler;

import java.util.Date;

public class DummyHelper {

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
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlowOne() {
    	// Each comparison takes a fresh reading, so equality with start is tested against a third
    	// reading, not the second.
    	long start = System.currentTimeMillis();
  
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinOnce() {
   	     for(int k=0;k<10;k++){}
    }

    public void spinTwice() {
  	     for(int i=0;i<10;i++){}
    }

    public void spinThree() {
 	     for(int j=0;j<10;j++){}
    }

    public void throwWrappedOne(){
        try {
            // Rethrown as a RuntimeException with this exception as its cause, so callers need not
            // declare it.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void spinFour() {
  	     for(int i=0;i<10;i++){}
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * No offset is applied; the later and earlier getters both return the moment of the call.
     */
    public Date getLaterDate() {
        return new Date();
    }
    public void spinFive() {
  	     for(int i=0;i<10;i++){}
    }
    public Date getEarlierDate() {
        return new Date();
    }
    public void spinSix() {
  	     // Runs ten times with an empty body and keeps nothing.
  	     for(int i=0;i<10;i++){}
    }
}
