/*
 * An Android activity that only shows a fixed layout when it is created. Its other members share
 * no state and can be called in any order. They print a line to standard output, compare
 * successive clock readings, return a new Date for the current instant, or end by throwing an
 * unchecked exception.
 */
package cn.callerio.news.filler;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class BlankActivity extends Activity {

	/**
	 * Ignores args, so a null or empty array behaves the same.
	 */
	public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
	public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws SuperNotCalledException when an
        // activity skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this screen's content.
        setContentView(R.layout.custcn_youth_news_usbhkz25_activity_vewrxc2);
    }

    public void checkTimeFlowOne() {
    	// Each branch test reads the clock again, so three readings are compared. With start 1000,
    	// a second read of 1000 skips the first branch, and a third read of 1001 lands in the last
    	// one.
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
            // The exception is caught at once and rethrown wrapped, so callers need no throws
            // clause. Every call still ends in a RuntimeException whose cause holds the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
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
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
    public void spinOnce() {
        // The body is empty and the counter is local, so there are ten passes and no state is left
        // behind.
        for(int i=0;i<10;i++){ 
        }
    }
    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getNowDate() {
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
    public void throwWrappedFive(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getTodayDate() {
        return new Date();
    }
    public void spinTwice() {
    	for(int k=0;k<10;k++){}
    }
    /**
     * Returns the present instant like the other getters; no day offset is added.
     */
    public Date getTomorrowDate() {
        return new Date();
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
    public void spinThree() {
    	for(int i=0;i<10;i++){}
    }
    public Date getYesterdayDate() {
        return new Date();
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

}
