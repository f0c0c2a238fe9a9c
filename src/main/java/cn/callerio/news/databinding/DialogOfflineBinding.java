/*
 * Exposes three TextViews of dialog_offline, content, textBtn and textCancel, as final fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.dialog_offline. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor fills the fields.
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
 * Views of dialog_offline.
 */
public abstract class DialogOfflineBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCancel;

  /**
   * All three views share a type, so argument order alone decides which field each lands in; it
   * must follow slots 1 to 3 of the subclass map.
   */
  protected DialogOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView textBtn,
      TextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.textBtn = textBtn;
    this.textCancel = textCancel;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root, possibly null, only
    // provides layout params.
    return ViewDataBinding.<DialogOfflineBinding>inflateInternal(inflater, R.layout.dialog_offline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogOfflineBinding>inflateInternal(inflater, R.layout.dialog_offline, null, false, component);
  }

  public static DialogOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id to this type.
    return (DialogOfflineBinding)bind(component, view, R.layout.dialog_offline);
  }
}
