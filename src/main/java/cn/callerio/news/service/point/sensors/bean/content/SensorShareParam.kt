package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/**
 * 内容分享
 */
class SensorShareParam(
    article: Article?, // 内容中的参数
    var share_way: String? = null, // 分享平台
    var share_position: String? = null, // 分享位置
    val share_id: String? = null, // 分享来源
    val good_id: String? = null, // 商品ID
    val is_applet: String? = null, // 小程序
    val share_dialog_type: Int? = null // 弹窗样式
) : SensorContentCommonParam("share", "内容分享", article)
