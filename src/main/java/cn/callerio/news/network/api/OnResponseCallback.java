/*
 * Adapts an Rx Observer to two callbacks that subclasses implement. Every emitted item goes to
 * onSuccess, and onError sorts the throwable into onFailure. Subscription and completion are
 * ignored, so the disposable isn't kept and a request can't be cancelled through this class.
 */
package cn.callerio.news.network.api;

import cn.callerio.news.basic.network.exception.YouthNetworkException;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that splits a request's end into onSuccess(answer) and onFailure(code, message,
 * isNetError). API errors carry the server's error_code and message; a failure to reach the
 * server gives code -1 and isNetError true.
 */
public abstract class OnResponseCallback<T> implements Observer<T> {

    /**
     * Used when the server gives no message, or when the failure is of no known kind.
     */
    public static final String DEFAULT_FAIL_MESSAGE = "请求失败，请重试";
    public static final String NET_ERROR_MESSAGE = "网络连接失败，请检查网络";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Runs once per emitted item, so a stream that emits twice calls onSuccess twice.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // A server-side rejection passes on its code (or -1 if it has none) and its message (or
        // the default when that is null).
        if (e instanceof YouthResponseException) {
            YouthResponseException exception = (YouthResponseException) e;
            Integer code = exception.getErrorCode();
            String message = exception.getMessage();
            onFailure(code == null ? -1 : code, message == null ? DEFAULT_FAIL_MESSAGE : message, false);
        } else if (e instanceof YouthNetworkException) {
            onFailure(-1, NET_ERROR_MESSAGE, true);
        } else {
            // Anything else, such as a parsing error, ends as -1 with the default message and
            // isNetError false.
            onFailure(-1, DEFAULT_FAIL_MESSAGE, false);
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(int code, String message, boolean isNetError);
}
