/*
 * onSuccess is declared to take a non-null value; onErr's message carries no such annotation.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface;

import androidx.annotation.NonNull;

/**
 * Result of an asynchronous step: a value on success, a message on failure.
 */
public interface CallBackListener<T> {
    void onSuccess(@NonNull T object);

    void onErr(String msg);
}
