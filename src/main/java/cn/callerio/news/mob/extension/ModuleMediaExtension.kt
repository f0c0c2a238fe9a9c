/*
 * Turns a MediaSceneConfig into the scene ids, scene names and per-kind position ids that ad
 * requests and reports use. It also picks a title or description text, logs shows and clicks, and
 * binds a material's optional parts (widget, download info, coupon, cash-back) to views. Finally
 * it packs a mixed ad into the YouthMediaExtra sent with a reward. JvmMultifileClass and JvmName
 * put these functions, together with the article extension, into one ModuleMediaExtensionKt class
 * for Java callers. Each extension function has a plain "...Of" twin for Java.
 */
@file:JvmMultifileClass
@file:JvmName("ModuleMediaExtensionKt")

package cn.callerio.news.mob.extension

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.media.type.MobMaterialMedia
import com.youth.mob.media.type.MobMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * The log tag for the show, click and cancel-download lines below.
 */
private const val classTarget = "ModuleMediaExtension"

/* ---------------- scene and position ids of a MediaSceneConfig ---------------- */

/** The scene id a request of this type (e.g. "Mixed", "ListFlow", "Splash") runs under. */
fun MediaSceneConfig?.positionSceneId(type: String): String = this?.sceneId ?: ""

/**
 * The extension above compiles to a static positionSceneId(MediaSceneConfig, String). Without the
 * JvmName, this wrapper would have the same JVM signature and the two would clash. The same reason
 * applies to every "...Of" name below.
 */
@JvmName("positionSceneIdOf")
fun positionSceneId(mediaSceneConfig: MediaSceneConfig?, type: String): String = mediaSceneConfig.positionSceneId(type)

/** The scene name of a request of this type: scene id and type. */
fun positionSceneName(mediaSceneConfig: MediaSceneConfig?, type: String): String {
    // A null config and an empty id are treated alike, so no name is built from a missing id.
    val sceneId = mediaSceneConfig?.sceneId
    // For example, scene id "12" and type "Mixed" give "12_Mixed"; a null or empty id gives "",
    // never "_Mixed".
    return if (sceneId.isNullOrEmpty()) "" else "${sceneId}_$type"
}

/**
 * A show is reported under the bare scene id, with no type suffix, or under "" without a config.
 */
