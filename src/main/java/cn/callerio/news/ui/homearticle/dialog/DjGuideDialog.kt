/*
 * Shows a guide popup for one short drama from the DJX SDK. tryShowDialog waits for the SDK to
 * start, requests the drama by id and builds the dialog on the top activity with the first result.
 * initData loads the cover and calls show() only once the image is ready. onCreate then tracks a
 * popup event, rebinds the cover with rounded corners, wires the buttons and schedules a hand
 * animation for 500 ms later. dismiss cancels both the pending start and the running animation.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogDjGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.event.DJXSdkInitEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.playlet.goToDjDetail
import cn.callerio.news.utils.AnimUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class DjGuideDialog(context: Context) : BaseDialog(context) {

    private val binding by lazy {
        DialogDjGuideBinding.inflate(layoutInflater)
    }
    /**
     * Set only by showHandRunnable. It stays null if the dialog is dismissed within the first 500
     * ms.
     */
    private var handAnimation: ValueAnimator? = null
    /**
     * Set before initData. It is null when the request returns a null or empty list, and then
     * content_id becomes the string "null", because a null id's toString() gives "null".
     */
    var mDjData: DJXDrama? = null

    fun initData() {
        YouthLogger.d("DjGuideDialog", "initData")
        // show() is called only from onResourceReady, so the dialog never appears unless the cover
        // load succeeds.
        ImageLoaderHelper.get().load(
            binding.djImg.context,
            mDjData?.coverImage,
            object :
                DrawableImageViewTarget(binding.djImg) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    super.onResourceReady(resource, transition)
                    binding.djImg.setImageDrawable(resource)
                    YouthLogger.d("DjGuideDialog", "onResourceReady")
                    show()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthLogger.d("DjGuideDialog", "onCreate")
        val dialogShowParam = SensorPopWindowParam(
            window_name = "skit_details_page_waken_pop",
            window_title = "短剧详情页调起弹窗",
            content_id = mDjData?.id.toString()
        )
        dialogShowParam.track()
        initDialog(binding.root)
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        // Loads the cover again with 6 dp rounded corners into the same view that initData filled.
        ImageLoaderHelper.get().loadRoundCorner(
            binding.djImg,
            mDjData?.coverImage,
            dp2px(6), false
        )

        binding.djButton.setOnClickListener {
            // The detail page opens only when mDjData is present. Tracking, dismissal and the
            // switch to the playlet tab happen either way.
            mDjData?.let { context.goToDjDetail(it) }
            val sensorsClickParam =
                SensorElementClickParam(
                    "skit_details_page_waken_pop",
                    "skit_details_waken_continue_watch",
                    "继续观看",
                    content_id = mDjData?.id.toString()
                )
            sensorsClickParam.track()
            dismiss()
            NavHelper.toPlayletVideoTab(activity)
        }
        // Posted on the hand view itself, so dismiss can remove it from that view with
        // removeCallbacks.
        binding.dialogCheckHand.postDelayed(showHandRunnable, 500)
    }

    /**
     * Although declared after onCreate, this property is initialized during construction, so it
     * exists before onCreate posts it.
     */
    private var showHandRunnable = Runnable {
        // Skips the animation if the activity is closing by the time the delay ends.
        if (activity.isFinishing) return@Runnable
        binding.dialogCheckHand.isVisible = true
        handAnimation =
            AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }

    /**
     * Stops the hand and drops its pending start, so neither outlives the dialog. The start is
     * dropped before super.dismiss(), while the hand is still attached to the handler it is on.
     */
    override fun dismiss() {
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
        handAnimation?.cancel()
        super.dismiss()
    }

    companion object {

        fun tryShowDialog(activity: Activity, id: String) {
            // An empty id returns early. The id must also be numeric, because getDramDetailData
            // calls toLong on it, which throws on anything else.
            if (id.isEmpty()) {
                YouthLogger.d("DjGuideDialog", "id is null")
                return
            }
            if (DJXSdk.isStartSuccess()) {
                YouthLogger.d("DjGuideDialog", "DJXSdk init success")
                getDramDetailData(id)
            } else {
                YouthLogger.d("DjGuideDialog", "DJXSdk wait init")
                // Every event this stream emits starts another request, and so possibly another
                // dialog.
                RxStickyBus.getInstance()
                    .toObservableSticky(DJXSdkInitEvent::class.java)
                    .subscribe {
                        getDramDetailData(id)
                    }
            }
        }

        private fun getDramDetailData(id: String) {
            DJXSdk.service()
                .requestDrama(
                    listOf(
                        id.toLong()
                    ),
                    object : IDJXService.IDJXCallback<List<DJXDrama>> {
                        override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                            // The dialog goes to whichever activity is on top when the callback
                            // arrives, not to the one passed to tryShowDialog. With no top
                            // activity, nothing is shown.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null) {
                                DjGuideDialog(activity).apply {
                                    // Only the first drama in the result is used.
                                    mDjData = data?.firstOrNull()
                                }.initData()
                            }
                        }

                        override fun onError(p0: DJXError) {
                            // Failures are only logged and no dialog is created.
                            YouthLogger.d("onError", "p0:$p0")
                        }

                    })
        }
    }
}
