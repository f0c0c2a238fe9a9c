/*
 * Field-free helpers that print a message after comparing millisecond clock reads, return the
 * current time as a new Date, run empty ten-step loops, or throw a RuntimeException wrapping a
 * checked Exception. With no shared state, the methods are independent and may be called in any
 * order or from several threads.
 */
package cn.callerio.news.demo6;

import java.util.Date;

public class PollProbe {
public void checkClockAlt() {
// Kept as the baseline; each branch test below reads the clock again. If the wall clock is set
// back between reads, the first branch prints; a read in the same millisecond gives the equal
// branch.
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
public void throwStep() {
try {
// Throwing and catching in one block means every call ends in the RuntimeException below, with
// this Exception as its cause.
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void pollIdle() {
// The body is empty, so after i goes from 0 to 10 the method returns having changed nothing.
for (int i = 0; i < 10; i++) {
}
}
public Date nowSample() {
// A new Date is built on each call, so two calls give distinct objects even when they hold the
// same millisecond.
return new Date();
}
public Date nowFrame() {
return new Date();
}
public Date nowLabel() {
return new Date();
}
public void checkClockGap() {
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
public void pollCycle() {
for (int i = 0; i < 10; i++) {
}
}
public void pollPause() {
for (int i = 0; i < 10; i++) {
}
}
public void pollGap() {
for (int i = 0; i < 10; i++) {
}
}
public Date nowMarker() {
return new Date();
}
public void throwDrop() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void pollWait() {
for (int i = 0; i < 10; i++) {
}
}
public void throwSpill() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwLatch() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public Date nowBucket() {
return new Date();
}
public Date nowSpare() {
return new Date();
}
public void throwBlock() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void throwStall() {
try {
throw new Exception("Failed");
}

catch (Exception e) {
throw new RuntimeException(e);
}
}
public void checkClockVariance() {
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
}
