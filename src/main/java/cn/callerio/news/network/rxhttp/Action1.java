/*
 * Single method, so Java and Kotlin lambdas can implement it.
 */
package cn.callerio.news.network.rxhttp;

/**
 * A callback with one argument.
 */
public interface Action1<T> {
    void call(T t);
}
