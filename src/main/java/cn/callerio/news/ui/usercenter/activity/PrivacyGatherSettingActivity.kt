/*
 * Shows privacy-related permission rows, and each tap sends the user to the system's app-details
 * settings page for this package. onResume rereads the grant state from PermissionUtils and
 * rewrites the right-hand label of five rows: calendar, camera, location, phone status and
 * storage. Because the refresh happens in onResume, the labels update when the user returns from
 * the system settings page. The third-account row has a tap action but never gets a status label.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBinding
import cn.callerio.news.legacy.blankj.util.PermissionUtils

class PrivacyGatherSettingActivity : BaseActivity() {

    private val binding by lazy { ActivityPrivacyGatherSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthLogger.i("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        val bar = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        bar.title = "个人信息收集设置"
        bar.setBackListener {
            finish()
        }
    }

    private fun initListener() {
        // All six rows open the same app-level settings page, so the user picks the individual
        // permission there.
        binding.stvCalendar.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvCamera.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvThirdAccount.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvLocation.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvPhoneStatus.setOnClickListener {
            launchAppDetailsSettings()
        }
        binding.stvStorage.setOnClickListener {
            launchAppDetailsSettings()
        }
    }

    private fun launchAppDetailsSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI tells the system which app's details page to open.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * onResume runs after onCreate and again on each return to this screen, so every refresh
     * reflects the current grants.
     */
    override fun onResume() {
        super.onResume()
        setupPermissionStatus()
    }

    /**
     * Each label is "已开启" when the check returns true and "去设置" otherwise.
     */
    private fun setupPermissionStatus() {
        // 日历权限状态
        val calendarStatus = if (PermissionUtils.isGranted("CALENDAR")) {
            "已开启"
        } else {
            "去设置"
        }
        binding.stvCalendar.setRightString(calendarStatus)
        // 相机权限状态
        val cameraStatus = if (PermissionUtils.isGranted("CAMERA")) {
            "已开启"
        } else {
            "去设置"
        }
        binding.stvCamera.setRightString(cameraStatus)
        // 位置权限状态
        val locationStatus =
            if (PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                "已开启"
            } else {
                "去设置"
            }
        binding.stvLocation.setRightString(locationStatus)
        // 手机状态权限状态
        val phoneStatus = if (PermissionUtils.isGranted("PHONE")) {
            "已开启"
        } else {
            "去设置"
        }
        binding.stvPhoneStatus.setRightString(phoneStatus)
        // 存储权限状态
        val storageStatus = if (PermissionUtils.isGranted("STORAGE")) {
            "已开启"
        } else {
            "去设置"
        }
        // Storage is the last label set, and the third-account row keeps whatever text its layout
        // defines.
        binding.stvStorage.setRightString(storageStatus)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PrivacyGatherSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
