/*
 * Holds the share settings returned after a share. Each field is private behind a plain getter and
 * setter pair that reads it or overwrites it with no checks. The two integer settings start at 0,
 * and the text fields and share_conf start null until set.
 */
package cn.callerio.news.model

class ShareCallback {

    /**
     * 是否展示分享配置
     */
    private var is_show_share_conf = 0

    /**
     * 分享配置类型
     */
    private var share_conf_type = 0

    /**
     * 被阅读奖励金额
     */
    private var beread_money: String? = null

    /**
     * 金额单位
     */
    private var beread_money_unit: String? = null

    /**
     * 金额文案
     */
    private var beread_money_text: String? = null

    /**
     * 按钮文案
     */
    private var button_text: String? = null

    /**
     * 分享配置
     */
    private var share_conf: ShareConfig? = null
    /**
     * This getter and set_show_share_conf below read and write the same flag, though their names
     * differ.
     */
    fun is_show_share_conf(): Int {
        return is_show_share_conf
    }

    fun set_show_share_conf(is_show_share_conf: Int) {
        this.is_show_share_conf = is_show_share_conf
    }

    fun getShare_conf_type(): Int {
        return share_conf_type
    }

    fun setShare_conf_type(share_conf_type: Int) {
        this.share_conf_type = share_conf_type
    }

    fun getBeread_money(): String? {
        return beread_money
    }

    fun setBeread_money(beread_money: String?) {
        this.beread_money = beread_money
    }

    fun getBeread_money_unit(): String? {
        return beread_money_unit
    }

    fun setBeread_money_unit(beread_money_unit: String?) {
        this.beread_money_unit = beread_money_unit
    }

    fun getBeread_money_text(): String? {
        return beread_money_text
    }

    fun setBeread_money_text(beread_money_text: String?) {
        this.beread_money_text = beread_money_text
    }

    fun getButton_text(): String? {
        return button_text
    }

    fun setButton_text(button_text: String?) {
        this.button_text = button_text
    }

    /**
     * Returns the stored ShareConfig reference itself, so changes made through it are seen by
     * later calls.
     */
    fun getShare_conf(): ShareConfig? {
        return share_conf
    }

    fun setShare_conf(share_conf: ShareConfig?) {
        this.share_conf = share_conf
    }

}
