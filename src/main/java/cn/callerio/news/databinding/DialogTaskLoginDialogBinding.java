/*
 * Gives code typed access to the five id-bearing views of the dialog_task_login_dialog layout. The
 * static inflate and bind methods all delegate to ViewDataBinding, which creates
 * DialogTaskLoginDialogBindingImpl and returns it as this type. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass
 * a component directly.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_task_login_dialog.
 */
public abstract class DialogTaskLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCheckClose;

  @NonNull
  public final ImageView dialogCheckHand;

  @NonNull
  public final ImageView dialogLoginBg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout tvButton;

  /**
   * Assigns the views that the subclass found. tvButton is a LinearLayout even though the other
   * names suggest text, so callers treat it as a container rather than a TextView.
   */
  protected DialogTaskLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCheckClose,
      ImageView dialogCheckHand,
      ImageView dialogLoginBg,
      TextView dialogTitle,
      LinearLayout tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckClose = dialogCheckClose;
    this.dialogCheckHand = dialogCheckHand;
    this.dialogLoginBg = dialogLoginBg;
    this.dialogTitle = dialogTitle;
    this.tvButton = tvButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must attach
   * getRoot(). When it is true, the inflated tree is added to root immediately.
   */
  @NonNull
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload forwards to.
   */
  @NonNull
  @Deprecated
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_task_login_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits content that is passed to a dialog rather than placed
   * in an existing ViewGroup.
   */
  @NonNull
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_task_login_dialog, null, false, component);
  }

  /**
   * Binds to views already inflated from dialog_task_login_dialog. The cast expects that layout id
   * to resolve to this class.
   */
  public static DialogTaskLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskLoginDialogBinding)bind(component, view, R.layout.dialog_task_login_dialog);
  }
}
