/*
 * An Android activity that sets one layout when created; its other methods hold no state and do
 * not call each other. Static methods print Hello, and loops count to ten with no effect. Getters
 * return the instant of the call, and clock checks print one of three messages after comparing
 * fresh readings. Each throwWrapped method always throws a RuntimeException around a checked
 * Exception.
 */
package cn.callerio.news.filler;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class StubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any other setup; Android rejects an onCreate that does not call through
        // to the superclass.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class, so a missing layout breaks the build
        // rather than the run.
        setContentView(R.layout.custcn_youth_news_usbhkz25_activity_peduoe4);
    }

	/**
	 * args is ignored, so null is allowed.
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

    public Date getCurrentDate() {
        // Each call yields a distinct Date for the current time.
        return new Date();
    }

    public void spinOnce() {
        for(int i=0;i<10;i++){
        }
    }
    
    public void throwWrappedOne(){
        try {
            // Thrown and caught in the same method only to turn it into an unchecked exception
            // that carries it as the cause.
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
    public void throwWrappedThree(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void throwWrappedFour(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkTimeFlowOne() {
    	// The clock is read once here and again in each condition, so the result depends on up to
    	// three readings.
    	long start = System.currentTimeMillis();
  
    	// True only if the system clock moved backwards between readings.
    	if(System.currentTimeMillis() < start){
    	    System.out.println("Time travelling, woo hoo!");
    	}else if(System.currentTimeMillis() == start){
    	    // Prints when the third reading matches start, such as 5000, 5000, 5000.
    	    System.out.println("Time stood still!");
    	}else{
    	    System.out.println("Ok, time still moving forward");
    	}
    }
    public void spinTwice() {
        for(int i=0;i<10;i++){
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
    public Date getNowDate() {
        return new Date();
    }
    public void throwWrappedFive(){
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
    public Date getTodayDate() {
        return new Date();
    }
    /**
     * No day is added; this returns the present moment.
     */
    public Date getTomorrowDate() {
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
