/*
 * Holds a typed reference to the single id-bearing view of dialog_reward_circle_30, a
 * LottieAnimationView, and offers static ways to inflate the layout or wrap an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_30.
 */
public abstract class DialogRewardCircle30Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The concrete subclass passes the view it found in slot 1 and an observed-field count of 0.
   */
  protected DialogRewardCircle30Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
  }

  @NonNull
  public static DialogRewardCircle30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCircle30Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_30, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root the caller must add itself, such as a
    // dialog's content view.
    return ViewDataBinding.<DialogRewardCircle30Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_30, null, false, component);
  }

  public static DialogRewardCircle30Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle30Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_reward_circle_30.
    return (DialogRewardCircle30Binding)bind(component, view, R.layout.dialog_reward_circle_30);
  }
}
