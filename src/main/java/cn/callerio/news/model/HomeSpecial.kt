/*
 * Extends NavInfo with a tab's light and dark images, its display mode and its tracking event name
 * and title.
 */
package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * Every field has a default, so HomeSpecial() gives all nulls and tabType 0.
 */
class HomeSpecial(
        /** 白色图片  */
        val image: String? = null,
        /** 黑色图标  */
        val image_black: String? = null,
                /**
                 *  0：正常
                 *  2： 独家头条 tab图标闪动
                 * */
        val tabType: Int = 0,
        /** 埋点事件名称  */
        val event_name: String? = null,
        /** 埋点事件标题  */
        val event_title: String? = null
) : NavInfo()
