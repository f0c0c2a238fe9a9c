package cn.callerio.news.model

/**
 * The tip of a withdraw amount.
 */
class Tip
