/*
 * Covers the given activity with a black, full-screen dialog that the back key cannot cancel, so
 * whoever shows it must also dismiss it.
 */
package cn.callerio.news.mob.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 音视频占位页: a plain full-screen cover shown while an audio / video ad takes over the screen.
 */
class ModulePlaceholderDialog(activity: Activity) : Dialog(activity) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(context).apply { setBackgroundColor(Color.BLACK) })
        // Setting the window's layout after setContentView makes it fill the screen instead of
        // keeping the dialog theme's default size.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
