/*
 * Shows a popup that plays a Lottie animation loaded from the popup item's image URL. It records a
 * show event when attached to a window. A tap anywhere records a click, navigates using the item
 * and closes the popup. Callers go through tryShowDialog, which declines only when there is no
 * activity.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogLottieTaskBinding
import cn.callerio.news.model.HomePopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import com.airbnb.lottie.LottieCompositionFactory

class CommonLottieDialog(context: Context, var item: HomePopup) : BaseDialog(context) {

    private val binding: DialogLottieTaskBinding by lazy {
        DialogLottieTaskBinding.inflate(layoutInflater)
    }


    private fun loadAnimation() {
        LottieCompositionFactory.fromUrl(activity, item.image)

        // Visibility is switched to VISIBLE only inside the loaded listener, so playback starts
        // once the composition from item.image is ready.
        binding.dialogHomeRedLottie.setAnimationFromUrl(item.image)
        binding.dialogHomeRedLottie.addLottieOnCompositionLoadedListener {
            binding.dialogHomeRedLottie.visibility = View.VISIBLE
            binding.dialogHomeRedLottie.playAnimation()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        //播放动画
        loadAnimation()
        // The whole root is the click target: it tracks the click with fixed element names,
        // navigates with the same item and then dismisses.
        binding.root.setOnClickListener {
            SensorElementClickParam(
                "trigger_super_doubling_pop",
                "trigger_super_doubling_now", "立即翻倍"
            ).track()
            NavHelper.nav(activity, item)
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.trackShowEventByPop("trigger_super_doubling_pop", "触发超级翻倍机会弹窗", "")
    }

    companion object {

        /**
         * Returns true once show() has been called and false for a null activity; unlike the
         * new-user popups it keeps no once-per-launch flag.
         */
        fun tryShowDialog(activity: Activity?, item: HomePopup): Boolean {
            if (activity == null) {
                YouthLogger.d("CommonLottieDialog", "activity == null不展示")
                return false
            }
            CommonLottieDialog(activity, item).show()
            return true
        }
    }
}
