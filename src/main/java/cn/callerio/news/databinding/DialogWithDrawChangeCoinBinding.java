/*
 * Gives code typed access to the seven id-bearing views of dialog_with_draw_change_coin: one
 * ImageView and six TextViews. The static inflate and bind methods delegate to ViewDataBinding,
 * which instantiates DialogWithDrawChangeCoinBindingImpl and returns it as this class. Overloads
 * without a component argument insert DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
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
 * Views of dialog_with_draw_change_coin.
 */
public abstract class DialogWithDrawChangeCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views handed over by the subclass, in the order of slots 1 to 7 of its bindings
   * array.
   */
  protected DialogWithDrawChangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      TextView textCancel,
      TextView textCoin,
      TextView textDesc,
      TextView textMoney,
      TextView textSure,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textCancel = textCancel;
    this.textCoin = textCoin;
    this.textDesc = textDesc;
    this.textMoney = textMoney;
    this.textSure = textSure;
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false the caller must add getRoot() itself. With true it is already a child
   * of root.
   */
  @NonNull
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that passes a caller-chosen component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawChangeCoinBinding>inflateInternal(inflater, R.layout.dialog_with_draw_change_coin, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve the root element's layout_ attributes against.
   */
  @NonNull
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawChangeCoinBinding>inflateInternal(inflater, R.layout.dialog_with_draw_change_coin, null, false, component);
  }

  /**
   * Wraps existing views from dialog_with_draw_change_coin. The view must come from that layout
   * for the cast to succeed.
   */
  public static DialogWithDrawChangeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDrawChangeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithDrawChangeCoinBinding)bind(component, view, R.layout.dialog_with_draw_change_coin);
  }
}
