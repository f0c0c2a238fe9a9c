/*
 * Mutable holder for one parsed ad's material: its text, app install, package, version and
 * developer details, several link fields and the interaction type. Every field starts at a neutral
 * value (empty string, false, null or ACTION_UNKNOWN), so fields that are never set still read
 * safely.
 */
package app.mob.params

import com.youth.mob.basic.bean.analysis.MobAnalysisInteraction

class MobParseParams {
    /**
     * 标题
     */
    var title = ""

    /**
     * 描述
     */
    var description = ""

    var liveMedia = false

    /**
     * 应用名称
     */
    var appName: String? = null

    /**
     * Like the other nullable app fields, this stays null until assigned, whereas title and
     * description start as empty strings.
     */
    var appIcon: String? = null

    /**
     * 应用软件是否安装
     */
    var appInstalled = false

    /**
     * 应用软件包名
     */
    var appPackageName: String? = null

    /**
     * 应用软件版本名称
     */
    var appVersionName: String? = null

    /**
     * 应用开发者名称
     */
    var appDeveloperName: String? = null

    var appPrivacyLink: String? = null

    var appPermissionLink: String? = null

    var appFunctionDescLink: String? = null

    /**
     * 互动广告类型
     */
    var interactionType: MobAnalysisInteraction? = MobAnalysisInteraction.ACTION_UNKNOWN

    /**
     * Only title and description are wrapped in quotes. Nulls print as "null", and interactionType
     * prints through its own toString.
     */
    override fun toString(): String {
        return "MobParseParams(" +
                "title='$title'" +
                ", description='$description'" +
                ", liveMedia=$liveMedia" +
                ", appName=$appName" +
                ", appIcon=$appIcon" +
                ", appInstalled=$appInstalled" +
                ", appPackageName=$appPackageName" +
                ", appVersionName=$appVersionName" +
                ", appDeveloperName=$appDeveloperName" +
                ", appPrivacyLink=$appPrivacyLink" +
                ", appPermissionLink=$appPermissionLink" +
                ", appFunctionDescLink=$appFunctionDescLink" +
                ", interactionType=$interactionType" +
                ")"
    }
}
