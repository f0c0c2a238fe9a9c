package cn.callerio.news.model.step

/**
 * Today's step rank: the user's own row and the ranked list.
 */
class StepRnk(
    val self: StepRankItem? = null,
    val list: List<StepRankItem>? = null
)
