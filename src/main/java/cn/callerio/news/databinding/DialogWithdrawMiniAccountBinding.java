/*
 * Gives code typed fields for the six id-bearing views of dialog_withdraw_mini_account, including
 * a NotificationHeaderView from the app's own view package. The static inflate and bind methods
 * all delegate to ViewDataBinding with R.layout.dialog_withdraw_mini_account, which returns the
 * concrete binding as this type. The constructor is protected, so only a subclass created through
 * those factories can fill the fields.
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

import cn.callerio.news.view.NotificationHeaderView;

import cn.callerio.news.R;

/**
 * Views of dialog_withdraw_mini_account.
 */
public abstract class DialogWithdrawMiniAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  /**
   * Typed as NotificationHeaderView, so the view with this id in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final NotificationHeaderView notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView price;

  protected DialogWithdrawMiniAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      ImageView close,
      TextView desc,
      NotificationHeaderView notification,
      TextView notificationText,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.desc = desc;
    this.notification = notification;
    this.notificationText = notificationText;
    this.price = price;
  }

  /**
   * root supplies layout params. With attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static DialogWithdrawMiniAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the three-argument form forwards here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static DialogWithdrawMiniAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawMiniAccountBinding>inflateInternal(inflater, R.layout.dialog_withdraw_mini_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root detached until the caller places it.
   */
  @NonNull
  public static DialogWithdrawMiniAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawMiniAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawMiniAccountBinding>inflateInternal(inflater, R.layout.dialog_withdraw_mini_account, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_withdraw_mini_account. The cast assumes that layout
   * id maps to this binding.
   */
  public static DialogWithdrawMiniAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawMiniAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawMiniAccountBinding)bind(component, view, R.layout.dialog_withdraw_mini_account);
  }
}
