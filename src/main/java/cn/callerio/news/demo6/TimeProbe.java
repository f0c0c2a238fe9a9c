/*
 * Stateless helpers with no fields: static methods that each print one fixed word, comparisons of
 * successive millisecond clock reads that print one of three messages, empty ten-step loops,
 * methods that return the current time as a new Date, and methods that always throw. Each method
 * stands alone, so they can be called in any order.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class TimeProbe {
/**
 * args is not used; the output is the same word regardless of what, or whether anything, is
 * passed.
 */
public static void printGreeting(String[] args) {
System.out.println("Hello");
}
public static void printWelcome(String[] args) {
System.out.println("Hello");
}
public static void printHola(String[] args) {
System.out.println("Hello");
}
public static void printNotice(String[] args) {
System.out.println("Hello");
}
public static void printSalute(String[] args) {
System.out.println("Hello");
}
public void compareClock() {
// This sample is compared against fresh reads: 4000 then 3999 prints the first message, as after
// the wall clock is set back; 4000, 4000, 4000 prints the second; 4000, 4000, 4001 prints the
// third.
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public void spinIdle() {
// Ten passes through an empty body; no state changes and nothing is returned.
for (int i = 0; i < 10; i++) {
}
}
public void spinWait() {
for (int i = 0; i < 10; i++) {
}
}
public void spinExtra() {
for (int i = 0; i < 10; i++) {
}
}
public void throwWrapped() {
try {
// Caught immediately and wrapped, so every call ends in a RuntimeException with this Exception as
// its cause.
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date currentDate() {
// Constructs a new Date on each call, set to the current time in milliseconds.
return new Date();
}
public void compareDrift() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public void spinPause() {
for (int i = 0; i < 10; i++) {
}
}
public Date currentStamp() {
return new Date();
}
public void raiseFailure() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void raiseError() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date currentMoment() {
return new Date();
}
public Date currentTime() {
return new Date();
}
public void compareTimeline() {
long current = System.currentTimeMillis();

if (System.currentTimeMillis() < current) {
System.out.println("Time travelling, woo hoo!");
}

else if (System.currentTimeMillis() == current) {
System.out.println("Time stood still!");
}

else {
System.out.println("Ok, time still moving forward");
}
}
public void raiseAlert() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
}
