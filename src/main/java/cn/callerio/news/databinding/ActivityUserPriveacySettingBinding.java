/*
 * Provides typed access to the six SuperTextView rows of activity_user_priveacy_setting and the
 * standard ways to obtain them. A binding can be made by inflating the layout with or without a
 * parent, or by binding a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_user_priveacy_setting.
 * The subclass chosen for that layout then sets the final fields once through the protected
 * constructor.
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
 * Views of activity_user_priveacy_setting.
 */
public abstract class ActivityUserPriveacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvMsgPush;

  @NonNull
  public final SuperTextView stvPermissionSynopsis;

  /**
   * stvPrivacyCallBack, stvPrivacyDown and stvPrivacyGather are separate rows of the same type;
   * only their view ids tell them apart.
   */
  @NonNull
  public final SuperTextView stvPrivacyCallBack;

  @NonNull
  public final SuperTextView stvPrivacyDown;

  @NonNull
  public final SuperTextView stvPrivacyGather;

  @NonNull
  public final SuperTextView stvRecommendPush;

  /**
   * All six parameters are SuperTextView, so the compiler cannot catch a reordering. The caller
   * must pass the views in exactly this order, from stvMsgPush to stvRecommendPush, or each field
   * would point at another row.
   */
  protected ActivityUserPriveacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvMsgPush,
      SuperTextView stvPermissionSynopsis,
      SuperTextView stvPrivacyCallBack,
      SuperTextView stvPrivacyDown,
      SuperTextView stvPrivacyGather,
      SuperTextView stvRecommendPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvMsgPush = stvMsgPush;
    this.stvPermissionSynopsis = stvPermissionSynopsis;
    this.stvPrivacyCallBack = stvPrivacyCallBack;
    this.stvPrivacyDown = stvPrivacyDown;
    this.stvPrivacyGather = stvPrivacyGather;
    this.stvRecommendPush = stvRecommendPush;
  }

  @NonNull
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root immediately; with false, root only shapes
    // the layout params.
    return ViewDataBinding.<ActivityUserPriveacySettingBinding>inflateInternal(inflater, R.layout.activity_user_priveacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPriveacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityUserPriveacySettingBinding>inflateInternal(inflater, R.layout.activity_user_priveacy_setting, null, false, component);
  }

  public static ActivityUserPriveacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPriveacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_user_priveacy_setting.
    return (ActivityUserPriveacySettingBinding)bind(component, view, R.layout.activity_user_priveacy_setting);
  }
}
