/*
 * Gson model of the reserve house ad, plus the logic for its action type, its button text and its
 * click target. The download link decides the type, but the deep link comes first for the click.
 * An ad with both is therefore labelled as a download yet opens the deep link.
 */
package cn.callerio.news.mob.constants.bean

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.common.bean.MobMaterialActionType

/**
 * The house ad the config keeps in reserve for an ad slot that has no media: its texts, images
 * and where a click leads (deep link, landing page or download).
 */
class VideoMediaReserve(
    @SerializedName("tittle")
    val title: String = "",
    @SerializedName("desc")
    val description: String = "",
    @SerializedName("icon")
    val iconUrl: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val imageUrl: String = "",
    @SerializedName("package")
    val packageName: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("action_type")
    val actionType: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("landing_page")
    val landingPage: String? = null,
    @SerializedName("download_url")
    val downloadUrl: String? = null
) {

    /** A download link makes it a download ad; a page or deep link an info ad. */
    val mobMaterialActionType: MobMaterialActionType
        get() = when {
            !downloadUrl.isNullOrEmpty() -> MobMaterialActionType.ACTION_DOWNLOAD
            !deepLink.isNullOrEmpty() || !landingPage.isNullOrEmpty() -> MobMaterialActionType.ACTION_INFO
            else -> MobMaterialActionType.ACTION_UNKNOWN
        }

    fun loadActionText(): String {
        // Only a download ad gets the download label; info ads and unknown ads both get the
        // details label.
        return if (mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) "立即下载" else "查看详情"
    }

    /** A click on any of the views opens the deep link, else the landing page, else the download link. */
    fun registerViewForInteraction(views: List<View>) {
        // Empty links are skipped like missing ones, so the choice falls through to the next link.
        val target = deepLink.takeUnless { it.isNullOrEmpty() }
            ?: landingPage.takeUnless { it.isNullOrEmpty() }
            ?: downloadUrl.takeUnless { it.isNullOrEmpty() }
        views.forEach { view ->
            if (target == null) {
                // With no target, any earlier click listener is removed, so the views do nothing
                // on click.
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener {
                    try {
                        // NEW_TASK lets the view's context start the intent even when that context
                        // is not an activity. A link that no app handles throws, and the error is
                        // only printed.
                        it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
