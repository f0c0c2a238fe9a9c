package cn.callerio.news.model.step

/**
 * The step rank.
 */
class StepRnk
