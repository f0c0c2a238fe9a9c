/*
 * Base fragment that ties cleanup and loading indicators to the host activity. Rx subscriptions
 * collect in one CompositeDisposable, which dispatchReleaseResource clears on each call. That
 * method runs from onDestroyView, and from onPause once the activity is finishing or destroyed.
 * The onReleaseResource hook runs only on the first call. showLoading and hideLoading go to the
 * host when it is a BaseActivity and otherwise use a lazily built dialog.
 */
package cn.callerio.news.basic.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * @Description: 基础Fragment
 */
abstract class BaseFragment : Fragment() {
    companion object {
        private const val TAG = "BaseFragment"
    }

    fun getBaseActivity() = activity as? BaseActivity

    val baseApplication: BaseApplication
        get() = BaseApplication.getApplication()

    /**
     * Set once and never reset here, so recreating the view does not run onReleaseResource a
     * second time.
     */
    private var isReleasedResource = false
    var innerCompositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getCompositeDisposable(): CompositeDisposable = innerCompositeDisposable

    /*在有加载框的基础上,认为定义一个全局的Dialog*/
    private val loadingDialog by lazy {
        LoadingDialog.newInstance(requireActivity())
    }

    @get:JvmName("isActFinishValue")
    val isActFinish: Boolean
        get() = isActFinish()

    fun isActFinish(): Boolean {
        return activity?.let {
            // The inner return leaves isActFinish directly with the activity's state; false comes
            // back only when no activity is attached.
            return it.isFinishing || it.isDestroyed
        } ?: false
    }

    open override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onRegisterEvent()
    }

    protected open fun onRegisterEvent() {}

    override fun onPause() {
        super.onPause()
        // Releasing here covers a finishing activity before its views are torn down; the flag
        // keeps the later onDestroyView call from repeating onReleaseResource.
        if (isActFinish()) {
            dispatchReleaseResource()
        }
    }

    override fun onDestroyView() {
        dispatchReleaseResource()
        super.onDestroyView()
    }

    fun dispatchReleaseResource() {
        // Clearing comes before the guard, so subscriptions added after the first release are
        // still cancelled on later calls.
        getCompositeDisposable().clear()
        if (isReleasedResource) {
            YouthLogger.i(TAG, "${javaClass.simpleName}(${hashCode()})->资源已释放")
            return
        }
        YouthLogger.i(TAG, "${javaClass.simpleName}(${hashCode()})->资源开始释放")
        isReleasedResource = true
        onReleaseResource()
    }

    protected open fun onReleaseResource() {

    }

    protected fun runOnUiThread(action: Runnable) {
        // Actions are dropped, not queued, once the activity is finishing or gone.
        if (!isActFinish()) {
            RunUtils.runByMainThread(action)
        }
    }

    /*
    * 手动触发返回键
    * **/
    protected open fun onBackPressed() {
        activity?.onBackPressed()
    }

    /*
    * 关闭当前activity
    * **/
    protected open fun finish() {
        activity?.finish()
    }

    @JvmOverloads
    fun showLoading(
        text: String? = "",
        isCancel: Boolean = true,
        addTimeoutClose: Boolean = false
    ) {
        if (getBaseActivity() != null) {
            getBaseActivity()?.showLoading(text, isCancel, addTimeoutClose)
        } else {
            // With no activity attached, the lazy requireActivity call throws and runCatching
            // swallows it, so nothing is shown.
            kotlin.runCatching {
                if (loadingDialog.isShowing) {
                    return@runCatching
                }
                activity?.run {
                    loadingDialog.showDialog(text, isCancel, addTimeoutClose)
                }
            }
        }
    }

    fun hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity()?.hideLoading()
        } else {
            kotlin.runCatching {
                loadingDialog.dismiss()
            }
        }
    }
}
