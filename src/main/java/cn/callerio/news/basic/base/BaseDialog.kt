/*
 * A base dialog that routes show() through DialogManager unless it opts out, and reports its end
 * to that manager through the detach listener. The activity is fixed at construction, taken from
 * the context or else the top activity, and showInternal refuses to show over one that is
 * finishing. Leaving the window cancels subscriptions and started animators; onStop covers
 * dismissals that never attached.
 */
package cn.callerio.news.basic.base

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.utils.AppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * 弹窗基类：show() 交给 DialogManager 排队（同一页面一次只显示一个），
 * isIgnoreDialogManger() 为 true 时直接显示。内容由 initDialog() 设置：无标题、透明背景、
 * 宽度铺满。
 */
open class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId), IDialog {

    /** The Activity the dialog was made in (the context's, or the top one for another context). */
    protected val dialogActivity: Activity = context.castActivityOrNull ?: AppUtils.getTopActivity()
    ?: throw IllegalArgumentException("BaseDialog needs an Activity context")

    /** The Activity the dialog belongs to; a dialog may name another one. */
    open fun getActivity(): Activity = dialogActivity

    /**
     * Java callers see this getter as activityValue, since getActivity() is already declared.
     */
    @get:JvmName("activityValue")
    val activity: Activity
        get() = getActivity()

    /**
     * The IDialog owner is the same activity as getActivity(), so overriding that method changes
     * both.
     */
    override val owner: Activity
        get() = activity

    /**
     * Cleared, not disposed, on detach, so a dialog shown again can add new subscriptions.
     */
    val compositeDisposable = CompositeDisposable()

    private var detachListener: OnDialogDismissListener? = null

    /** Animators the dialog starts; all are cancelled when it leaves the window. */
    val animators: MutableList<Animator> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // Blur needs both the opt-in and Android 12 (API 31); other versions ignore the
            // opt-in.
            if (isBackGroundBlur() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                it.attributes = it.attributes.apply { blurBehindRadius = BLUR_RADIUS }
            }
        }
    }

    fun initDialog(view: View) {
        // Must come before setContentView, since the window rejects feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setupWindow()
    }

    fun initDialog(@LayoutRes layoutId: Int) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)
        setupWindow()
    }

    /** Like initDialog, but the dialog sits at the bottom of the screen. */
    fun initBottomDialog(view: View) {
        initDialog(view)
        // Gravity is applied after setupWindow, so the full-width, wrap-height layout stays.
        window?.setGravity(Gravity.BOTTOM)
    }

    fun initBottomDialog(@LayoutRes layoutId: Int) {
        initDialog(layoutId)
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * For dialogs with a notification banner at the top of the screen: the window fills the
     * screen and the banner sits just below the status bar.
     */
    fun initNotificationBar(notification: View) {
        // The window fills the screen here, unlike the wrap-content height that initDialog sets.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (notification.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Applies only when the banner has margin layout params; otherwise nothing changes.
            it.topMargin = YouthResUtils.statusHeight
            notification.layoutParams = it
        }
    }

    /** true shows at once, outside the DialogManager queue. */
    open fun isIgnoreDialogManger(): Boolean = false

    /** Blur what is behind the dialog (Android 12 and later). */
    open fun isBackGroundBlur(): Boolean = false

    override fun show() {
        // Bypassing DialogManager shows the dialog at once, with no queueing against other
        // dialogs.
        if (isIgnoreDialogManger()) {
            showInternal()
        } else {
            DialogManager.show(this)
        }
    }

    /** Queues the dialog to show after previous is gone. */
    fun show(previous: IDialog?) {
        if (isIgnoreDialogManger()) {
            // Bypassing the queue ignores previous entirely.
            showInternal()
        } else {
            DialogManager.show(this, previous)
        }
    }

    override fun showInternal() {
        // A finishing or destroyed activity makes the show be skipped silently.
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    override fun setOnDetachListener(l: OnDialogDismissListener) {
        // Keeps one listener; a later call replaces the earlier one.
        detachListener = l
    }

    /** Whether the window attached during this show (set on attach, cleared when it stops). */
    private var attachedThisShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedThisShow = true
    }

    /**
     * A dialog dismissed before its window's first layout pass never attaches, so it never hears
     * onDetachedFromWindow: the detach listener (DialogManager's queue) hears of it here instead.
     */
    override fun onStop() {
        super.onStop()
        // A show that attached has already reported through onDetachedFromWindow, which runs first
        // during dismiss, so each show reports once.
        if (!attachedThisShow) {
            detachListener?.onDismiss(this)
        }
        // Reset so the next show starts unattached.
        attachedThisShow = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
        // Iterates over a copy, so a cancel listener that edits the list cannot disturb the loop.
        animators.toList().forEach { it.cancel() }
        animators.clear()
        // Fires on every detach, telling the listener this dialog is gone.
        detachListener?.onDismiss(this)
    }

    private companion object {
        const val BLUR_RADIUS = 20
    }
}
