package cn.callerio.news.model

/**
 * 微信 和 支付宝列表内容
 */
data class RedPacketMoney(
    //    用户显示
    val user: MoneyUser?,
    //	支付宝
    val alipay:  RedPacketPayType?,

    val alipay_list: List<RedPacketItemPay>?,
    //	微信
    val wechat: RedPacketPayType?,

    val wechat_list: List<RedPacketItemPay>?,
    //	历史记录
    val red_list: RedPacketList?,

    //    是否展示提现引导
    var is_show_guide: Int? = 0,

    // jump_conf 跳转相关
    var jump_conf: ActiveInfo? = null,

    //与jump_conf一样，用于控制跳转
    var score_jump_conf: ActiveInfo? = null
)
