/*
 * Shows a picture popup sent by the server for one page position and navigates to its target when
 * tapped. The popup is chosen lazily from AppHomePromptHelper.homePopupList. It is the first entry
 * whose position equals type, that has an image, and whose per-id date key is not today. show
 * writes today's date under that key. The same popup is then skipped for the rest of the day, and
 * a later entry at the same position can be picked by the next dialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.HomePopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.splash.helper.AppHomePromptHelper
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.old.YouthDateUtils

/**
 * The server's popup (picture with a target) for one page: [type] 1 is the home page, 4 the task
 * page. The popups come from [AppHomePromptHelper]; each shows at most once a day.
 */
class HomePromptDialog(private val type: Int, private val hostActivity: Activity) : HomeBaseDialog(hostActivity) {

    /**
     * Being lazy, the choice is made once per dialog. isCanShow, show and onCreate therefore all
     * see the same popup, even after show has written the date key this filter reads.
     */
    private val popup: HomePopup? by lazy {
        AppHomePromptHelper.homePopupList?.firstOrNull {
            it.position == type && !it.image.isNullOrEmpty()
                    && SP2Util.getString(showKey(it), "") != YouthDateUtils.getTodayDate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_home_prompt)
        val item = popup
        val image = findViewById<ImageView>(R.id.iv_prompt_image)
        ImageLoaderHelper.get().load(image, item?.image)
        image.setOnClickListener {
            // The dialog closes on every tap; navigation follows only when a popup was found.
            dismiss()
            item ?: return@setOnClickListener
            val action = item.action
            // An action takes precedence over a url. A popup with neither just closes, and one
            // with only a url opens as a web page with its title.
            if (action != null) {
                NavHelper.nav(hostActivity, item)
            } else if (!item.url.isNullOrEmpty()) {
                NavHelper.nav(hostActivity, NavInfo.getWapInfo(item.url, item.title, ""))
            }
        }
        findViewById<View>(R.id.iv_prompt_close).setOnClickListener { dismiss() }
    }

    override fun isCanShow(): Boolean = popup != null

    override fun show() {
        val item = popup ?: return
        // The date is written only after this check, so a popup that could not be shown is still
        // available today.
        if (hostActivity.isFinishing || hostActivity.isDestroyed) return
        SP2Util.putString(showKey(item), YouthDateUtils.getTodayDate())
        super.show()
    }

    /**
     * One key per popup id; for example, id 12 gives "home_prompt_dialog_12", so each popup is
     * limited on its own.
     */
    private fun showKey(item: HomePopup) = "home_prompt_dialog_${item.id}"

    companion object {
        /**
         * Shows the popup of page [type], if there is one not yet shown today.
         */
        @JvmStatic
        fun showDialog(activity: Activity?, type: Int) {
            activity ?: return
            val dialog = HomePromptDialog(type, activity)
            // isCanShow is checked here, and show checks the popup again itself.
            if (dialog.isCanShow()) {
                dialog.show()
            }
        }
    }
}
