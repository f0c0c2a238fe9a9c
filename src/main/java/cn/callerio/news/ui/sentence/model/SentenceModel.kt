package cn.callerio.news.ui.sentence.model

/**
 * The sentence texts ("v17/Judu/getGoldText.json").
 */
data class SentenceModel(val list: List<SentenceText>? = null)
