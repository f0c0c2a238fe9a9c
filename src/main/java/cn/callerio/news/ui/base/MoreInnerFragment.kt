package cn.callerio.news.ui.base

import androidx.annotation.ColorRes
import cn.callerio.news.basic.base.BaseFragment

/**
 * Base of the pages hosted by [MoreActivity]; the host colours the status bar with
 * [statusBarColor].
 */
abstract class MoreInnerFragment : BaseFragment() {

    @ColorRes
    open fun statusBarColor(): Int = android.R.color.white
}
