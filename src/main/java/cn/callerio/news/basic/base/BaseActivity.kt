/*
 * A base screen: onCreate calls the event hook, onPostCreate applies the status bar style once the
 * subclass content exists, and onDestroy closes the loading dialog and cancels subscriptions.
 */
package cn.callerio.news.basic.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.immersive.ImmersiveBarProvider
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * Activity 基类：页面订阅（compositeDisposable，销毁时取消）、加载框、事件注册入口
 * onRegisterEvent()，以及按 getImmersiveBarInfo() 设置状态栏。
 */
open class BaseActivity : AppCompatActivity(), ImmersiveBarProvider {

    /**
     * clear() in onDestroy cancels the subscriptions but leaves the container usable.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @get:JvmName("activityValue")
    val activity: BaseActivity
        get() = this

    fun getActivity(): BaseActivity = this

    /** The activity as a Context, for callers that name it so. */
    @get:JvmName("contextValue")
    val context: Context
        get() = this

    /** The activity is finishing or destroyed. */
    @get:JvmName("isActFinishValue")
    val isActFinish: Boolean
        get() = isFinishing || isDestroyed

    /**
     * Created by the first showLoading and reused afterwards.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs inside the subclass's super.onCreate call, so before any subclass code that follows
        // it, such as setContentView.
        onRegisterEvent()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getImmersiveBarInfo()?.let { applyImmersiveBar(it) }
    }

    /** Page subscriptions (event bus and the like); runs once in onCreate. */
    protected open fun onRegisterEvent() {}

    /** The page's status bar; null leaves the window as the theme sets it. */
    override fun getImmersiveBarInfo(): ImmersiveBarInfo? = null

    private fun applyImmersiveBar(info: ImmersiveBarInfo) {
        // reset() drops earlier settings; a null status bar colour keeps the window's current one.
        val bar = ImmersionBar.with(this).reset()
            .statusBarColorInt(info.statusBarColor ?: window.statusBarColor)
            .fitsSystemWindows(info.fitsSystemWindows ?: false)
        if (info.isDarkFont == null) {
            bar.autoDarkModeEnable(true)
        } else {
            bar.statusBarDarkFont(info.isDarkFont)
        }
        info.navigationBarColor?.let { window.navigationBarColor = it }
        bar.init()
    }

    @JvmOverloads
    fun showLoading(text: String? = "", isCancel: Boolean = true, addTimeoutClose: Boolean = false) {
        // A finishing or destroyed activity gets no dialog.
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog.newInstance(this).also { loadingDialog = it }
        // A dialog already showing keeps its old text; the new text and options are ignored.
        if (dialog.isShowing) return
        dialog.showDialog(text, isCancel, addTimeoutClose)
    }

    fun hideLoading() {
        // Dismiss errors are swallowed, so this is also callable when no dialog was ever created.
        runCatching { loadingDialog?.dismiss() }
    }

    override fun onDestroy() {
        // The dialog is closed and the subscriptions cancelled before the framework teardown.
        hideLoading()
        compositeDisposable.clear()
        super.onDestroy()
    }
}
