/*
 * Shows a read-only screen of build and device identifiers. The view is inflated into a nullable
 * binding in onCreateView, each text view is filled once in onViewCreated from a string resource
 * with a value from AppBuildConfig, android.os.Build or AppSettings, and the binding is cleared in
 * onDestroyView. Values are read only when the view is created, so they stay as they were while
 * the view is on screen.
 */
package cn.callerio.news.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.ext.asText
import cn.callerio.news.basic.utils.AppSettings
import cn.callerio.news.core.api.AppBuildConfig
import cn.callerio.news.core.base.BaseFragment
import cn.callerio.news.module.user.R
import databinding.UserInfoBinding

class DeviceInfoFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep its
     * destroyed view hierarchy alive.
     */
    private var binding: UserInfoBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * runs after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserInfoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row passes its value as the format argument of its own string resource, so the
        // resource decides the label around it.
        requireBinding.tvUmengChannel.text = getString(R.string.user_umeng_channel_value, AppBuildConfig.getUMChannel())
        requireBinding.tvChannel.text = getString(R.string.user_channel_value, AppBuildConfig.getChannel())
        requireBinding.tvAppVersion.text = getString(R.string.user_app_version_value, AppBuildConfig.getVersionName())
        // Reuses the app version resource from the line above, so the inner version gets the same
        // label format as the app version.
        requireBinding.tvInnerVersion.text = getString(R.string.user_app_version_value, AppBuildConfig.getInnerVersion())
        // The Int version code is passed through asText before being used as a format argument, as
        // is SDK_INT below.
        requireBinding.tvAppCode.text = getString(R.string.user_app_code_value, AppBuildConfig.getVersionCode().asText())

        requireBinding.tvOsVersion.text = getString(R.string.user_os_version_value, android.os.Build.DISPLAY)
        requireBinding.tvOsApi.text = getString(R.string.user_os_api_value, android.os.Build.VERSION.SDK_INT.asText())
        requireBinding.tvDeviceModel.text = getString(R.string.user_device_model_value, android.os.Build.MODEL)
        requireBinding.tvDeviceBrand.text = getString(R.string.user_device_brand_value, android.os.Build.BRAND)

        requireBinding.tvImei.text = getString(R.string.user_imei_value, AppSettings.getImei())
        requireBinding.tvOaid.text = getString(R.string.user_oaid_value, AppSettings.getOaid())
        // This row shows a fixed literal instead of a value read from AppSettings.
        requireBinding.tvIid.text = getString(R.string.user_iid_value, "废弃")
        requireBinding.tvAndroidId.text = getString(R.string.user_android_id_value, AppSettings.getAndroidId())
        requireBinding.tvUuid.text = getString(R.string.user_uuid_value, AppSettings.getUuid())
        requireBinding.tvSmId.text = getString(R.string.user_sm_id, AppSettings.getSmId())
    }
}
