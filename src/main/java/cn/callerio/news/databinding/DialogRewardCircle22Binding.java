/*
 * Holds typed references to the eight id-bearing views of dialog_reward_circle_22 and offers
 * static entry points that inflate the layout or wrap an existing view. The inflate overloads
 * differ only in parent, attach flag and component. All of them end in
 * ViewDataBinding.inflateInternal with this layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the protected
 * constructor, so the references never change after construction.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.view.NotificationWithdrawHeaderView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_22.
 */
public abstract class DialogRewardCircle22Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final ConstraintLayout lottieMask;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final NotificationWithdrawHeaderView notification;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  /**
   * The view arguments arrive in the same order as the slots the concrete subclass fills, avatar
   * first and unit last; adding or removing a view means changing this list, the fields and the
   * subclass's id-to-slot map together.
   */
  protected DialogRewardCircle22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      LottieAnimationView lottie,
      LottieAnimationView lottie2,
      ConstraintLayout lottieMask,
      AppCompatTextView nickname,
      NotificationWithdrawHeaderView notification,
      TextView price,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.lottieMask = lottieMask;
    this.nickname = nickname;
    this.notification = notification;
    this.price = price;
    this.unit = unit;
  }

  @NonNull
  public static DialogRewardCircle22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater takes layout params from it, and the tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogRewardCircle22Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_22, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCircle22Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_22, null, false, component);
  }

  public static DialogRewardCircle22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle22Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_reward_circle_22.
    return (DialogRewardCircle22Binding)bind(component, view, R.layout.dialog_reward_circle_22);
  }
}
