/*
 * Declares the seven typed view handles of dialog_wx_group and the static entry points that create
 * or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_wx_group. The bind overloads wrap a view
 * that already exists. Either route leads the data binding library to build the concrete subclass,
 * which fills the fields through the protected constructor. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so most callers use those.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_wx_group.
 */
public abstract class DialogWxGroupBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field points at the same view of the inflated
   * tree for the binding's whole life.
   */
  @NonNull
  public final ImageView dialogWxBg;

  @NonNull
  public final ImageView dialogWxBottom;

  @NonNull
  public final ImageView dialogWxClose;

  @NonNull
  public final ImageView dialogWxImg;

  @NonNull
  public final ImageView dialogWxTop;

  @NonNull
  public final TextView wxButtonLeft;

  @NonNull
  public final TextView wxButtonRight;

  /**
   * Only the concrete subclass calls this constructor. It passes the views in the slot order
   * mapped from the layout, and _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected DialogWxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogWxBg,
      ImageView dialogWxBottom,
      ImageView dialogWxClose,
      ImageView dialogWxImg,
      ImageView dialogWxTop,
      TextView wxButtonLeft,
      TextView wxButtonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWxBg = dialogWxBg;
    this.dialogWxBottom = dialogWxBottom;
    this.dialogWxClose = dialogWxClose;
    this.dialogWxImg = dialogWxImg;
    this.dialogWxTop = dialogWxTop;
    this.wxButtonLeft = wxButtonLeft;
    this.wxButtonRight = wxButtonRight;
  }

  @NonNull
  public static DialogWxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params for the new root view. When attachToRoot is also
    // true, the view is added to it.
    return ViewDataBinding.<DialogWxGroupBinding>inflateInternal(inflater, R.layout.dialog_wx_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The new root gets no layout params from a
    // container and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<DialogWxGroupBinding>inflateInternal(inflater, R.layout.dialog_wx_group, null, false, component);
  }

  public static DialogWxGroupBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a dialog_wx_group inflation,
    // because the other overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to dialog_wx_group.
    return (DialogWxGroupBinding)bind(component, view, R.layout.dialog_wx_group);
  }
}
