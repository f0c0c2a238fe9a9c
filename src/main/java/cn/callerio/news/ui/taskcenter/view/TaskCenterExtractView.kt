/*
 * Lays out, in code, a red account row over any sign view added later. The row holds a column of
 * coins and cash that takes the width left beside the withdraw button. The withdraw tap opens the
 * withdraw page through NavHelper, and convertData fills the two texts from the sign info's user.
 */
package cn.callerio.news.ui.taskcenter.view

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.service.nav.NavHelper

/**
 * The scrolling head of the classic task centre: the account (coins and cash) with the withdraw
 * button, and below it the sign strip added by addSignView.
 */
class TaskCenterExtractView(private val activity: Activity) : LinearLayout(activity) {

    private val scoreText = TextView(activity).apply {
        textSize = 22f
        setTextColor(Color.WHITE)
    }

    private val moneyText = TextView(activity).apply {
        textSize = 13f
        setTextColor(0xFFFFE179.toInt())
    }

    private val withdrawButton = TextView(activity).apply {
        text = "去提现"
        textSize = 14f
        gravity = Gravity.CENTER
        setTextColor(0xFFFC4245.toInt())
        setBackgroundColor(Color.WHITE)
        val pad = 10.dp2px
        setPadding(pad, 4.dp2px, pad, 4.dp2px)
        setOnNotFastClickListener { NavHelper.toWithDrawPage(activity) }
    }

    init {
        orientation = VERTICAL
        val account = LinearLayout(activity).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0xFFFC4245.toInt())
            val pad = 15.dp2px
            setPadding(pad, pad, pad, pad)
            addView(LinearLayout(activity).apply {
                orientation = VERTICAL
                addView(scoreText)
                addView(moneyText)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(withdrawButton)
        }
        addView(account, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The view sets its own width to match its parent and its height to wrap its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun addSignView(signView: View) {
        // Each call appends below the account row, so calling twice adds two views.
        addView(signView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun convertData(signInfo: TaskCenterSignInfo?) {
        // A null info or user leaves the last texts in place.
        val user = signInfo?.user ?: return
        scoreText.text = "我的青豆 ${user.score}"
        // A null money shows "0.00".
        moneyText.text = "≈${user.money ?: "0.00"}元"
    }
}
