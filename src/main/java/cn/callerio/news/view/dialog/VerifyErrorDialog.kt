/*
 * Shows a popup saying a phone number is already bound to another account, and lets the user bind
 * a different number or skip. It also reports the popup's appearance and each button tap to
 * Sensors analytics. showDialog does everything in one pass: it inflates the layout, fills in the
 * text, wires the buttons, records the exposure event and finally shows the dialog. Callers learn
 * which choice the user made through the callback, which receives CLICK_BIND or CLICK_SKIP.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil

/**
 * sourceType is passed unchanged as the source field of every analytics event this dialog sends.
 * SOURCE_TYPE_JG and SOURCE_TYPE_MANUAL are the values it is expected to hold.
 */
class VerifyErrorDialog(activity: Activity, val sourceType: String) : BaseDialog(activity) {

    /**
     * 弹窗类型来源  1-极光  2-手动
     */
    companion object {
        const val SOURCE_TYPE_JG = "1"
        const val SOURCE_TYPE_MANUAL = "2"

        const val CLICK_SKIP = 1
        const val CLICK_BIND = 2

        const val WINDOW_NAME = "my_phone_approve_fail_pop"
    }

    fun showDialog(callback: CallBackListener<Int>?, phone: String?) {

        initDialog(R.layout.dialog_verify_error)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        val tvBind = findViewById<TextView>(R.id.tvBind)
        val tvSkip = findViewById<TextView>(R.id.tvSkip)
        val iv_close = findViewById<View>(cn.callerio.news.R.id.iv_close)
        // When phone is null, tvPhone keeps the text from the layout. Otherwise the text becomes
        // 手机号 + number + 已绑定其他账号, with only the number drawn in color_FF8600.
        phone?.let {
            val sb = SpanUtils.with(tvPhone)
            sb.append("手机号")
                .append(it)
                .setClickSpan(UiUtil.getColor(R.color.color_FF8600), false) { }
                .append("已绑定其他账号")
                .create()
        }

        //绑定其他手机号
        tvBind.setOnClickListener {
            // The fast-click guard drops repeated taps, so the callback fires at most once per
            // quick burst.
            if (NClick.isFastClick(it)) return@setOnClickListener
            // The callback runs before dismiss and before tracking. The close icon below calls
            // neither the callback nor the tracker, so in that case the caller gets no result.
            callback?.onSuccess(CLICK_BIND)
            dismiss()

            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_fail_other_phone_button",
                "绑定其它手机号",
                "",
                sourceType
            )
        }

        //跳过
        tvSkip.setOnClickListener {
            if (NClick.isFastClick(it)) return@setOnClickListener
            callback?.onSuccess(CLICK_SKIP)
            dismiss()

            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_fail_jump_approve_button",
                "跳过本次认证",
                "",
                sourceType
            )
        }
        iv_close.setOnClickListener {
            dismiss()
        }

        SensorsUtils.track(
            SensorPopWindowParam(
                window_name = "my_phone_approve_fail_pop",
                window_title = "手机认证失败弹窗",
                window_type = "1",
                source_type = sourceType
            )
        )
        // show() comes last, so every view is filled and wired before the dialog appears.
        show()
    }

}
