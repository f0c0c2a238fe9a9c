/*
 * Holds typed references to the four views of the view_notification_withdraw_header layout and
 * creates bindings for it. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields, so callers can read the fields as soon as
 * inflate or bind returns.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

public abstract class ViewNotificationWithdrawHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout notification;

  @NonNull
  public final AppCompatTextView notificationText;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatImageView withdrawIcon;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so a subclass must
   * put each cast view in the matching slot. Because notificationText and notificationTitle share
   * a type, swapping them would still compile and would only show up as wrong text on screen.
   */
  protected ViewNotificationWithdrawHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout notification, AppCompatTextView notificationText,
      AppCompatTextView notificationTitle, AppCompatImageView withdrawIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notification = notification;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.withdrawIcon = withdrawIcon;
  }

  @NonNull
  public static ViewNotificationWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only to
    // resolve the layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationWithdrawHeaderBinding>inflateInternal(inflater, R.layout.view_notification_withdraw_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationWithdrawHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view's layout parameters are not resolved
    // against any container, so a caller that adds the view later has to supply them.
    return ViewDataBinding.<ViewNotificationWithdrawHeaderBinding>inflateInternal(inflater, R.layout.view_notification_withdraw_header, null, false, component);
  }

  public static ViewNotificationWithdrawHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationWithdrawHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast; the view is expected to
    // be the root inflated from this layout.
    return (ViewNotificationWithdrawHeaderBinding)bind(component, view, R.layout.view_notification_withdraw_header);
  }
}
