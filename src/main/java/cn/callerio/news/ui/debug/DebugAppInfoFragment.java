/*
 * Shows a read-only page of build, channel and device identifiers for debugging. onCreate reads an
 * optional "title" argument. onCreateView inflates the view-binding layout, which becomes the
 * content under the inherited title bar. onViewCreated then sets that title on the bar and fills
 * each text view with a formatted string resource and a single value. The values come from the
 * app's channel helpers, the package version helpers, Build constants, cached device identifiers,
 * two preference entries and the anti-fraud SDK's device id. They are read once and are not
 * refreshed while the view stays on screen.
 */
package cn.callerio.news.ui.debug;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.databinding.FragmentDebugAppInfoBinding;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.ui.base.TitleBarFragment;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.PackageUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.umeng.commonsdk.utils.UMUtils;

public class DebugAppInfoFragment extends TitleBarFragment {
    /**
     * Set in onCreateView and read in onViewCreated, which the framework calls after it.
     */
    private FragmentDebugAppInfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, title stays null and null is what setTitle receives later.
            title = arguments.getString("title");
        }
    }

    String title;

    @Override
    public View onCreateView(Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDebugAppInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title bar already exists here, because the base class builds it in its final
        // onCreateView before this callback runs.
        setTitle(title);
        binding.tvUmengChannel.setText(YouthResUtils.INSTANCE.getString(R.string.umeng_channel_value, UMUtils.getChannel(MyApp.getAppContext())));
        binding.tvChannel.setText(YouthResUtils.INSTANCE.getString(R.string.channel_value, MyApp.getChannel()));
        binding.tvVersion.setText(YouthResUtils.INSTANCE.getString(R.string.app_version_value, PackageUtils.getAppVersoin()));
        // The inner version reuses the app_version_value format, so it carries the same label text
        // as the public version on the line above.
        binding.tvInnerVersion.setText(YouthResUtils.INSTANCE.getString(R.string.app_version_value, PackageUtils.getInnerVersion()));
        binding.tvVersionCode.setText(YouthResUtils.INSTANCE.getString(R.string.app_code_value, PackageUtils.getAppCode()));
        binding.tvOsVersion.setText(YouthResUtils.INSTANCE.getString(R.string.os_version_value, Build.DISPLAY));
        // SDK_INT is an int, so the format resource has to accept a number in this slot.
        binding.tvOsApi.setText(YouthResUtils.INSTANCE.getString(R.string.os_api_value, Build.VERSION.SDK_INT));
        binding.tvDeviceModel.setText(YouthResUtils.INSTANCE.getString(R.string.device_model_value, Build.MODEL));
        binding.tvDeviceBrand.setText(YouthResUtils.INSTANCE.getString(R.string.device_brand_value, Build.BRAND));
        binding.tvImei.setText(YouthResUtils.INSTANCE.getString(R.string.imei_value, DeviceInfoUtils.DEVICE_IMEI));
        binding.tvOaid.setText(YouthResUtils.INSTANCE.getString(R.string.oaid_value, DeviceInfoUtils.DEVICE_OAID));
        // The iid and uuid lines below read preference entries by numeric key and show whatever
        // string comes back.
        binding.tvIid.setText(YouthResUtils.INSTANCE.getString(R.string.iid_value, PrefernceUtils.getString(60)));
        binding.tvAndroidId.setText(YouthResUtils.INSTANCE.getString(R.string.android_id_value, DeviceInfoUtils.DEVICE_ANDROID_ID));
        binding.tvUuid.setText(YouthResUtils.INSTANCE.getString(R.string.uuid_value, PrefernceUtils.getString(59)));
        binding.tvSmId.setText(YouthResUtils.INSTANCE.getString(R.string.sm_id, SmAntiFraud.getDeviceId()));

    }
}
