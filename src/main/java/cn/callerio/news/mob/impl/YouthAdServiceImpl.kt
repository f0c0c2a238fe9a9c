/*
 * Provides the AdService implementation found through AutoService, mostly delegating to
 * ModuleAdManager, YouthMobMedia and the mob helpers. It peeks cached mixed media to preview its
 * ActionClickResult, forwards user and partner data to the SDK, and hands out bridge objects. It
 * also launches the mob web view, exposes the ad config's debug and test flags, and shows reward
 * tip toasts built from spannable text.
 */
package cn.callerio.news.mob.impl

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import bridge.CpaHelperBridge
import bridge.DialogBridge
import bridge.LoaderHelperBridge
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.orDefault
import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.SpannableTextBuilder
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.core.R
import cn.callerio.news.core.api.AdService
import cn.callerio.news.core.api.AppBuildConfig
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.bean.ActionClickResult
import cn.callerio.news.core.bean.MediaBean
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.mob.ad.ModuleAdManager
import cn.callerio.news.mob.ex.mixedMediaPositionId
import cn.callerio.news.mob.ex.positionSceneId
import cn.callerio.news.mob.helper.MediaSceneHelper
import cn.callerio.news.mob.helper.MobAdConfig
import cn.callerio.news.mob.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.widget.MobWebViewActivity
import com.google.auto.service.AutoService
import com.youth.mob.media.YouthMobMedia
import databinding.MobRewardTipsToastBinding

@AutoService(AdService::class)
class YouthAdServiceImpl : AdService {

    override fun peekYouthNextMediaExtra(positionId: String, scene: String): ActionClickResult? {
        // When orDefault treats positionId as missing, defaultPositionId() from the build config
        // is used instead.
        val targetPositionId = positionId.orDefault {
            defaultPositionId()
        }
        // The cast is nullable, so a missing entry yields null, but a cached entry of another type
        // would throw ClassCastException.
        val next = ModuleAdManager.peekMedia(
            targetPositionId,
            "Mixed", scene
        ) as com.youth.mob.media.type.mixed.MobMixedMedia?
        val extra = next?.run {
            // Unlike the loader bridge, no scene id is passed to toYouthMediaExtra here.
            ModuleAdManager.toYouthMediaExtra(this)
        }
        AppLogger.info(title = "toYouthMediaExtra", msg = "YouthAdServiceImpl: peekYouthNextMediaExtra=" + extra)
        return extra
    }

    override fun handleMediaRequestFailedToast(positionId: String, code: Int, message: String) {
        ModuleMediaRequestHelper.showRequestFailedToast(positionId, code, message)
    }

    fun removeAllAdMediaCached() {
        ModuleAdManager.removeAllAdMediaCached()
    }

    override fun insertLaunchUser(launchUser: Boolean) {
        YouthMobMedia.insertLaunchUser(launchUser)
    }

    override fun insertUserId(userId: String?) {
        YouthMobMedia.insertUserId(userId)
    }

    override fun insertPartnerExtraParams() {
        // Rebuilds the same extra-params JSON used at SDK init, so ids and policy flags read now
        // reach the SDK.
        YouthMobMedia.insertPartnerExtraParams(MobModuleInitHandler.buildExtraParams())
    }

    /**
     * This and the other bridge getters return a new instance on every call; nothing is cached.
     */
    override fun loaderCpaHelperBridge(): CpaHelperBridge {
        return MobCpaHelperBridgeImpl()
    }

    override fun loadMobDialogBridge(dialog: BaseMobMediaDialog): DialogBridge {
        return MobDialogBridgeImpl(dialog)
    }

    override fun loaderHelperBridge(): LoaderHelperBridge {
        return MobLoaderHelperBridgeImpl()
    }

    override fun loadMixedMediaPositionId(mediaSceneConfig: MediaBean?): String? {
        return mediaSceneConfig.mixedMediaPositionId()
    }

    override fun loadPositionSceneId(type: String, mediaSceneConfig: MediaBean?): String? {
        return mediaSceneConfig.positionSceneId(type)
    }

    override fun defaultPositionId(): String {
        return AppBuildConfig.defaultPosConfig.positionId()
    }

    override fun reportMediaSceneShowEvent(mediaSceneConfig: MediaBean?) {
        MediaSceneHelper.reportShowEvent(mediaSceneConfig)
    }

    override fun reportMediaSceneClickEvent(type: String, mediaSceneConfig: MediaBean?) {
        MediaSceneHelper.reportClickEvent(type, mediaSceneConfig)
    }

    override fun startMobWebView(context: Context, webUrl: String) {
        val intent = Intent(context, MobWebViewActivity::class.java)
        // NEW_TASK lets this start from a non-Activity Context such as the application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The URL travels under the "Youth_Url" extra key, which the receiving activity must read
        // by the same name.
        intent.putExtra("Youth_Url", webUrl)
        context.startActivity(intent)
    }

    /**
     * These are the same stored settings that initAdMedia reads for the SDK's debug and test
     * modes.
     */
    override val debugMode: YouthStorageContainer.YouthSpBoolean = MobAdConfig.debugMode()
    override val testMode: YouthStorageContainer.YouthSpBoolean = MobAdConfig.testMode()

    override fun showMediaRewardTips() {

        // Inflated with the application context, so it does not depend on any Activity; the view
        // serves only as the custom toast's content.
        val toast = MobRewardTipsToastBinding.inflate(
            LayoutInflater.from(
                BaseApplication.context
            )
        )
        // Plain first line followed by a reward phrase colored with color_FFF004.
        toast.tvRewardTips.text = SpannableTextBuilder.factory.build {
            append("完整观看视频\n即可获得")
            appendBlock("丰厚奖励") {
                appendColor(YouthResUtils.getColor(R.color.color_FFF004))
            }
        }

        // Both overloads pass 0 and dp2px(-110) as the toast placement arguments.
        YouthToastUtils.showCustomToast(toast.root, 0, DensityUtils.dp2px(-110))
    }

    /**
     * Variant for caller-supplied tips: the fixed first line is highlighted in color_FFF004, and
     * the tips text is drawn in white.
     */
    fun showMediaRewardTips(tips: String) {

        val toast = MobRewardTipsToastBinding.inflate(
            LayoutInflater.from(
                BaseApplication.context
            )
        )
        toast.tvRewardTips.text = SpannableTextBuilder.factory.build {
            appendBlock("完整观看广告\n") {
                appendColor(YouthResUtils.getColor(R.color.color_FFF004))
            }
            appendBlock(tips) {
                appendColor(YouthResUtils.getColor(R.color.white))
            }

        }

        YouthToastUtils.showCustomToast(toast.root, 0, DensityUtils.dp2px(-110))
    }
}
