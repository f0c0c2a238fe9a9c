/*
 * Declares the three TextViews of dialog_browse_reward_retain that callers use directly, and the
 * static ways to obtain a binding for that layout. inflate builds a new tree through
 * inflateInternal with this layout's id, while bind wraps a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones. A subclass passes the resolved views to the protected constructor, which stores
 * them once.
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
 * Views of dialog_browse_reward_retain.
 */
public abstract class DialogBrowseRewardRetainBinding extends ViewDataBinding {
  /**
   * A TextView, so callers attach their own click handling and text to it.
   */
  @NonNull
  public final TextView browseRewardRetainCancel;

  @NonNull
  public final TextView browseRewardRetainConfirm;

  /**
   * Final like the others, so the reference cannot be replaced after construction.
   */
  @NonNull
  public final TextView browseRewardRetainTitle;

  /**
   * Parameter order must match the subclass casts from slots 1, 2 and 3: cancel, confirm, then
   * title.
   */
  protected DialogBrowseRewardRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browseRewardRetainCancel,
      TextView browseRewardRetainConfirm,
      TextView browseRewardRetainTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseRewardRetainCancel = browseRewardRetainCancel;
    this.browseRewardRetainConfirm = browseRewardRetainConfirm;
    this.browseRewardRetainTitle = browseRewardRetainTitle;
  }

  @NonNull
  public static DialogBrowseRewardRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseRewardRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false the tree stays detached and root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogBrowseRewardRetainBinding>inflateInternal(inflater, R.layout.dialog_browse_reward_retain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrowseRewardRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseRewardRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent-supplied layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<DialogBrowseRewardRetainBinding>inflateInternal(inflater, R.layout.dialog_browse_reward_retain, null, false, component);
  }

  public static DialogBrowseRewardRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrowseRewardRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to dialog_browse_reward_retain.
    return (DialogBrowseRewardRetainBinding)bind(component, view, R.layout.dialog_browse_reward_retain);
  }
}
