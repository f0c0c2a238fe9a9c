/*
 * Holds the user's profile and reward state. The already_withdraw field doubles as a
 * first-withdrawal flag: the two isFirstExtract overloads read it as "0 means never withdrawn" and
 * write it back as 0 or 1.
 */
package cn.callerio.news.model

import cn.callerio.news.model.taskcenter.WithdrawParams

data class SignUserInfo(
        var nickname: String?,
        var money: String?,
        var is_withdraw: Int,
        var already_withdraw: Int,
        var is_new_user: Int,
        var is_back_user: Int,
        var back_user_type_new: String,
        var user_back_time: Long,
        var user_back_day: Int,
        var red_show_data: UserReturnData?,
        var withdraw_params: WithdrawParams? = null,
        var beread_money: Int,
        var beread_red: Int,
        var read_show_limit: Int?,
        var score: Int = 0,
        var red_packet: Int = 0
) {
    /**
     * 没有提现过
     */
    fun isFirstExtract(): Boolean {
        return already_withdraw == 0
    }


    /**
     * 修改提现记录
     */
    fun isFirstExtract(isFirstExtract: Boolean) {
        // Only 0 or 1 is written here, but the reader treats any nonzero value as already
        // withdrawn.
        already_withdraw = if (isFirstExtract) 0 else 1
    }


}
