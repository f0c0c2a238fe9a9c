package cn.callerio.news.ui.sentence.model

/**
 * A channel of the sentence pages ("v17/Judu/getGoldChannel.json").
 */
data class SentenceChannelItem(val id: String? = "", val name: String? = "")
