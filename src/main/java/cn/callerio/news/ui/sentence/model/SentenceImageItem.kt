package cn.callerio.news.ui.sentence.model

/**
 * A picture of a sentence channel ("v17/Judu/getGoldImage.json").
 */
data class SentenceImageItem(val id: String? = "", val image: String? = "")
