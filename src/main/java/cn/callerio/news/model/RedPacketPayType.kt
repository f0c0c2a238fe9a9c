package cn.callerio.news.model

/**
 * A red packet withdraw way (Alipay, WeChat).
 */
class RedPacketPayType
