/*
 * Builds its form in code: a multi-line input and a text used as the button. Submitting trims the
 * input and refuses it when it is shorter than MIN_LENGTH. Otherwise it posts a multipart request,
 * and success thanks the user and closes the page. A failure toasts the error message and keeps
 * the text.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 意见反馈: the user's words (at least [MIN_LENGTH] characters) sent to v1/index/feedback/put.json
 * without a picture; the page closes once they are sent.
 */
class FeedbackFragment : TitleBarFragment() {

    /**
     * Set in onCreateView, which has to run before submit can read it.
     */
    private lateinit var input: EditText

    override fun onCreateView(context: Context?, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        // 16 dp in pixels, used both for the page padding and for the button padding.
        val pad = (16 * inflater.context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        input = EditText(inflater.context)
        input.hint = "请描述您遇到的问题或建议"
        input.gravity = Gravity.TOP
        input.minLines = 5
        root.addView(input)
        val submit = TextView(inflater.context)
        submit.text = "提交"
        submit.gravity = Gravity.CENTER
        submit.setPadding(pad, pad, pad, pad)
        submit.setOnClickListener { submit() }
        root.addView(submit)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("意见反馈")
    }

    private fun submit() {
        // Trimmed first, so spaces do not count: "  abc  " has 3 characters and is refused.
        val content = input.text.toString().trim()
        if (content.length < MIN_LENGTH) {
            ToastUtils.toast("请至少输入${MIN_LENGTH}个字")
            return
        }
        val text = "text/plain".toMediaTypeOrNull()
        // An image part with an empty file name and no bytes, so the request carries no picture.
        val noImage = MultipartBody.Part.createFormData("image", "", ByteArray(0).toRequestBody(null))
        // The parts go in this order: the empty image, the plain text "1", then the user's words
        // as plain text.
        ApiService.instance.feedback(noImage, "1".toRequestBody(text), content.toRequestBody(text))
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { getCompositeDisposable().add(it) }
            .subscribe({
                ToastUtils.toast("感谢您的反馈")
                // The page closes only after the server accepts the feedback; on an error the text
                // stays for another try.
                finish()
            }, { ToastUtils.toast(it.message) })
    }

    companion object {
        private const val MIN_LENGTH = 5
    }
}
