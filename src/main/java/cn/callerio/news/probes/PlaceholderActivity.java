/*
 * An Android Activity that, when created, restores its state through the superclass and shows one
 * layout. Nothing else touches its lifecycle. The other methods read no fields and never call one
 * another, so they can run in any order. They repeat a few bodies: printing Hello, comparing clock
 * samples, an empty ten-step loop, building a Date, and throwing a wrapped exception.
 */
package cn.callerio.news.probes;

import android.app.Activity;
import android.os.Bundle;

import com.yuanbao.news.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Prints Hello and a line break to standard output. The body never reads args, so a null or
     * empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one wall-clock sample as the baseline, then compares later samples against it and
     * prints whether time went back, stood still or moved on.
     */
    public void checkClockProgress(){
        long tick = System.currentTimeMillis();
        // Each test reads the clock again, so the two comparisons can see different times. With
        // tick 1000, a read of 1000 fails this test, and a later read of 1001 then fails the
        // equality test, so the forward message prints.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Counts i from 0 to 9 with an empty body and returns; no state outside the loop changes.
     */
    public void spinLoop(){
        for (int i=0;i<10;i++){
            
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException whose getCause() is that Exception, so no throws clause is required.
     */
    public void throwRuntimeFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate mutable Date set to the current time.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }

    public void spinLoopTwo(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void spinLoopThree(){
        for (int i=0;i<10;i++){
            
        }
    }
    public void throwRuntimeFailureTwo(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void spinLoopFour(){
        for (int i=0;i<10;i++){
            
        }
    }
    public Date currentDateTwo(){
        Date date = new Date();
        return date;
    }

    public void spinLoopFive(){
        for (int i=0;i<10;i++){
            
        }
    }
    /**
     * super.onCreate must run before setContentView, because Android fails the activity if the
     * superclass method is skipped. The layout is then inflated as this screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custcn_youth_news_qauiao14_activity_pvyaie4);
    }
    public Date currentDateThree(){
        Date date = new Date();
        return date;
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

    public Date currentDateFive(){
        Date date = new Date();
        return date;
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
    public void throwRuntimeFailureFour(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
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
}
