package cn.callerio.news.model

/**
 * The newcomer guide config of the first withdraw.
 */
class NewcomerGuide
