package cn.callerio.news.model

/**
 * The condition of a red packet withdraw amount.
 */
class RedPacketCondition
