/*
 * Launches and probes other apps through the Android package manager. It can launch an app by deep
 * link or by package name, open an app market page, and build an install intent for a downloaded
 * package file. It can also check whether a package, or a target for a deep link, exists. The
 * check methods use the application context from MobMediaConstants, while the start methods take
 * the caller's context. startApplicationDeepLink, startApplicationPackageName and the two market
 * methods catch errors from starting an activity and return false instead.
 */
package com.youth.mob.basic.helper.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.file.MobFileHelper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import java.io.File

/**
 * 功能：跳转应用的管理器
 */
internal object MobPackageHelper {

    /**
     * Log tag for this helper.
     */
    private val classTarget:String = MobPackageHelper::class.java.simpleName

    /**
     * 功能：启动宿主App工程
     * @param context 上下文
     * @param deepLink 拉起deeplink
     */
    fun startApplicationDeepLink(
        context: Context,
        deepLink: String?
    ): Boolean {
        if (deepLink.isNullOrEmpty()) {
            return false
        } else {
            try {
                val intent:Intent = if (deepLink.startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // 针对android-app方式打开，这里使用Intent.URI_ANDROID_APP_SCHEME
                    Intent.parseUri(deepLink, Intent.URI_ANDROID_APP_SCHEME)
                }else{
                    Intent.parseUri(deepLink, Intent.URI_INTENT_SCHEME)
                }
                // 仅允许通过浏览器可打开的方式匹配目标页面，不指定具体组件
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                // The selector is cleared too, because a selector would otherwise be resolved in
                // place of the intent itself.
                intent.selector = null
                val packageManager:PackageManager = context.packageManager
                // 这里加上MATCH_DEFAULT_ONLY标识, 去系统中匹配指定Deeplink Scheme
                val info:ResolveInfo? = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // The activity starts only if a default handler resolves. Otherwise the method
                // logs and returns false.
                if (null != info) {
                    context.startActivity(intent)
                    return true
                } else {
                    MobMediaLogger.e(classTarget,"DeepLink无法打开！")
                }
            } catch (e: Throwable) {
                // A malformed link or a failed start both end in false.
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 功能：启动第三方应用
     */
    fun startApplicationPackageName(
        context: Context,
        packageName:String?
    ):Boolean{
        // 如果没有Package Name或者具体的Activity当前界面已经Finish
        if (packageName.isNullOrEmpty()) {
            return false
        } else {
            // A finishing Activity returns false, so nothing is started from a closing screen.
            if (context is Activity && context.isFinishing) {
                return false
            }
        }
        // Null when the package is absent or has no launcher activity; that case shows a toast and
        // returns false.
        val targetIntent:Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        var isSuccess = true;
        try {
            if (null != targetIntent) {
                targetIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // NEW_TASK allows a non-Activity context to start the launcher intent.
                targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                context.startActivity(targetIntent)
            }else{
                MobMediaHelper.showPromptToast("您的手机还未安装该应用，请您安装后重试！")
                isSuccess = false;
            }
        }catch (e:Exception){
            e.printStackTrace()
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * 功能：判断第三方应用（或程序）是否已安装到手机中
     * @param packageName 要检查得应用程序包名
     * @return true表示安装，false表示未安装
     */
    fun checkApplicationInstalled(packageName:String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }else{
            return try {
                // getPackageInfo throws when the package is not present. The returned info is
                // discarded and only success or failure matters.
                MobMediaConstants.application.packageManager.getPackageInfo(packageName!!, PackageManager.GET_CONFIGURATIONS)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * 功能：检测应用deeplink是否可用
     * @param deepLink deepLink链接
     * @return true表示可用，false表示不可用
     */
    fun checkDeepLinkAvailable(deepLink: String?):Boolean{
        if (deepLink.isNullOrEmpty()) {
            return false
        }else{
            try {
                val packageManager:PackageManager = MobMediaConstants.application.packageManager
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // True when at least one activity handles ACTION_VIEW on the parsed URI. Unlike
                // startApplicationDeepLink, the link is parsed as a plain Uri and no BROWSABLE
                // category is added.
                val componentList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                return componentList.size > 0
            } catch (e:Exception) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * 功能：程序宿主是否配置了所选平台、
     * @param packageName 包名
     */
    fun checkApplicationMetaData(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }else{
            try {
                val applicationInfo: ApplicationInfo = MobMediaConstants.application.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // True whenever getApplicationInfo succeeds with a matching package name. The
                // meta-data bundle it loads is not read here.
                return packageName.equals(applicationInfo.packageName)
            } catch (e:Throwable) {
                return false
            }
        }
    }

    /**
     * 功能：打开指定应用所在的应用市场
     * @param packageName 要打开的应用程序包名
     */
    fun startApplicationMarket(
        context: Context,
        packageName: String
    ):Boolean{
        // 包名不存在，提示用户
        if (packageName.isEmpty()){
            MobMediaHelper.showPromptToast("包名异常，暂时无法跳转应用市场~")
            return false
        }else{
            try {
                val uri:Uri = Uri.parse("market://details?id=${packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e:Exception) {
                e.printStackTrace()
                MobMediaHelper.showPromptToast("跳转应用市场异常，请您稍后再试~")
                return false
            }
        }
    }

    /**
     * 功能：打开一些特殊应用商店
     * @param storeLink 应用商店直链
     */
    fun startSpecialApplicationMarket(
        context: Context,
        storeLink: String
    ):Boolean{
        // 链接不存在，提示用户
        if (storeLink.isEmpty()) {
            MobMediaHelper.showPromptToast("链接异常，暂时无法跳转应用市场~")
            return false
        }else{
            try {
                // The store link is used exactly as given, so any scheme a handler accepts can be
                // opened.
                val uri = Uri.parse(storeLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e:Exception) {
                e.printStackTrace()
                MobMediaHelper.showPromptToast("跳转应用市场异常，请您稍后再试~")
                return false
            }
        }
    }

    /**
     * 功能：对于华为落地页DeepLink（hwpps://landingpage）做一个额外的拉起处理
     */
    fun checkHuaWeiDeepLink(
        context: Context,
        deepLink: String?,
        packageName: String?
    ) {
        if (deepLink.isNullOrEmpty()) {
            return
        }
        if (packageName.isNullOrEmpty()) {
            return
        }
        // Acts only when the package is installed and the link has the landingpage prefix;
        // otherwise nothing happens. There is no try here, so errors from startActivity reach the
        // caller.
        if (checkApplicationInstalled(packageName) && deepLink.startsWith("hwpps://landingpage")) {
            val intent: Intent = Intent().setAction(Intent.ACTION_VIEW)
            intent.data = Uri.parse(deepLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * 功能：检测本地是否安装微信
     */
    fun checkWeChartInstalled(): Boolean {
        // Fixed package name passed to checkApplicationInstalled.
        return checkApplicationInstalled("com.tencent.mm")
    }

    /**
     * 功能：检测本地是否安装支付宝
     */
    fun checkAliPayInstalled(): Boolean {
        return checkApplicationInstalled("com.eg.android.AlipayGphone")
    }


    /**
     * 功能：加载安装应用的Intent
     */
    fun loadInstallApplicationIntent(context: Context, url: String?, filePath: String?): Intent? {
        if (url.isNullOrEmpty()) {
            return null
        } else {
            val applicationFile: File?
            if (filePath.isNullOrEmpty()) {
                // With no explicit path, the cached file for this URL is looked up through
                // MobFileHelper. A missing file makes the method return null.
                applicationFile = MobFileHelper.loadApplicationCacheFile(url)
            } else {
                applicationFile = File(filePath)
            }
            if (null == applicationFile || !applicationFile.exists()) {
                return null
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            var fileUri: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 a content URI is required. The authority "<host
                // package>.YouthMobProvider" must match a FileProvider declared in the manifest,
                // or getUriForFile throws. Older versions use a file URI.
                fileUri = FileProvider.getUriForFile(context, "${context.applicationInfo.packageName}.YouthMobProvider", applicationFile)
            } else {
                fileUri = Uri.fromFile(applicationFile)
            }
            // The grant flags let the installer activity read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            return intent
        }
    }

}
