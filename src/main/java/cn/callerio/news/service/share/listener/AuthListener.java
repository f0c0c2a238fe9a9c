/*
 * A callback pair: the typed result on success, or a cancel flag and the cause on failure.
 */
package cn.callerio.news.service.share.listener;

/** The result of a sign-in authorization (e.g. WeChat's SendAuth.Resp). */
public interface AuthListener<T> {

    void onComplete(T result);

    void onFail(boolean cancel, Exception rootException);
}
