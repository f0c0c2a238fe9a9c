/*
 * Shows a share panel over a landscape video with two targets, a friend share and a circle share.
 * show() requires a logged-in user, logging in first if needed, and a landscape screen, waiting on
 * an orientation listener otherwise. A button click leaves full-screen video and stamps the share
 * way and URL onto mShareInfo in setShareParams. It then shows a loading dialog and calls
 * mWeixin.share, whose success block runs onCallBack and whose second block falls back to
 * shareOneKey. Call setShareParams(info, article) before show, because both share paths read
 * mShareInfo and the circle path dereferences it with !!.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.legacy.blankj.util.ScreenUtils
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.view.dialog.CustomDialog

import razerdp.basepopup.BasePopupWindow

class VideoLandscapeSharePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Filled once in initData; every use is null-safe, so a null value silently skips the share
     * call.
     */
    private var mWeixin: WeixinImpl? = null
    /**
     * Set by setShareParams(info, article) and then edited in place: shareWayName, url and
     * share_url are overwritten before each share.
     */
    private var mShareInfo: ShareInfo? = null
    private var mArticle: Article? = null
    /**
     * Holds only the latest loading dialog, replaced on each share and hidden on focus change, in
     * onCallBack, or when shareControl refuses the circle share.
     */
    private var mLoadingDialog: CustomDialog? = null
    /**
     * Non-null only while waiting for landscape, and cleared on dismiss or on the first landscape
     * event.
     */
    private var mOrientationEventListener: OrientationEventListener? = null

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_video_full_share)
    }

    init {
        // The content view must be set before initListener, whose findViewById calls look up the
        // buttons inside it.
        setContentView(onCreateContentView())
        initData()
        initListener()
        setBackgroundColor(Color.TRANSPARENT)
        // A tap on empty content closes the panel, while the buttons consume their own clicks.
        contentView.setOnClickListener { dismiss() }
    }

    /**
     * Focus changes, such as another app taking the screen during a share, clear any loading
     * dialog still shown.
     */
    override fun onWindowFocusChanged(popupDecorViewProxy: View?, hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(popupDecorViewProxy, hasWindowFocus)
        hideLoading()
    }

    private fun initData() {
        mWeixin = ShareManager.getWeChat()
    }

    private fun initListener() {
        val clickListener = View.OnClickListener {
            val shareEnum = ShareEnum.WEIXIN
            ShortVideoListKit.exitFullVideo()
            setShareParams(shareEnum)
            shareWxhy(shareEnum)
            // Only the friend share closes the panel right away, and the circle share leaves
            // closing to onCallBack.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_wechat).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.iv_wechat).setOnClickListener(clickListener)

        val clickListener2 = View.OnClickListener {
            val shareEnum = ShareEnum.WEIXIN_CIRCLE
            ShortVideoListKit.exitFullVideo()
            setShareParams(shareEnum)
            shareWxCircle(shareEnum)
        }
        findViewById<TextView>(R.id.tv_wxcir).setOnClickListener(clickListener2)
        findViewById<ImageView>(R.id.iv_wxcir).setOnClickListener(clickListener2)
    }

    override fun dismiss() {
        releaseOrientationEvent()
        super.dismiss()
    }

    private fun setShareParams(shareEnum: ShareEnum) {
        if (mShareInfo != null) {
            // The way name is written first because getShareUrl below reads it back from
            // mShareInfo.
            mShareInfo?.shareWayName = shareEnum.sensorName
        }
        if (mArticle != null && mShareInfo != null) {
            // Without an article the URL is left as it was.
            mShareInfo?.url = ZQNetUtils.getShareUrl(mArticle, mShareInfo?.shareWayName, mShareInfo?.shareId)
        }
        ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo)
    }

    /**
     * 分享到微信好友
     */
    private fun shareWxhy(shareEnum: ShareEnum) {
        mLoadingDialog = CustomDialog.getLoadingInstance(context).loadingPrompt()
        mWeixin?.share(context, 2, mShareInfo, {
            onCallBack(shareEnum)
        }, {
            mWeixin?.shareOneKey(context, shareEnum.index, mShareInfo)
        })
    }

    /**
     * 分享到微信圈
     */
    private fun shareWxCircle(shareEnum: ShareEnum) {
        mLoadingDialog = CustomDialog.getLoadingInstance(context).loadingPrompt()
        // Rewrites the URLs before the share-limit check, so a refused share still leaves the
        // rewritten URLs in mShareInfo.
        changeSharePyUrl(mShareInfo!!)
        val share_times_limit = PrefernceUtils.getInt(116, 10)
        val share_pyq_interval = AppConfigHelper.getNewsContentConfig().share_pyq_interval
        val share_pyq_times = AppConfigHelper.getNewsContentConfig().share_pyq_times
        // The first block runs when shareControl allows the share. Its String argument s is
        // converted to Long and saved in a ShareRecord once the share succeeds.
        ShareUtils.shareControl(
            share_pyq_times,
            share_times_limit,
            share_pyq_interval,
            mShareInfo?.id,
            { s ->
                mWeixin?.share(context, 1, mShareInfo, {
                    onCallBack(shareEnum)
                    ShareRecordDao.insert(ShareRecord(s.toLong(), mShareInfo?.id, 1))
                }, {
                    mWeixin?.shareOneKey(context, shareEnum.index, mShareInfo)
                })
            }) {
            // The refusal block hides the loading dialog, and when the config flag equals 1 it
            // falls back to a friend share.
            hideLoading()
            if (1 == AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy) {
                wxCircleFail()
            }
        }
    }

    private fun wxCircleFail() {
        // Schedules shareWxhy on the main thread after the given delay, which shows a fresh
        // loading dialog.
        RunUtils.runByMainThreadDelayed({ shareWxhy(ShareEnum.WEIXIN) }, 2)
    }

    private fun changeSharePyUrl(mInfo: ShareInfo) {
        // Only info whose from equals 4 is rewritten, and every other source keeps its URLs.
        if (mInfo.from == 4) {
            val share_pyq_url = AppConfigHelper.getNewsContentConfig().share_pyq_url
            var share_url = AppConfigHelper.getNewsContentConfig().share_url
            if (TextUtils.isEmpty(share_url)) {
                share_url = "http://share.example"
            }
            if (!TextUtils.isEmpty(mInfo.url) && !TextUtils.isEmpty(share_pyq_url)) {
                // For example, with share_url "A" and share_pyq_url "B", the URL "A/v?id=1"
                // becomes "B/v?id=1", and every occurrence of "A" is replaced.
                mInfo.url = mInfo.url!!.replace(share_url, share_pyq_url)
            }
            if (!TextUtils.isEmpty(mInfo.share_url) && !TextUtils.isEmpty(share_pyq_url)) {
                mInfo.share_url = mInfo.share_url!!.replace(share_url, share_pyq_url)
            }
        }
    }

    private fun onCallBack(shareEnum: ShareEnum) {
        // Returns before hideLoading, so a null mShareInfo leaves the loading dialog to the
        // focus-change handler.
        if (mShareInfo == null) {
            return
        }
        hideLoading()
        // For type 0 the bean is stamped and its callback is run. For type 1 the share is
        // reported, with dismissal in its completion. Any other type just closes the panel.
        when (mShareInfo?.type) {
            0 -> {
                if (mShareInfo != null) {
                    mShareInfo!!.shareWayName = shareEnum.sensorName
                }
                ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo).run()
                dismiss()
            }
            1 -> ServerUtils.shareAccount(mShareInfo?.id, shareEnum.name) { dismiss() }
            else -> dismiss()
        }
    }

    fun hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Returns this so the call can be chained into show(anchorView).
     */
    fun setShareParams(info: ShareInfo?, article: Article?): VideoLandscapeSharePopup {
        mShareInfo = info
        mArticle = article
        return this
    }

    fun show(anchorView: View) {
        // A user who is not logged in gets the panel only after wxLogin succeeds.
        if (MyApp.isLogin()) {
            if (ScreenUtils.isLandscape()) {
                showPopupWindow(anchorView)
            } else {
                registerOrientationEvent {
                    showPopupWindow(anchorView)
                }
            }
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    showPopupWindow(anchorView)
                }
            })
        }
    }

    /**
     * crossinline lets the block be captured by the anonymous listener. The previous listener is
     * released first, so only one listener exists at a time.
     */
    private inline fun registerOrientationEvent(crossinline landscapeBlock: () -> Unit) {
        releaseOrientationEvent()
        // runCatching swallows any failure here, including a context that is not an Activity, in
        // which case the panel is never shown.
        runCatching {
            mOrientationEventListener = object : OrientationEventListener(context as Activity) {
                override fun onOrientationChanged(orientation: Int) {
                    // The reported angle is ignored. Each sensor event rechecks the screen state,
                    // and the block runs once because the listener is released right after.
                    if (ScreenUtils.isLandscape()) {
                        landscapeBlock.invoke()
                        releaseOrientationEvent()
                    }
                }
            }.apply {
                enable()
            }
        }
    }

    @PublishedApi
    internal fun releaseOrientationEvent() {
        // This is a no-op when no listener exists, so dismiss can call it unconditionally.
        mOrientationEventListener?.disable()
        mOrientationEventListener = null
    }
}
