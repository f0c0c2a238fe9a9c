/*
 * Gives typed access to the five identified views of dialog_reward_circle_5: two Lottie animation
 * views and three image views. The inflate overloads create the tree from that layout, optionally
 * attached to a parent. The bind overloads wrap a tree that already exists. Both paths go through
 * the AndroidX ViewDataBinding helpers, which construct the concrete subclass. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogRewardCircle5Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final AppCompatImageView receive;

  /**
   * Keeps the views in the order the subclass passes them. button, close and receive are all
   * AppCompatImageView, and lottie and lottie2 share a type, so only argument order keeps them
   * apart.
   */
  protected DialogRewardCircle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView button, AppCompatImageView close, LottieAnimationView lottie,
      LottieAnimationView lottie2, AppCompatImageView receive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.receive = receive;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static DialogRewardCircle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters.
    return ViewDataBinding.<DialogRewardCircle5Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogRewardCircle5Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_5, null, false, component);
  }

  public static DialogRewardCircle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_reward_circle_5.
    return (DialogRewardCircle5Binding)bind(component, view, R.layout.dialog_reward_circle_5);
  }
}
