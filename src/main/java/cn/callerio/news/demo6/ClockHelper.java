/*
 * Stateless helpers: static methods that print a fixed line, methods that return the current time
 * as a new Date, empty ten-step loops, checks that compare successive clock reads, and methods
 * that always throw. No fields exist, so the methods share no state and need no call order. Every
 * throw method ends its call with a RuntimeException wrapping a checked Exception whose message is
 * Failed.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class ClockHelper {
/**
 * The args array is never read, so any value, including null, gives the same single line on
 * standard output.
 */
public static void printAlert(String[] args) {
System.out.println("Hello");
}
public static void printSignal(String[] args) {
System.out.println("Hello");
}
public void throwChain() {
try {
// The checked Exception is caught at once and rethrown unchecked, so callers need no throws clause
// and reach the original through getCause().
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void countLoop() {
for (int i = 0; i < 10; i++) {
}
}
public Date dateExtra() {
return new Date();
}
public void checkClockDrift() {
// Each test below takes a fresh reading, so the branches compare different samples: first read
// 1000, second 1000 (not less), third 1001 (not equal) prints the forward message.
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
public Date dateRecord() {
return new Date();
}
public Date dateMark() {
return new Date();
}
public void throwLinked() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date dateNow() {
return new Date();
}
public void countSteps() {
for (int i = 0; i < 10; i++) {
}
}
public Date dateSnapshot() {
return new Date();
}
public Date dateSpare() {
return new Date();
}
public void checkClockSpare() {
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
public void countRounds() {
for (int i = 0; i < 10; i++) {
}
}
public Date dateCapture() {
return new Date();
}
public Date dateTicket() {
return new Date();
}
public void countTicks() {
for (int i = 0; i < 10; i++) {
}
}
public void throwWrapper() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwNested() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
}
