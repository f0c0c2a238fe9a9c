package cn.callerio.news.model.step

/**
 * A step rank row.
 */
class StepRankItem
