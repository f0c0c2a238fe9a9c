package cn.callerio.news.model

/**
 * 新版提现列表数据
 */
data class NewWithDrawItem(
    val is_tomorrow: Int,   // 是否为明天提现
    val money: String,
    val desc: String,
    val label: String,
    val score: String,
    val status: Int,
    val tip: Tip,
    val type: Int,
    val need_bind_mobile: Int, // 是否需要绑定手机
    val need: String,
    var dialog: HomePopup?
)
