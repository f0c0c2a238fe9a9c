/*
 * Binds the dialog_reward_circle_9 layout to typed fields for its eight identified views: an
 * anchor view, avatar, nickname, price, unit, a notification header, and a Lottie view with its
 * mask. inflate creates the tree from this layout, and bind wraps an existing one. Both delegate
 * to the AndroidX ViewDataBinding helpers, which build the concrete subclass and supply the views.
 * Overloads without a component use DataBindingUtil's default component.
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
 * Abstract so the library can provide the subclass that finds the views. It holds view references
 * only.
 */
public abstract class DialogRewardCircle9Binding extends ViewDataBinding {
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
   * Fields are set from the arguments in order. Two AppCompatTextView parameters, nickname and
   * unit, sit apart in the list, and passing them in swapped would still compile.
   */
  protected DialogRewardCircle9Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Delegates with the default component.
   */
  @NonNull
  public static DialogRewardCircle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<DialogRewardCircle9Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_9, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the root comes back detached.
    return ViewDataBinding.<DialogRewardCircle9Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_9, null, false, component);
  }

  public static DialogRewardCircle9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle9Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_reward_circle_9, because the library picks the
    // binding class by that layout id.
    return (DialogRewardCircle9Binding)bind(component, view, R.layout.dialog_reward_circle_9);
  }
}
