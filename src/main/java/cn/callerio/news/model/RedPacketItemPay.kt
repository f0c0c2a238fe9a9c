package cn.callerio.news.model

/**
 * description : 提现记录
 */
data class RedPacketItemPay(
    //	账户实际到账金额
    val money: String?,
    //	提现到微信零钱或支付宝账户显示的文案，仅供展示
    val money_sub: String?,
    //	将金额转换成子文案
    val subText: String?,
    //	'支付时消耗的积分'
    val score: Int?,
    //	'当前状态：1-可提现'
    val status: Int?,
    //	提现类型
    val type: Int,
    //	'提现条件'
    val condition: RedPacketCondition?,
    //	'当前状态描述'
    val msg: String?,

    //	是否选中
    var isSelected: Boolean = false,
    var extra: String?,
    //    提现公告
    val notice: RedPacketWithdrawNotice?
) {


    /**
     * True only for a type 10 item with status 1 whose score is below maxScore. A missing score
     * counts as 0, so with maxScore 100 a null score passes.
     */
    fun isMoneyCanChangeCoin(maxScore: Int): Boolean {
        return (isAllMoneyWithDraw() && isCanWithDraw() && (this.score ?: 0) < maxScore)
    }

    //    当类型为 10 提现余额全部时代表 只能展示
    fun isAllMoneyWithDraw(): Boolean {
        return type == 10
    }


    //    当类型为 10 或类型 5 时代表 只能展示
    fun isOnlyShowText(): Boolean {
        return isAllMoneyWithDraw() || type == 5
    }

    /**
     * A null or missing status is never 1, so such an item cannot be withdrawn.
     */
    fun isCanWithDraw(): Boolean = status == 1


}
