/*
 * Exposes the six SuperTextView rows of activity_privacy_gather_setting as final fields. A binding
 * can be made by inflating the layout, with or without a parent, or by binding a view already
 * inflated from it. ActivityPrivacyGatherSettingBindingImpl passes the views to the protected
 * constructor in the slot order of its id table. Every factory method ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_privacy_gather_setting.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.textview.SuperTextView;

import cn.callerio.news.R;

/**
 * Views of activity_privacy_gather_setting.
 */
public abstract class ActivityPrivacyGatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvCalendar;

  @NonNull
  public final SuperTextView stvCamera;

  @NonNull
  public final SuperTextView stvLocation;

  @NonNull
  public final SuperTextView stvPhoneStatus;

  @NonNull
  public final SuperTextView stvStorage;

  @NonNull
  public final SuperTextView stvThirdAccount;

  /**
   * All six parameters have the same type, so the compiler cannot catch a reorder. The Impl passes
   * bindings[1] through bindings[6] in exactly this order, which keeps stvCalendar first and
   * stvThirdAccount last, matching their ids in its table.
   */
  protected ActivityPrivacyGatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvCalendar,
      SuperTextView stvCamera,
      SuperTextView stvLocation,
      SuperTextView stvPhoneStatus,
      SuperTextView stvStorage,
      SuperTextView stvThirdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvCalendar = stvCalendar;
    this.stvCamera = stvCamera;
    this.stvLocation = stvLocation;
    this.stvPhoneStatus = stvPhoneStatus;
    this.stvStorage = stvStorage;
    this.stvThirdAccount = stvThirdAccount;
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, null, false, component);
  }

  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view tree instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_privacy_gather_setting; the fields then point at
    // that view's children.
    return (ActivityPrivacyGatherSettingBinding)bind(component, view, R.layout.activity_privacy_gather_setting);
  }
}
