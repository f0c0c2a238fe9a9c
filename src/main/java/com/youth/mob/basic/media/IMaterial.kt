package com.youth.mob.basic.media

import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.bean.MobMediaReadType
import java.util.ArrayList

/**
 * 物料属性定义
 */
interface IMaterial {

    /**
     * =>材料原始数据对象，根据这个对象获取SDK的原生广告源，方便做广告素材的自定义逻辑；
     */
    val originalObject: Any

    /**
     * 广告图标
     */
    val icon: String

    /**
     * 广告标题
     */
    val title: String

    /**
     * 广告文案
     */
    val description: String

    /**
     * 广告图
     */
    val image: String

    /**
     * 广告图集合
     */
    val images: ArrayList<String>

    /**
     * 广告行动类型
     */
    val materialActionType: MobMaterialActionType


    /**
     * 广告承载样式
     */
    val materialShowType: MobMaterialShowType

    /**
     * 广告行动类型对应文案
     */
    val actionText: String?

    /**
     * 版本号
     */
    val versionName: String?

    /**
     * 应用名称
     */
    val appName: String?

    /**
     * 开发者名称
     */
    val publisher: String?

    /**
     * 开发者隐私链接
     */
    val privacyLink: String?

    /**
     * 功能描述链接
     */
    val functionDescLink: String?

    /**
     * 所需权限链接
     */
    val permissionLink: String?

    /**
     * 开发者包名
     */
    val packageName: String?

    /**
     * 物料读取方式
     */
    val mediaReadType: MobMediaReadType
}
