package cn.callerio.news.model

/**
 * The notice of a red packet withdraw amount.
 */
class RedPacketWithdrawNotice
