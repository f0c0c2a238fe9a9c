/*
 * Shows a reward dialog that credits a score, displays a prompt and the reward amount, and hosts
 * media content from the base media dialog. showDialog does the work before calling show(): it
 * adds the score to the user center, stores the media scene config, reports its show event,
 * requests list-flow media and fills the views. The binding is created lazily, and onCreate later
 * passes that same inflated root to initDialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.Bundle

import cn.callerio.news.databinding.DialogArticleRelateRedBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorRewardParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.StringUtils

class ArticleRelateRedDialog(context: Activity) : BaseMobMediaDialog(context) {

    private val binding by lazy {
        DialogArticleRelateRedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun showDialog(
        score: String,
        prompt: String,
        mediaSceneConfig: MediaSceneConfig?,
        dismissRunnable: Runnable?
    ) {
        // A score that isn't numeric, such as "abc", reaches updateAndAddScore as null because
        // toIntOrNull returns null.
        UserCenterHelper.updateAndAddScore(score.toIntOrNull())
        setOnDismissListener {
            dismissRunnable?.run()
        }

        insertMediaSceneConfig(mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)
        handleRequestListFlowMedia(binding.listFlowMediaContainer)

        // Touching binding here inflates the layout before onCreate runs, so these texts are kept
        // when onCreate installs the same root.
        binding.tvDialogTitle.text = StringUtils.fromHtmlSafe(prompt)
        binding.tvDialogReward.text = score
        binding.tvDialogReward.paint.setFakeBoldText(true)
        // Neither the look button nor the close button dismisses the dialog here; both only call
        // checkShowInterstitialMedia.
        binding.tvDialogLook.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }
        binding.ivDialogClose.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }
        show()
        // The reward event is tracked only after show() has been called.
        SensorsUtils.track(SensorRewardParam("0", score, "1", "惊喜彩蛋"))
    }
}
