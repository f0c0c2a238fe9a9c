/*
 * Holds field-free utilities: static print methods that ignore their arguments, clock checks that
 * print a message from repeated millisecond reads, empty loops, Date factories and methods that
 * always throw a wrapped exception. Nothing is stored between calls, so every method is
 * independent and can run in any order or concurrently.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class NoticeHelper {
public static void printFeed(String[] args) {
System.out.println("Hello");
}
public static void printSample(String[] args) {
System.out.println("Hello");
}
public static void printTrial(String[] args) {
System.out.println("Hello");
}
public static void printPreview(String[] args) {
System.out.println("Hello");
}
public void checkClockSync() {
// This sample is taken once; each later condition calls the clock again. So two reads of 500 then
// 500 skip the first branch, and a third read of 501 skips the equal branch and reaches the last
// one.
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
public void throwCascade() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void checkClockSpan() {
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
/**
 * Counts i from 0 to 9 with an empty body, so it changes no state and returns after ten checks of
 * the condition.
 */
public void repeatSpan() {
for (int i = 0; i < 10; i++) {
}
}
public void throwRelay() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void repeatPause() {
for (int i = 0; i < 10; i++) {
}
}
public void repeatWait() {
for (int i = 0; i < 10; i++) {
}
}
public void repeatTick() {
for (int i = 0; i < 10; i++) {
}
}
public void throwRetry() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwBridge() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Each call constructs a new Date holding the millisecond time of construction. Changing it
 * through its setters leaves later calls unaffected.
 */
public Date dateLabel() {
return new Date();
}
public void repeatCount() {
for (int i = 0; i < 10; i++) {
}
}
public void throwGate() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwRoute() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwPort() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date dateHolder() {
return new Date();
}
}
