/*
 * Gives final-field access to the nine id-bearing views of dialog_new_user_withdraw_guide: two
 * RoundTextViews, button and label, two ImageViews, header and icon, and five TextViews, including
 * close. Inflation runs through ViewDataBinding.inflateInternal and attaching through
 * ViewDataBinding.bind, both keyed by R.layout.dialog_new_user_withdraw_guide. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass constructor passes the views
 * in, so this field list and that constructor's casts change together.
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

import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Views of dialog_new_user_withdraw_guide.
 */
public abstract class DialogNewUserWithdrawGuideBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView label;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in id order, button to title, as slots 1 to 9 of the subclass's bindings
   * array; two same-typed arguments in swapped order would compile and mislabel the views.
   */
  protected DialogNewUserWithdrawGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView button,
      TextView close,
      ImageView header,
      TextView headerText,
      ImageView icon,
      RoundTextView label,
      TextView score,
      TextView tips,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.header = header;
    this.headerText = headerText;
    this.icon = icon;
    this.label = label;
    this.score = score;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static DialogNewUserWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual entry for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root, which may be null, only
    // provides layout params.
    return ViewDataBinding.<DialogNewUserWithdrawGuideBinding>inflateInternal(inflater, R.layout.dialog_new_user_withdraw_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the caller attaches the returned view itself.
    return ViewDataBinding.<DialogNewUserWithdrawGuideBinding>inflateInternal(inflater, R.layout.dialog_new_user_withdraw_guide, null, false, component);
  }

  public static DialogNewUserWithdrawGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserWithdrawGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the id names the layout the view's tree must come
    // from.
    return (DialogNewUserWithdrawGuideBinding)bind(component, view, R.layout.dialog_new_user_withdraw_guide);
  }
}
