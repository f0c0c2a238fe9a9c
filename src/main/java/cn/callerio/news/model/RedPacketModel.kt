package cn.callerio.news.model

/**
 * The new-user (or apprentice) red packet: the amount it holds, in yuan as the server writes it.
 */
class RedPacketModel {
    @JvmField
    var money: String? = null
}
