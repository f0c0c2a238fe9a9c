/*
 * Shows a dialog with an HTML-rendered title and two buttons; each button dismisses the dialog and
 * then navigates to its own NavInfo target. The entry point is showDialog, which parses the tapped
 * item's param JSON into Params and shows nothing when parsing yields null.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.databinding.DialogCustomerServiceBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo

class CustomerServiceDialog(
    context: Context,
    private val params: Params,
) : BaseDialog(context) {

    /**
     * Inflated on first access; onCreate triggers that access before initDialog receives the root
     * view.
     */
    private val binding by lazy {
        DialogCustomerServiceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.title.text = StringUtils.fromHtmlSafe(params.title)
        // A null my_service or my_business gives that button null text, so it shows an empty
        // label.
        binding.button1.text = params.my_service?.title
        binding.button2.text = params.my_business?.title
        binding.button1.setOnNotFastClickListener {
            dismiss()
            NavHelper.nav(context.getCastActivityOrNull(), params.my_service)
        }
        binding.button2.setOnNotFastClickListener {
            dismiss()
            NavHelper.nav(context.getCastActivityOrNull(), params.my_business)
        }
    }

    companion object {

        fun showDialog(context: Activity, itemModel: NavInfo) {
            // Returns without creating a dialog when param cannot be turned into Params.
            val params: Params = YouthJsonUtils.fromJson(itemModel.param, Params::class.java) ?: return
            CustomerServiceDialog(context, params).show()
        }

        /**
         * The property names, such as my_service, are the keys read from the param JSON.
         */
        data class Params(
            val title: String?,
            val my_service: NavInfo?,
            val my_business: NavInfo?
        )
    }
}
