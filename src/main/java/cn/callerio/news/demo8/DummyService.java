/*
 * Holds stateless helper methods: seven static ones that print Hello, Date factories, clock-order
 * checks that print a message, methods that always throw, and empty loops. No method calls another
 * and the class keeps no fields, so any instance behaves like any other.
 */
package cn.callerio.news.demo8;

import java.util.Date;

public  class DummyService {
    /**
     * Each of the seven printHello methods ignores args and writes the same line, so they are
     * interchangeable.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    public static void printHello2(String[] args) { System.out.println("Hello"); }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    public static void printHello7(String[] args) { System.out.println("Hello"); }

    /**
     * Builds a fresh Date on each call, set to the current time in milliseconds.
     */
    public Date currentDate1() { return new Date(); }
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }

    public void  checkClockDirection1(){
        // After start, the if test and the else-if test each read the clock again, so the message
        // depends on how the clock moves between readings. If the else-if reading equals start,
        // for example both are 2000, the standstill message prints.
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }
    public void  checkClockDirection2(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }
    public void  checkClockDirection3(){
        long start = System.currentTimeMillis();
        if ( System.currentTimeMillis() < start ) System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == start ) System.out.println( "Time stood still!" );
        else System.out.println( "Ok, time still moving forward" );
    }


    public void throwWrapped1() {
    	try {
    		throw new Exception( "Failed" );
    	} catch( Exception ex ) {
    		// Wrapping turns the checked exception into an unchecked one, so neither this method
    		// nor its callers need a throws clause.
    		throw new RuntimeException( ex );
    	}
    }
    public void throwWrapped2() {
    	try {
    		throw new Exception( "Failed" );
    	} catch( Exception ex ) {
    		throw new RuntimeException( ex );
    	}
    }
    public void throwWrapped3() {
    	try {
    		throw new Exception( "Failed" );
    	} catch( Exception ex ) {
    		throw new RuntimeException( ex );
    	}
    }
    public void throwWrapped4() {
    	try {
    		throw new Exception( "Failed" );
    	} catch( Exception ex ) {
    		throw new RuntimeException( ex );
    	}
    }
    public void throwWrapped5() {
    	try {
    		throw new Exception( "Failed" );
    	} catch( Exception ex ) {
    		throw new RuntimeException( ex );
    	}
    }
    
    public  void spinLoop1() {
        // The empty body makes the loop count to ten and return with no effect outside it.
        for (int i = 0; i < 10; i++);
    }
    public  void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
}
