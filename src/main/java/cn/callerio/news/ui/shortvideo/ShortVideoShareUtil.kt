/*
 * Opens and closes the share UIs for short videos: a landscape share popup shown over
 * ShortVideoListKit, and a ShareDialog. The most recent instance of each is remembered through a
 * SoftReference field so that dismissVideoShare can close it later. If the reference has already
 * been cleared, there is nothing to dismiss. The object also acts as the ShareDialog click
 * listener and opens the article setting dialog for the FONT entry.
 */
package cn.callerio.news.ui.shortvideo

import androidx.fragment.app.FragmentActivity
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.Article
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.ui.homearticle.dialog.VideoLandscapeSharePopup
import cn.callerio.news.view.dialog.ArticleSettingDialog
import razerdp.basepopup.BasePopupWindow

object ShortVideoShareUtil : ShareDialog.IShareDialogItemClickListener {
    const val TAG = "ShortVideoShareUtil"

    /**
     * get() returns null once the referenced dialog has been collected, and the dismiss code then
     * skips it.
     */
    private var sNewShareDialog: java.lang.ref.SoftReference<ShareDialog>? = null
    private var sLandscapeSharePopup: java.lang.ref.SoftReference<VideoLandscapeSharePopup>? = null

    fun dismissVideoShare() {
        sLandscapeSharePopup?.get()?.apply {
            if (isShowing) dismiss()
        }
        // The reference is cleared after dismissing so that a later call never reaches the old
        // popup.
        sLandscapeSharePopup = null

        sNewShareDialog?.get()?.apply {
            if (isShowing) dismiss()
        }
        sNewShareDialog = null
    }

    fun openVideoShare(act: FragmentActivity?, shareInfo: ShareInfo?, article: Article?) {
        if (act == null) {
            return
        }
        // Any earlier popup and dialog are closed before the new popup is built.
        dismissVideoShare()
        VideoLandscapeSharePopup(act).apply {
            // The show and dismiss listeners move ShortVideoListKit into and out of its share
            // state, keeping the list UI in step with the popup.
            setOnPopupWindowShowListener {
                ShortVideoListKit.instance().changeUiToShareShow()
            }
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    ShortVideoListKit.instance().changeUiToShareHide()
                }
            }
            // The popup is stored before show so that dismissVideoShare can reach it even while it
            // is open.
            sLandscapeSharePopup = java.lang.ref.SoftReference(this)
            setShareParams(shareInfo, article).show(ShortVideoListKit.instance())
        }
    }

    fun openShareDialog(act: FragmentActivity?, shareInfo: ShareInfo?, article: Article?, dialogType: Int = 0): ShareDialog? {
        if (act == null) {
            return null
        }
        val shareDialog = ShareDialog(act)
            .setShareInfo(shareInfo)
            .setArticle(article)
            .setClickItemListener(this)
            .setDialogType(dialogType)
        // Unlike openVideoShare, this does not close a previous dialog; it only replaces the
        // stored reference with the new one.
        shareDialog.showShareDialog()
        sNewShareDialog = java.lang.ref.SoftReference(shareDialog)
        return shareDialog
    }

    override fun onShareDialogItemClick(sensorName: String) {
        // Only the FONT item is handled here. If there is no top activity, nothing opens.
        if(ShareEnum.getShareEnum(sensorName) ==ShareEnum.FONT){
            val topActivity = ActivityUtils.getTopActivity()?:return
            ArticleSettingDialog(topActivity)
                .show()
        }
    }
}
