/*
 * Decides whether the first new-user red packet popup may appear and, when shown, plays one of two
 * Lottie animations chosen by how long ago the user registered. tryShowDialog runs a chain of
 * gates: clean version, an in-memory once-per-process flag, a non-null activity, the new-task
 * check and a persisted shown flag. Depending on a config value it shows either
 * RewardCircle0Dialog or this dialog, and it navigates to the home page in both cases. Tapping
 * this dialog hands off to HomeNewRedSecondDialog, which sets the persisted flag.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogHomeRedFirstBinding
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardCircle0Dialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.YouthWindowManager
import com.airbnb.lottie.LottieCompositionFactory

class HomeNewRedFirstDialog(context: Context) : BaseDialog(context) {

    private val binding: DialogHomeRedFirstBinding by lazy {
        DialogHomeRedFirstBinding.inflate(layoutInflater)
    }


    private fun loadAnimation() {

        // register_time is multiplied by 1000, so it is treated as seconds and compared with the
        // current time in milliseconds. For example, a user registered 45 days ago gets the first
        // URL and one registered 3 days ago gets the second.
        val drawUrl = AppConfigHelper.getConfig().register_time.let {
            val days = TimeUtils.differentTimeByDays(
                it * 1000L,
                System.currentTimeMillis()
            )
            if (days >= 30) {
                //老用户
                "http://res.app.example/app-res/%E5%9B%9E%E5%BD%92%E7%BA%A2%E5%8C%85.json"
            } else {
                //新用户
                "http://res.app.example/app-res/%E4%B8%93%E5%B1%9E%E7%BA%A2%E5%8C%85.json"
            }
        }
        LottieCompositionFactory.fromUrl(activity, drawUrl)
        binding.dialogHomeRedLottie.setAnimationFromUrl(drawUrl)
        binding.dialogHomeRedLottie.addLottieOnCompositionLoadedListener {
            binding.dialogHomeRedLottie.visibility = View.VISIBLE
            binding.dialogHomeRedLottie.playAnimation()

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the withdraw float view while this popup is up; nothing in this class shows it
        // again.
        YouthWindowManager.getInstance().hideWindowView(RewardFloatWindowManager.withdrawViewOutside)
        val view = binding.root
        initDialog(view)
        //播放动画
        loadAnimation()
        binding.root.setOnClickListener {
            SensorElementClickParam(
                "seven_sign_in_pop",
                "seven_sign_in_get_button", "立即领取"
            ).track()
            sensorClick()
            // The second dialog is given this dialog before this one dismisses itself.
            HomeNewRedSecondDialog.tryShowDialog(activity, this)
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }


    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_red_pop", "新用户红包弹窗", "1")
    }

    private fun sensorClick() {
        SensorsUtils.trackElementClickEventByPop(
            "new_user_red_pop",
            "new_user_red_open", "打开专属红包"
        )
    }

    companion object {

        fun tryShowDialog(activity: Activity?): Boolean {
            if (AppConfigHelper.isCleanVersion()) {
                YouthLogger.d("HomeNewRedFirstDialog", "cleanVersion")
                return false
            }
            // isShow is set before the activity and experiment checks. After the first call that
            // passes the clean-version check, every later call in this process returns false, even
            // if that first call showed nothing.
            if (isShow) {
                YouthLogger.d("HomeNewRedFirstDialog", "本次启动已经展示过了,不展示")
                return false
            }
            isShow = true
            if (activity == null) {
                YouthLogger.d("HomeNewRedFirstDialog", "activity == null不展示")
                return false
            }
            if (!AppConfigHelper.isNewTask()) {
                YouthLogger.d("HomeNewRedFirstDialog", "非实验用户不展示")
                return false
            }
            // This flag is persisted across launches and is set to true in
            // HomeNewRedSecondDialog.tryShowDialog, so once the second popup has been shown, this
            // one is skipped on later launches.
            if (YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value) {
                YouthLogger.d("HomeNewRedFirstDialog", "已展示过,不再展示")
                return false
            }
            val improve3 = AppConfigHelper.getConfig().red_count_improve_3_AIPU
            YouthLogger.d("HomeNewRedFirstDialog", "show HomeNewRedFirstDialog($improve3)")
            // A value of 1 swaps this dialog for RewardCircle0Dialog; any other value, including
            // 0, shows this dialog.
            when (improve3) {
                1 -> {
                    RewardCircle0Dialog.showDialog(activity)
                    NavHelper.toHomePage(activity)
                }

                else -> {
                    //展示弹窗
                    val dialog = HomeNewRedFirstDialog(activity)
                    dialog.show()
                    NavHelper.toHomePage(activity)
                }
            }
            return true
        }

        private var isShow = false

    }
}
