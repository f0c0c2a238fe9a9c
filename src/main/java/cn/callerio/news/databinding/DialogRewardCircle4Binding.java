/*
 * Binds the dialog_reward_circle_4 layout to typed references for its eight identified views, so
 * callers use fields instead of looking views up by id. The static inflate overloads build a new
 * view tree from that layout. The bind overloads wrap a tree that is already inflated. Every path
 * ends in the AndroidX ViewDataBinding helpers, which create the concrete subclass that fills the
 * fields. Overloads without a component argument use DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.view.JdTextView;
import cn.callerio.news.view.NotificationWithdrawHeaderView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract so that the library can supply the subclass that locates each view. It declares no
 * bindable variables, only view references.
 */
public abstract class DialogRewardCircle4Binding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout lottieMask;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final NotificationWithdrawHeaderView notification;

  @NonNull
  public final JdTextView price;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * Stores views already found in the inflated tree. The subclass must pass them in exactly this
   * order. nickname and unit are both AppCompatTextView, so swapping them would still compile and
   * would point each field at the wrong view.
   */
  protected DialogRewardCircle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, CircleImageView avatar, LottieAnimationView lottie,
      ConstraintLayout lottieMask, AppCompatTextView nickname,
      NotificationWithdrawHeaderView notification, JdTextView price, AppCompatTextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.avatar = avatar;
    this.lottie = lottie;
    this.lottieMask = lottieMask;
    this.nickname = nickname;
    this.notification = notification;
    this.price = price;
    this.unit = unit;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DialogRewardCircle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, and a null root gives none.
   */
  @NonNull
  @Deprecated
  public static DialogRewardCircle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCircle4Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_4, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form below, using the default component.
   */
  @NonNull
  public static DialogRewardCircle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root with no parent layout
    // parameters.
    return ViewDataBinding.<DialogRewardCircle4Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_4, null, false, component);
  }

  public static DialogRewardCircle4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_reward_circle_4, since the library looks up
   * the binding class by that layout id.
   */
  @Deprecated
  public static DialogRewardCircle4Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardCircle4Binding)bind(component, view, R.layout.dialog_reward_circle_4);
  }
}
