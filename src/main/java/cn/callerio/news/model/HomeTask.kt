/*
 * Describes one home task as a NavInfo item: its image, label, tips and status, scores kept as
 * nullable strings, a pair of title counters, withdrawal parameters and an optional exchange
 * dialog. Fields are private and reached through Java-style getters, and most have a matching
 * setter. toString renders the object as JSON instead of the default identity text.
 */
package cn.callerio.news.model

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo

class HomeTask : NavInfo() {

    private var img: String? = null
    /**
     * Score, status and withdraw_num_left are typed as nullable strings, not numbers, so any
     * arithmetic needs parsing first.
     */
    private var score: String? = null
    private var status: String? = null
    private var event: String? = null
    private var withdraw_num_left: String? = null
    private var label: String? = null
    private var tips: String? = null
    private var total_score: String? = null
    private var reward_action: String? = null
    private var send_reward_action: String? = null
    /**
     * Both counters default to 0 and, unlike the string fields, are never null.
     */
    private var title_num: Int = 0
    private var title_total: Int = 0
    private var withdraw_params: WithdrawParams? = null
    private var dialog: ExchangeDialog? = null
    private var desc: String? = null
    /**
     * Nullable, so a countdown that was never set reads as null, distinct from a real 0.
     */
    private var count_down_duration: Int? = null

    fun getImg(): String? {
        return img
    }

    fun setImg(img: String?) {
        this.img = img
    }

    fun getScore(): String? {
        return score
    }

    fun setScore(score: String?) {
        this.score = score
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getEvent(): String? {
        return event
    }

    fun setEvent(event: String?) {
        this.event = event
    }

    fun getWithdraw_num_left(): String? {
        return withdraw_num_left
    }

    fun setWithdraw_num_left(withdraw_num_left: String?) {
        this.withdraw_num_left = withdraw_num_left
    }

    fun getLabel(): String? {
        return label
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun getTips(): String? {
        return tips
    }

    fun setTips(tips: String?) {
        this.tips = tips
    }

    /**
     * total_score, reward_action, send_reward_action, withdraw_params, desc and
     * count_down_duration have getters but no setters, and nothing in this class assigns them, so
     * their values only change from their defaults by some means that bypasses the setters.
     */
    fun getTotal_score(): String? {
        return total_score
    }

    fun getReward_action(): String? {
        return reward_action
    }

    fun getSend_reward_action(): String? {
        return send_reward_action
    }

    fun getTitle_num(): Int {
        return title_num
    }

    fun setTitle_num(title_num: Int) {
        this.title_num = title_num
    }

    fun getTitle_total(): Int {
        return title_total
    }

    fun setTitle_total(title_total: Int) {
        this.title_total = title_total
    }

    fun getDialog(): ExchangeDialog? {
        return dialog
    }

    fun setDialog(dialog: ExchangeDialog?) {
        this.dialog = dialog
    }

    fun getWithdraw_params(): WithdrawParams? {
        return withdraw_params
    }

    fun getDesc(): String? {
        return desc
    }

    fun getCount_down_duration(): Int? {
        return count_down_duration
    }

    /**
     * HomeExitModel.exchange_dialog uses this type too; every field defaults to null, so an empty
     * dialog can be built, and like its outer class it extends NavInfo.
     */
    data class ExchangeDialog(
            val type: String? = null,
            val score: String? = null,
            val desc: String? = null,
            val image: String? = null) : NavInfo()

    /**
     * Returns the text from YouthJsonUtils.toJson run through toStringOrEmpty, so logging a task
     * shows its fields rather than an object reference.
     */
    override fun toString(): String {
        return YouthJsonUtils.toJson(this).toStringOrEmpty()
    }
}
