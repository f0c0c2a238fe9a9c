/*
 * Exposes the fifteen TextViews of fragment_debug_app_info as public fields and provides the
 * static ways to obtain that binding. The concrete subclass assigns every field exactly once
 * through the protected constructor, in the order its parameters list them. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.fragment_debug_app_info, and bind wraps an
 * existing root view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of fragment_debug_app_info.
 */
public abstract class FragmentDebugAppInfoBinding extends ViewDataBinding {
  /**
   * Every field here is a TextView that is set once and never replaced, so a caller can keep a
   * field and write text into it at any time during the binding's life.
   */
  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDeviceBrand;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvIid;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvInnerVersion;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOsApi;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvSmId;

  @NonNull
  public final TextView tvUmengChannel;

  @NonNull
  public final TextView tvUuid;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Fifteen TextView parameters share one type, so passing two views in swapped order still
   * compiles and only shows up as text in the wrong place. The subclass must keep this order.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentDebugAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAndroidId,
      TextView tvChannel,
      TextView tvDeviceBrand,
      TextView tvDeviceModel,
      TextView tvIid,
      TextView tvImei,
      TextView tvInnerVersion,
      TextView tvOaid,
      TextView tvOsApi,
      TextView tvOsVersion,
      TextView tvSmId,
      TextView tvUmengChannel,
      TextView tvUuid,
      TextView tvVersion,
      TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAndroidId = tvAndroidId;
    this.tvChannel = tvChannel;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceModel = tvDeviceModel;
    this.tvIid = tvIid;
    this.tvImei = tvImei;
    this.tvInnerVersion = tvInnerVersion;
    this.tvOaid = tvOaid;
    this.tvOsApi = tvOsApi;
    this.tvOsVersion = tvOsVersion;
    this.tvSmId = tvSmId;
    this.tvUmengChannel = tvUmengChannel;
    this.tvUuid = tvUuid;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the new root view. attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The new view has no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, null, false, component);
  }

  public static FragmentDebugAppInfoBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be the root of a fragment_debug_app_info
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view belongs to this layout.
    return (FragmentDebugAppInfoBinding)bind(component, view, R.layout.fragment_debug_app_info);
  }
}
