/*
 * One callback that carries an untyped value, which the receiver must cast.
 */
package cn.callerio.news.listener;

/** Hands a value (a clicked item, a result) back to the owner of a list row or view. */
public interface CallBackParamListener {

    void onCallBack(Object param);
}
