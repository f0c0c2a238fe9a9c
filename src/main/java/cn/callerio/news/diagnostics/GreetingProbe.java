/*
 * Stateless probe methods: static greeters print one fixed line, Date methods return the current
 * time, failure methods always throw RuntimeException, loop methods run ten empty passes, and
 * clock checks compare a baseline millisecond reading with later readings.
 */
package cn.callerio.news.diagnostics;

import java.util.Date;

public class GreetingProbe {
    /**
     * The same Hello line is printed for any args, including null, because the array is not
     * touched.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }
    public void throwFailureOne() {
        try {
            // The wrapper carries the checked Exception as its cause, so callers catch
            // RuntimeException without declaring the checked type.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopLight() {
        // Ten passes with an empty body; nothing observable changes.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date dateOfDay() {
        // Returns a fresh Date per call, holding milliseconds since the epoch at the moment of the
        // call.
        return new Date();
    }
    public void loopMedium() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date dateOfRun() {
        return new Date();
    }
    public Date dateStamp() {
        return new Date();
    }
    public void loopHeavy() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date dateRecord() {
        return new Date();
    }
    public void loopSmall() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTiny() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date dateNow() {
        return new Date();
    }
    public void loopSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopFull() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkTimeDrift() {
        long before = System.currentTimeMillis();
        // The less-than and equality tests each take a separate reading, so a clock that ticks
        // between them can skip both and reach the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
