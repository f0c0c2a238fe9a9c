/*
 * Holds the title, description, live flag, app details and interaction type as mutable fields,
 * with defaults of empty strings, nulls, false and ACTION_UNKNOWN. The check methods read whatever
 * is set when they are called. transformMediaAppInfo copies eight of these fields into a
 * MobMediaAppInfo.
 */
package com.youth.mob.basic.bean.analysis

import com.youth.mob.basic.bean.other.MobMediaAppInfo

class MobAnalysisParams {

    var title: String = ""
    var description: String = ""

    var liveMedia: Boolean = false

    var appName: String? = null
    var appIcon: String? = null
    var appInstalled: Boolean = false
    var appPackageName: String? = null
    var appVersionName: String? = null

    var appDeveloperName: String? = null

    var appPrivacyLink: String? = null
    var appPermissionLink: String? = null
    var appFunctionDescLink: String? = null

    var appDesc: String? = null

    /**
     * The field is nullable, and a null value falls into the else branch of both validity checks,
     * so it fails them.
     */
    var interactionType: MobAnalysisInteraction? = MobAnalysisInteraction.ACTION_UNKNOWN


    /**
     * Returns true only if description and all seven listed nullable app fields are non-null and
     * non-empty. appFunctionDescLink and appDesc are not checked.
     */
    fun checkInstallParams(): Boolean {
        return appName?.isNotEmpty() == true &&
                description.isNotEmpty() &&
                appIcon?.isNotEmpty() == true &&
                appPackageName?.isNotEmpty() == true &&
                appDeveloperName?.isNotEmpty() == true &&
                appVersionName?.isNotEmpty() == true &&
                appPrivacyLink?.isNotEmpty() == true &&
                appPermissionLink?.isNotEmpty() == true
    }

    /**
     * A download needs a non-empty package name and a browse always passes. Any other type,
     * including the default ACTION_UNKNOWN, returns false.
     */
    fun checkCtrParamsValidity(): Boolean {
        return when (interactionType) {
            MobAnalysisInteraction.ACTION_DOWNLOAD -> {
                appPackageName?.isNotEmpty() == true
            }
            MobAnalysisInteraction.ACTION_BROWSE -> {
                true
            }
            else -> false
        }
    }

    /**
     * Works like the CTR check, except that a browse fails when liveMedia is true.
     */
    fun checkCvrParamsValidity(): Boolean {
        return when (interactionType) {
            MobAnalysisInteraction.ACTION_DOWNLOAD -> {
                appPackageName?.isNotEmpty() == true
            }
            MobAnalysisInteraction.ACTION_BROWSE -> {
                !liveMedia
            }
            else -> false
        }
    }

    /**
     * The constructor arguments are positional, so the order here must match the MobMediaAppInfo
     * constructor.
     */
    fun transformMediaAppInfo(): MobMediaAppInfo {
        return MobMediaAppInfo(
            appName,
            description,
            appIcon,
            appPackageName,
            appDeveloperName,
            appVersionName,
            appPrivacyLink,
            appPermissionLink
        )
    }

    override fun toString(): String {
        return "MobParseParams(title='$title', description='$description', liveMedia=$liveMedia, appName=$appName, appIcon=$appIcon, appInstalled=$appInstalled, appPackageName=$appPackageName, appVersionName=$appVersionName, appDeveloperName=$appDeveloperName, appPrivacyLink=$appPrivacyLink, appPermissionLink=$appPermissionLink, appFunctionDescLink=$appFunctionDescLink, interactionType=$interactionType)"
    }
}
