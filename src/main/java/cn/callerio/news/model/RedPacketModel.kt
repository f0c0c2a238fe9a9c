package cn.callerio.news.model

/**
 * The new-user red packet.
 */
class RedPacketModel
