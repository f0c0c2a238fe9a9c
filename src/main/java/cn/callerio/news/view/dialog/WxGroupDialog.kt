/*
 * Shows a guide popup for joining a group by its QR code. Three of its four image URLs can be
 * overridden by JSON in NavInfo.param. onCreate records the exposure event, applies the overrides,
 * loads the images and wires two actions. The left button saves the QR image to the gallery once
 * storage permission is granted, then opens WeChat's scanner. The right button shares that image
 * through WeChat. A button_size of 1 hides the left button. The companion showDialog creates the
 * dialog and shows it, and onCreate runs on that first show.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.DialogWxGroupBinding
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.ImageUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.YouthPermissionUtils

import org.json.JSONObject

/**
 * 企微群二维码引导弹窗
 */
class WxGroupDialog(context: Context, var itemModel: NavInfo) : BaseDialog(context) {

    /**
     * bgUrl is fixed; only headUrl, img and bottomUrl can be replaced from param.
     */
    private val bgUrl = "http://res.news.example/app-res/wx_group_bg.webp"
    private var headUrl = "http://res.news.example/app-res/wx_group_top.webp"
    private var img = "http://res.news.example/app-res/wx_group_img.webp"
    private var bottomUrl = "http://res.news.example/app-res/wx_group_bottom.png"

    /**
     * Stays 2, which shows both buttons, unless param sets button_size.
     */
    private var buttonSize = 2

    /**
     * Lazy, so the binding is inflated on first use in onCreate with the dialog's own
     * layoutInflater.
     */
    private val binding by lazy {
        DialogWxGroupBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_name = "enterprise_wechat_qr_code_group_guide_pop",
            window_title = "企微群二维码引导弹窗"
        ).track()

        initDialog(binding.getRoot())
        // A null param is read as an empty object, so every default stays. A key replaces its
        // default only when it is non-empty. For example, {"img_url":""} keeps the default img.
        val json = JSONObject(itemModel.param ?: "{}")
        if (!TextUtils.isEmpty(json.optString("top_img_url"))) {
            headUrl = json.optString("top_img_url")
        }
        if (!TextUtils.isEmpty(json.optString("img_url"))) {
            img = json.optString("img_url")
        }
        if (!TextUtils.isEmpty(json.optString("bottom_img_url"))) {
            bottomUrl = json.optString("bottom_img_url")
        }
        // Only the value 1 changes the layout; 0, 3 or a missing key all show both buttons.
        buttonSize=json.optInt("button_size",2)

        ImageLoaderHelper.get().load(binding.dialogWxImg, img, rectRoundCorner = false)
        ImageLoaderHelper.get().load(binding.dialogWxBg, bgUrl, rectRoundCorner = false)
        ImageLoaderHelper.get().load(binding.dialogWxTop, headUrl, rectRoundCorner = false)
        ImageLoaderHelper.get().load(binding.dialogWxBottom, bottomUrl, rectRoundCorner = false)

        binding.wxButtonLeft.setOnClickListener {
            //保存二维码后跳转到微信扫一扫
            YouthPermissionUtils.requestStorage {
                // img is the URL after any override, so the saved picture matches the one on
                // screen.
                ImageUtils.saveImageToGalleryByGlide(img, saveFile = false)
                // Runs only inside the permission-granted callback, and opens WeChat 600 ms later
                // on the main thread.
                RunUtils.runByMainThreadDelayed(
                    {
                        toWeChatScanDirect()
                    }, 600
                )
            }

            SensorElementClickParam(
                page_name = "enterprise_wechat_qr_code_group_guide_pop",
                element_type = "enterprise_wechat_qr_code_save",
                element_name = "保存到相册添加"
            ).track()
        }

        binding.wxButtonRight.setOnClickListener {
            SensorElementClickParam(
                page_name = "enterprise_wechat_qr_code_group_guide_pop",
                element_type = "enterprise_wechat_qr_code_share",
                element_name = "分享给自己添加"
            ).track()
            val info = ShareInfo()
            info.thumb = img
            // The toast is shown only from the success callback; no failure handler is passed.
            ShareManager.getWeChat().share(activity, 6, info, {
                YouthToastUtils.showToast("分享成功")
            }, null)

        }
        // Assigning flags replaces every paint flag, which is why anti-aliasing is switched back
        // on in the next line.
        binding.wxButtonRight.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.wxButtonRight.paint.isAntiAlias = true
        // The right button is visible in both branches; only the left button's visibility depends
        // on buttonSize.
        if (buttonSize==1){
            binding.wxButtonRight.visibility=View.VISIBLE
            binding.wxButtonLeft.visibility=View.GONE
        }else{
            binding.wxButtonRight.visibility=View.VISIBLE
            binding.wxButtonLeft.visibility=View.VISIBLE
        }
        binding.dialogWxClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Opens WeChat's launcher activity with the scanner-shortcut extra. FLAG_ACTIVITY_NEW_TASK
     * lets the call start from the dialog's context. Any exception, such as
     * ActivityNotFoundException when WeChat is missing, is caught and ignored, so nothing visible
     * happens.
     */
    private fun toWeChatScanDirect() {
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = cmp
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = Intent.ACTION_VIEW
            context.startActivity(intent)
        } catch (e: Exception) {

        }
    }

    companion object {
        fun showDialog(activity: Activity, itemModel: NavInfo) {
            WxGroupDialog(activity, itemModel).show()
        }
    }


}
