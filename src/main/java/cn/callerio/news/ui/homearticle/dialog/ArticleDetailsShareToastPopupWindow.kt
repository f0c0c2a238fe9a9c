/*
 * Shows a short centered popup that pairs a message with either an animated tick or a fixed image,
 * then closes itself after a few seconds. Callers chain isScore, setMsg and setTime, then call
 * show. show fills the views in setData, which also schedules the automatic dismiss, and displays
 * the popup only when the message is non-empty. The view references are looked up once during
 * construction and reused on every show.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.SuccessTickView

class ArticleDetailsShareToastPopupWindow(context: Context) : PopupWindow(context) {

    private var mContext: Context = context
    private var hasScore: Boolean = false
    /**
     * Seconds before the popup closes itself; stays 5 unless setTime passes a non-zero value.
     */
    private var showTime = 5
    private var msg: String? = ""
    private var mTextView: TextView? = null
    private var ivTick: SuccessTickView? = null
    private var ivQingDou: ImageView? = null

    init {
        initView()
    }

    private fun initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.prompt_item, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        setBackgroundDrawable(ColorDrawable(0))

        mTextView = contentView?.findViewById(R.id.tv_text)
        ivTick = contentView?.findViewById(R.id.iv_icon)
        ivQingDou = contentView?.findViewById(R.id.iv_cold)
    }

    fun isScore(srore: Boolean): ArticleDetailsShareToastPopupWindow {
        this.hasScore = srore
        return this
    }

    fun setMsg(msg: String?): ArticleDetailsShareToastPopupWindow {
        this.msg = msg
        return this
    }

    fun setTime(time: Int): ArticleDetailsShareToastPopupWindow {
        // Zero is ignored so the 5-second default stays; setTime(3) makes setData post the dismiss
        // after 3 * 1000 = 3000 ms.
        if (time == 0) return this
        this.showTime = time
        return this
    }

    fun show(view: View?) {
        // setData runs before the empty check, so an empty message still fills the views and posts
        // a dismiss even though nothing is shown.
        setData()
        try {
            if (!TextUtils.isEmpty(msg)) {
                showAtLocation(view, Gravity.CENTER, 0, 0)
            }
        } catch (e: Exception) {
        }
    }

    private fun setData() {
        // Exactly one of the two icons is visible: the image when a score applies, otherwise the
        // tick, whose animation restarts on each show.
        if (hasScore) {
            ivTick?.visibility = View.GONE
            ivQingDou?.visibility = View.VISIBLE
            ivQingDou?.setImageResource(R.drawable.ic_qingdou)
        } else {
            ivTick?.visibility = View.VISIBLE
            ivQingDou?.visibility = View.GONE
            ivTick?.startTickAnim()
        }
        mTextView?.textSize = 19f
        mTextView?.text = StringUtils.fromHtmlSafe(msg)
        // Each call posts another delayed dismiss, so calling show twice queues two.
        contentView?.postDelayed({ dismiss() }, showTime * 1000L)
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

}