fun mediaSceneId(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig?.sceneId ?: ""

/**
 * The name is the same string as mediaSceneId, not the "id_type" form of positionSceneName.
 */
fun mediaSceneName(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig?.sceneId ?: ""

/**
 * The mixed-ad position of the scene. Without one, a caller that goes on to the next request
 * (useNextRequest) gets the task-center reward position; others get "".
 */
fun MediaSceneConfig?.mixedMediaPositionId(useNextRequest: Boolean = false, extra: String? = null): String {
    // An empty configured id counts as missing, just like null.
    val positionId = this?.mixedPositionId
    // The cases are tried in order: the configured position first, then the task-center fallback
    // (only with useNextRequest), then "". The extra argument plays no part in the choice.
    return when {
        !positionId.isNullOrEmpty() -> positionId
        // This applies only when the scene has no position of its own; a configured one always
        // wins.
        useNextRequest -> ModuleMediaConfigHelper.loadTaskCenterRewardPositionId()
        else -> ""
    }
}

/**
 * Calls with the defaults, so Java callers never get the task-center fallback.
 */
@JvmName("mixedMediaPositionIdOf")
fun mixedMediaPositionId(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig.mixedMediaPositionId()

/**
 * This and the splash and interstitial getters below give "" for a null config or a null position.
 */
fun MediaSceneConfig?.listFlowMediaPositionId(): String = this?.listFlowPositionId ?: ""

@JvmName("listFlowMediaPositionIdOf")
fun listFlowMediaPositionId(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig.listFlowMediaPositionId()

fun MediaSceneConfig?.splashMediaPositionId(): String = this?.splashPositionId ?: ""

@JvmName("splashMediaPositionIdOf")
fun splashMediaPositionId(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig.splashMediaPositionId()

fun MediaSceneConfig?.interstitialMediaPositionId(): String = this?.interstitialPositionId ?: ""

@JvmName("interstitialMediaPositionIdOf")
fun interstitialMediaPositionId(mediaSceneConfig: MediaSceneConfig?): String = mediaSceneConfig.interstitialMediaPositionId()

/** A dialog of this scene shows an interstitial when it closes only if the scene has an interstitial position. */
fun MediaSceneConfig?.showDialogCloseMedia(): Boolean = !this?.interstitialPositionId.isNullOrEmpty()

/* ---------------- screen size in density-independent pixels ---------------- */

val screenWidthDensityPixels: Float
    get() = Resources.getSystem().displayMetrics.let { it.widthPixels / it.density }

/**
 * Both sizes divide raw pixels by density; for example, 2400 px at density 3.0 gives 800 dp. They
 * come from the system resources, not from any activity's configuration.
 */
val screenHeightDensityPixels: Float
    get() = Resources.getSystem().displayMetrics.let { it.heightPixels / it.density }

/* ---------------- texts of a material ---------------- */

/** The longer of the two texts (title and description); "" when both are empty. */
fun String?.checkLongString(other: String?): String {
    // Null texts count as "", so a null never comes back.
    val first = this ?: ""
    val second = other ?: ""
    // On equal lengths the receiver wins; for example, "abc" against "xyz" gives "abc".
    return if (second.length > first.length) second else first
}

@JvmName("checkLongStringOf")
fun checkLongString(first: String?, second: String?): String = first.checkLongString(second)

/** The shorter of the two texts, leaving out an empty one; "" when both are empty. */
fun String?.checkShortString(other: String?): String {
    // Null becomes "", so an empty text can be skipped in the checks below.
    val first = this ?: ""
    val second = other ?: ""
    return when {
        // An empty text never wins as the shorter one; for example, "" and "ab" give "ab".
        first.isEmpty() -> second
        second.isEmpty() -> first
        // For example, "abc" and "ab" give "ab"; on equal lengths the receiver is kept.
        second.length < first.length -> second
        else -> first
    }
}

@JvmName("checkShortStringOf")
fun checkShortString(first: String?, second: String?): String = first.checkShortString(second)

/* ---------------- reports ---------------- */

fun MobMedia.reportMediaShow(sceneId: String? = "") {
    // Only writes an info log; a null sceneId prints as "null".
    YouthLogger.i(classTarget, "广告展示: PositionId=${getPositionId()}, MobId=${getMobId()}, Platform=${getPlatform()}, SceneId=$sceneId")
}

/**
 * Takes a MobMaterialMedia and calls the MobMedia extension on it, so a material media can be
 * logged the same way.
 */
@JvmName("reportMediaShowOf")
fun reportMediaShow(media: MobMaterialMedia, sceneId: String? = "") = media.reportMediaShow(sceneId)

fun MobMedia.reportMediaClick(sceneId: String? = "") {
    // Writes the same fields as the show log, under a click label.
    YouthLogger.i(classTarget, "广告点击: PositionId=${getPositionId()}, MobId=${getMobId()}, Platform=${getPlatform()}, SceneId=$sceneId")
}

@JvmName("reportMediaClickOf")
fun reportMediaClick(media: MobMaterialMedia, sceneId: String? = "") = media.reportMediaClick(sceneId)

/* ---------------- optional parts of a material ---------------- */

/** The marketing widget (an animated image) the platform attached to the material, if any. */
fun MobMaterialMedia.checkMarketingWidgetUrl(): String? = getMediaParams()["marketing_widget_url"]?.takeIf { it.isNotEmpty() }

/**
 * Shares its JVM name with the view-binding wrapper below; the two differ in parameters, so they
 * do not clash.
 */
@JvmName("checkMarketingWidgetUrlOf")
fun checkMarketingWidgetUrl(media: MobMaterialMedia): String? = media.checkMarketingWidgetUrl()

/** Shows the widget view only when the material has a widget. */
fun MobMaterialMedia.checkMarketingWidgetUrl(widgetView: ImageView) {
    // The androidx setter makes the view GONE, not INVISIBLE, when there is no widget. An empty
    // URL counts as no widget.
    widgetView.isVisible = checkMarketingWidgetUrl() != null
}

@JvmName("checkMarketingWidgetUrlOf")
fun checkMarketingWidgetUrl(media: MobMaterialMedia, widgetView: ImageView) = media.checkMarketingWidgetUrl(widgetView)

/** App details (name, version, developer, links) are shown for download ads that name their app. */
fun MobMaterialMedia.checkShowDownloadInfo(): Boolean =
    getMaterialActionType() == MobMaterialActionType.ACTION_DOWNLOAD && !getAppName().isNullOrEmpty()

/**
 * Both conditions are needed: a download ad without an app name shows no details.
 */
@JvmName("checkShowDownloadInfoOf")
fun checkShowDownloadInfo(media: MobMaterialMedia): Boolean = media.checkShowDownloadInfo()

/**
 * A shopping ad's coupon: shown with its amount, threshold and expiry when the material carries
 * a coupon amount, hidden otherwise.
 */
fun MobMaterialMedia.checkShowCouponView(
    couponView: ViewGroup,
    amountView: TextView,
    limitView: TextView,
    dateView: TextView,
    platformView: ImageView
) {
    // All three coupon fields are read from the same media-params map.
    val params = getMediaParams()
    val amount = params["coupon_amount"]
    // A missing or empty amount hides the whole coupon, whatever limit or date the map holds.
    if (amount.isNullOrEmpty()) {
        couponView.isGone = true
        return
    }
    couponView.isVisible = true
    amountView.text = amount
    // A missing limit or date shows as empty text, so a view recycled from another ad keeps no old
    // value.
    limitView.text = params["coupon_limit"] ?: ""
    dateView.text = params["coupon_date"] ?: ""
    // The platform icon follows getPlatform alone, independent of the coupon fields.
    platformView.isVisible = !getPlatform().isNullOrEmpty()
}

@JvmName("checkShowCouponViewOf")
fun checkShowCouponView(
    media: MobMaterialMedia,
    couponView: ViewGroup,
    amountView: TextView,
    limitView: TextView,
    dateView: TextView,
    platformView: ImageView
) = media.checkShowCouponView(couponView, amountView, limitView, dateView, platformView)

/**
 * The order cash-back of a shopping ad: shown with the configured amount (in cents, shown in
 * yuan) when the material is a shopping ad and the config offers a cash-back.
 */
fun MobMaterialMedia.checkShowShoppingView(awardView: View, promptView: TextView?) {
    // The amount is in cents and comes from the config, not from the material.
    val cashBack = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    // Only the exact value "1" marks a shopping ad.
    val shopping = getMediaParams()["shopping"] == "1"
    // A zero or negative cash-back hides the view even for a shopping ad.
    if (!shopping || cashBack <= 0) {
        awardView.isGone = true
        return
    }
    awardView.isVisible = true
    // The cents are divided by 100f; for example, 250 shows "下单返2.5元" and 100 shows "下单返1.0元".
    // With no prompt view, only the award view's visibility changes.
    promptView?.text = "下单返${cashBack / 100f}元"
}

@JvmName("checkShowShoppingViewOf")
fun checkShowShoppingView(media: MobMaterialMedia, awardView: View, promptView: TextView?) =
    media.checkShowShoppingView(awardView, promptView)

/** Cancels the download a click on a download ad started; there is none while no download runs. */
fun MobMaterialMedia.handleMediaCancelDownload() {
    // Only writes a log line; nothing else is done here.
    YouthLogger.i(classTarget, "取消广告下载: PositionId=${getPositionId()}, MobId=${getMobId()}")
}

@JvmName("handleMediaCancelDownloadOf")
fun handleMediaCancelDownload(media: MobMaterialMedia) = media.handleMediaCancelDownload()

/* ---------------- reward extras ---------------- */

/** What the reward request tells the server about this mixed ad. */
fun MobMixedMedia.toYouthMediaExtra(sceneId: String? = null): YouthMediaExtra {
    // Both media_slot_id and media_id take getMediaId(). The price is the ECPM as text, and the
    // award flag becomes "1" or "0".
    return YouthMediaExtra(
        position_id = getPositionId(),
        media_scene_id = sceneId,
        slot_platform = getPlatform(),
        slot_price = getECPM().toString(),
        media_slot_id = getMediaId(),
        media_id = getMediaId(),
        mob_id = getMobId(),
        media_type = getMixedMediaType(),
        award_verify = if (getAwardVerify()) "1" else "0"
    )
}

