/*
 * Shows a static example layout whose close icon dismisses it. Because the layout is set in init,
 * the close icon can be found and wired before show is called.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog

class HomeTaskCenterExampleDialog(context: Context) : BaseDialog(context) {

    init {
        initDialog(R.layout.dialog_task_center_example)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
    }

    companion object {

        fun showDialog(activity: Activity) {
            HomeTaskCenterExampleDialog(activity).show()
        }
    }
}
