/*
 * Shows a reward dialog with the earned score and a scene ad. The binding is inflated lazily and
 * set as the content in onCreate. showDialog then records the scene config, reports the show
 * event, binds the ad container, styles the title and shows the dialog. The show listener is
 * registered before showInternal, so the close icon appears 800 ms after the dialog is visible.
 */
package cn.callerio.news.mob.module.simple.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.databinding.DialogRewardSimpleTaskBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

class SimpleTaskRewardDialog(context: Activity) : BaseMobMediaDialog(context) {

    /**
     * The binding is inflated on first access; showDialog and onCreate both use this same
     * instance.
     */
    private val binding: DialogRewardSimpleTaskBinding by lazy { DialogRewardSimpleTaskBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }


    /**
     * 显示弹窗
     *
     * @param score 参数值
     * @param mediaSceneConfig 场景参数
     */
    fun showDialog(score: CharSequence, mediaSceneConfig: MediaSceneConfig?) {

        //用于上报的配置参数设定
        insertMediaSceneConfig(mediaSceneConfig)

        //记录模块场景广告调用事件
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)

        //弹窗显示后延迟展示关闭按钮
        setOnShowListener {
            YouthThreadUtils.runOnUiThreadDelayed({ showCloseIconRunnable() }, 800)
        }

        //处理场景模块广告的加载显示绑定
        handleRequestListFlowMedia(binding.listFlowMediaContainer)


        // For example, a score of 20 renders as "+20青豆". The sizes are 44, 48 and 16 sp, since the
        // true flag means sp.
        val utils = SpanUtils.with(binding.dialogTitle)
        utils.append("+").setFontSize(44, true)
        utils.append(score.toString()).setFontSize(48, true)
        utils.append("青豆").setFontSize(16, true)
        utils.create()

        // Fake bold applies to the paint of the whole title, so all three spans appear bold.
        binding.dialogTitle.paint.apply {
            isFakeBoldText = true
        }

        //点击关闭按钮时检查插屏广告
        binding.closeIcon.setOnNotFastClickListener {
            // The close icon does not dismiss the dialog directly here; it only triggers the
            // interstitial check.
            checkShowInterstitialMedia()
        }

        showInternal()
    }

    /**
     * This is stored as a lambda field so that the delayed call above can invoke it.
     */
    private val showCloseIconRunnable = {
        binding.closeIcon.visibility = View.VISIBLE
    }
}
