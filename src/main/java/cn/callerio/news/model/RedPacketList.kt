package cn.callerio.news.model

/**
 * The red packet records.
 */
class RedPacketList
