/*
 * Holds typed references to the four id-bearing views of the dialog_open_thrid layout: two text
 * buttons, a check box and a description text. Callers get an instance from one of the static
 * inflate or bind factories, and every factory ends in a ViewDataBinding base helper called with
 * R.layout.dialog_open_thrid. A concrete subclass finds the views and passes them to the protected
 * constructor, which sets each final field once. The overloads without a component argument pass
 * DataBindingUtil's default component on to their deprecated twins.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_open_thrid.
 */
public abstract class DialogOpenThridBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommDialogCancel;

  @NonNull
  public final TextView btnCommDialogOk;

  @NonNull
  public final CheckBox tvCommDialogCheck;

  @NonNull
  public final TextView tvCommDialogDesc;

  /**
   * Only a subclass calls this, with views already found in the inflated tree; _localFieldCount
   * goes to the base class before any field is assigned.
   */
  protected DialogOpenThridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommDialogCancel,
      TextView btnCommDialogOk,
      CheckBox tvCommDialogCheck,
      TextView tvCommDialogDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommDialogCancel = btnCommDialogCancel;
    this.btnCommDialogOk = btnCommDialogOk;
    this.tvCommDialogCheck = tvCommDialogCheck;
    this.tvCommDialogDesc = tvCommDialogDesc;
  }

  @NonNull
  public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<DialogOpenThridBinding>inflateInternal(inflater, R.layout.dialog_open_thrid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenThridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters until the caller places it.
    return ViewDataBinding.<DialogOpenThridBinding>inflateInternal(inflater, R.layout.dialog_open_thrid, null, false, component);
  }

  public static DialogOpenThridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenThridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_open_thrid tree; a root from another
    // layout yields a binding of another class, and the cast throws ClassCastException.
    return (DialogOpenThridBinding)bind(component, view, R.layout.dialog_open_thrid);
  }
}
