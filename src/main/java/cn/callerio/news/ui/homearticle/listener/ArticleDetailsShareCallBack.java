/*
 * Singleton Runnable that reports an article share to the server, enforcing a minimum interval
 * between reports. The caller stores a ShareInfo through setShareBean, which returns the instance
 * so it can be chained before run, and run checks the interval before sending the request. The
 * request tells the bean's callback before it starts and after a response, and posts an
 * ArticleShareSuccessEvent on the sticky bus for each response; onDestroy drops the bean, its
 * callback and the pending request.
 */
package cn.callerio.news.ui.homearticle.listener;

import android.util.Log;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.model.event.ArticleShareSuccessEvent;
import cn.callerio.news.model.share.IShareCallBack;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Describe:分享接口请求保护
 */
public class ArticleDetailsShareCallBack implements Runnable {

    //单例模式 ，保证唯一
    private static final ArticleDetailsShareCallBack INSTANCE = new ArticleDetailsShareCallBack();

    public static ArticleDetailsShareCallBack getInstance() {
        return INSTANCE;
    }

    //分享请求
    private Disposable disposable;
    //分享请求时间
    public long shareRequestTime = 0;
    //当前是否检测其他分享Key
    public boolean isCheckOtherShareKey = false;

    /**
     * 当前分享信息
     */
    private ShareInfo mShareBean;

    @Override
    public void run() {
        if (checkShareTime()) {
            getShareArticleReward();
        }
    }

    /**
     * 检测分享时间
     */
    private Boolean checkShareTime() {

        // The configured interval is in seconds, so elapsed milliseconds are divided by 1000 with
        // truncation before comparing.
        long share_interval_time = AppConfigHelper.getNewsContentConfig().getShare_interval_time();

        long current_time = System.currentTimeMillis() - shareRequestTime;
        current_time = current_time / 1000;
        // Example: interval 5 and last request 4,999 ms ago gives 4 s, and 4 - 5 < 0, so the share
        // is refused and the configured fail tip shows on the main thread after a 1000 ms delay.
        // While shareRequestTime is still 0 the elapsed value is the whole epoch time, so the
        // check passes.
        if ((current_time - share_interval_time) >= 0) {
            return true;
        } else {
            RunUtils.runByMainThreadDelayed(() ->
                    ToastUtils.showShareTips(AppConfigHelper.getNewsContentConfig().getShare_fail_tip(), R.drawable.ic_share_fail), 1000);
            return false;
        }
    }

    public ArticleDetailsShareCallBack setShareBean(ShareInfo shareBean) {
        this.mShareBean = shareBean;
        return this;
    }

    public void onDestroy() {

        // Clearing callBack on the bean detaches the listener from that ShareInfo even if other
        // code still holds the object.
        if (this.mShareBean != null) {
            this.mShareBean.callBack = null;
            this.mShareBean = null;
        }
        if (disposable != null) {
            // Disposing cancels a request still in flight, so neither the event nor the callbacks
            // fire for it.
            disposable.dispose();
            this.disposable = null;
        }
    }

    //分享回调上传文章ID
    public void getShareArticleReward() {
        if (mShareBean == null) {
            Log.e("fangzhi", "getShareArticleReward mShareBean == null");
            return;
        }
        disposable = ApiService.Companion.getInstance()
                .articleShare(mShareBean.id,
                        mShareBean.shareWayName,
                        mShareBean.from,
                        mShareBean.new_user,
                        mShareBean.source_type,
                        mShareBean.category,
                        mShareBean.ctype)
                .doOnSubscribe(disposable1 -> {
                    // onSharePreOk runs when the request is subscribed, before any response
                    // arrives.
                    if (mShareBean.callBack != null) {
                        mShareBean.callBack.onSharePreOk();
                    }
                })
                .doOnNext(baseResponseModel -> RxStickyBus.getInstance().post(new ArticleShareSuccessEvent()))
                .subscribe(baseResponseModel -> {
                    // The success event was already posted in doOnNext before this handler, so
                    // sticky-bus subscribers hear of the share even when the bean has no callback;
                    // the empty error handler means a failed request gives neither event nor
                    // callback.
                    IShareCallBack callBack = mShareBean.callBack;
                    if (callBack != null && baseResponseModel != null) {
                        callBack.onShareOk(mShareBean, baseResponseModel);
                    }
                }, throwable -> {

                });
    }
}
