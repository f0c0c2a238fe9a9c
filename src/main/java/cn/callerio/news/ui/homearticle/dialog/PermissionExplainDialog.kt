/*
 * Shows a popup explaining a permission request, with a title and message supplied by the caller.
 * It slides up from the bottom while fading in, and slides back down while fading out, each over
 * 200 ms. The init block sets the content view before looking up the two TextViews, because
 * findViewById needs the view in place. showDialog builds and displays the popup in one call and
 * returns it so the caller can dismiss it later.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PermissionExplainDialog(context: Context, titleStr: String, messageStr: String) :
    BasePopupWindow(context) {

    init {
        setContentView(onCreateContentView())
        setOverlayStatusbarMode(268435456)
        val title = findViewById<TextView>(R.id.title)
        val message = findViewById<TextView>(R.id.message)
        title.text = titleStr
        message.text = messageStr
    }

    /**
     * Inflates the popup layout through the popup library; it is called from init, so it must not
     * rely on state that is set later in construction.
     */
    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_permission_explain)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
            .apply { duration = 200 }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
            .apply { duration = 200 }
    }


    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, title: String, message: String): PermissionExplainDialog {
            val dialog = PermissionExplainDialog(activity, title, message)
            dialog.showPopupWindow()
            return dialog
        }
    }


}
