/*
 * Declares the three TextViews of dialog_center_comm that callers reach directly, a description
 * and two buttons, plus the static entry points that produce a binding for that layout. inflate
 * builds a new tree through inflateInternal with this layout's id, and bind wraps an existing
 * view. The overloads without a component forward with DataBindingUtil's default component.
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
 * Views of dialog_center_comm.
 */
public abstract class DialogCenterCommBinding extends ViewDataBinding {
  /**
   * A TextView, so callers set its label and click handling themselves.
   */
  @NonNull
  public final TextView btnCommDialogCancel;

  @NonNull
  public final TextView btnCommDialogOk;

  /**
   * Final and set once in the constructor, so the reference is fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView tvCommDialogDesc;

  /**
   * A subclass must pass the views in this order: cancel, ok, then description.
   */
  protected DialogCenterCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommDialogCancel,
      TextView btnCommDialogOk,
      TextView tvCommDialogDesc) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommDialogCancel = btnCommDialogCancel;
    this.btnCommDialogOk = btnCommDialogOk;
    this.tvCommDialogDesc = tvCommDialogDesc;
  }

  @NonNull
  public static DialogCenterCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCenterCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogCenterCommBinding>inflateInternal(inflater, R.layout.dialog_center_comm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCenterCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCenterCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogCenterCommBinding>inflateInternal(inflater, R.layout.dialog_center_comm, null, false, component);
  }

  public static DialogCenterCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for dialog_center_comm.
    return (DialogCenterCommBinding)bind(component, view, R.layout.dialog_center_comm);
  }
}
