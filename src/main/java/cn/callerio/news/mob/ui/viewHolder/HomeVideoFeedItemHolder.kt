package cn.callerio.news.mob.ui.viewHolder

import cn.callerio.news.databinding.MobVideoFeedItemBinding
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The row of a video-feed ad (HOME_VIDEO_FEED_ITEM). The feed creates it for its ad rows; nothing
 * binds an ad into it, so it shows its layout as is.
 */
class HomeVideoFeedItemHolder(val binding: MobVideoFeedItemBinding) : QuickViewHolder(binding.root)
