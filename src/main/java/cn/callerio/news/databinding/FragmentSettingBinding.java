/*
 * Declares typed handles for the seventeen views of the settings layout: fifteen SuperTextView
 * rows and two TextViews. It also provides static ways to inflate or wrap that layout. The inflate
 * overloads all reach inflateInternal with fragment_setting, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component use DataBindingUtil's
 * default component. The protected constructor only copies the views it receives into final
 * fields.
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

import cn.callerio.news.view.textview.SuperTextView;

import cn.callerio.news.R;

/**
 * Views of fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The field names follow the layout's ids exactly, including spellings such as
   * stvPrivecyUserInfo. Renaming a field without renaming the id breaks the match with the
   * subclass.
   */
  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvPrivacySetting;

  @NonNull
  public final SuperTextView stvPrivecyUserInfo;

  @NonNull
  public final SuperTextView stvPrivecyUserShare;

  @NonNull
  public final SuperTextView stvPrivecyWeb;

  @NonNull
  public final SuperTextView stvRate;

  @NonNull
  public final SuperTextView stvService;

  @NonNull
  public final SuperTextView stvSettingAutoPlay;

  @NonNull
  public final SuperTextView stvSettingContinuePlay;

  @NonNull
  public final SuperTextView stvSettingFont;

  @NonNull
  public final SuperTextView stvSettingItemAboutus;

  @NonNull
  public final SuperTextView stvSettingNotWifi;

  @NonNull
  public final SuperTextView stvSettingVersion;

  @NonNull
  public final SuperTextView stvUserManager;

  @NonNull
  public final SuperTextView stvUserProtocol;

  /**
   * ttVersion and tvLoginOut are plain TextViews, while every other handle in this class is a
   * SuperTextView.
   */
  @NonNull
  public final TextView ttVersion;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Seventeen views in a fixed order that must match the casts of bindings[1] through bindings[17]
   * in the subclass. Two SuperTextViews swapped here would still compile and run, but each field
   * would hold the other's view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvClearCache,
      SuperTextView stvPrivacySetting,
      SuperTextView stvPrivecyUserInfo,
      SuperTextView stvPrivecyUserShare,
      SuperTextView stvPrivecyWeb,
      SuperTextView stvRate,
      SuperTextView stvService,
      SuperTextView stvSettingAutoPlay,
      SuperTextView stvSettingContinuePlay,
      SuperTextView stvSettingFont,
      SuperTextView stvSettingItemAboutus,
      SuperTextView stvSettingNotWifi,
      SuperTextView stvSettingVersion,
      SuperTextView stvUserManager,
      SuperTextView stvUserProtocol,
      TextView ttVersion,
      TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvClearCache = stvClearCache;
    this.stvPrivacySetting = stvPrivacySetting;
    this.stvPrivecyUserInfo = stvPrivecyUserInfo;
    this.stvPrivecyUserShare = stvPrivecyUserShare;
    this.stvPrivecyWeb = stvPrivecyWeb;
    this.stvRate = stvRate;
    this.stvService = stvService;
    this.stvSettingAutoPlay = stvSettingAutoPlay;
    this.stvSettingContinuePlay = stvSettingContinuePlay;
    this.stvSettingFont = stvSettingFont;
    this.stvSettingItemAboutus = stvSettingItemAboutus;
    this.stvSettingNotWifi = stvSettingNotWifi;
    this.stvSettingVersion = stvSettingVersion;
    this.stvUserManager = stvUserManager;
    this.stvUserProtocol = stvUserProtocol;
    this.ttVersion = ttVersion;
    this.tvLoginOut = tvLoginOut;
  }

  /**
   * With attachToRoot false, root only sizes the layout through its layout parameters. With true,
   * the inflated view is also added to root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because the caller passes a component; the non-deprecated overloads reach
    // this one with the default component.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the returned root view has to be added by the caller.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * For a view already inflated from fragment_setting, such as one found in an existing hierarchy.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's general binding result to this layout's type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
