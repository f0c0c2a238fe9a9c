package cn.callerio.news.ui.taskcenter.dialog

import android.view.View
import cn.callerio.news.model.http.CvrTaskData
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.mob.bean.MediaSceneConfig

/**
 * Inputs for the double-reward dialog. Every field is nullable; only title, scoreNum and button
 * have no default and must be passed. showDouble false takes away the double button (a first
 * button that plays a reward video).
 */
class CommonDoubleRewardModel(
    val title: String?,
    var scoreNum: String?,
    var scoreLabel: String? = null,
    var fakeReward: Boolean? = false,
    var totalScore: String? = null,
    val button: MutableList<HttpDialogRewardButtonInfo>?,
    val cvrTaskData: CvrTaskData? = null,
    val rewardListener: OnCommonDoubleRewardListener? = null,
    val closeListener: View.OnClickListener? = null,
    val mediaSceneConfig: MediaSceneConfig? = null,
    val style: Int? = 0,
    val showDouble: Boolean = true,
)
