package app.feedtask

import cn.callerio.news.module.video.ui.ShortVideoFragment

/**
 * Adds no behaviour; it only gives ShortVideoFragment its own type.
 */
class ShortVideoTabFragment : ShortVideoFragment()
