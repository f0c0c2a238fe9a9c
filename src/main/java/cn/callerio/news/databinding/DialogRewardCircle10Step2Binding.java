/*
 * Holds typed references to the views of dialog_reward_circle_10_step2 and provides static ways to
 * create or attach a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from this layout
 * instead of inflating a new one. The four fields are assigned once in the constructor, which only
 * a subclass can call.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.textview.AnimateNumberTextView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_10_step2.
 */
public abstract class DialogRewardCircle10Step2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final AnimateNumberTextView moneyText;

  @NonNull
  public final LinearLayout topMoneyLayout;

  /**
   * The view arguments must match the order in which the concrete subclass reads its binding
   * slots; _localFieldCount is how many observed fields that subclass tracks.
   */
  protected DialogRewardCircle10Step2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie,
      LottieAnimationView lottie2,
      AnimateNumberTextView moneyText,
      LinearLayout topMoneyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.moneyText = moneyText;
    this.topMoneyLayout = topMoneyLayout;
  }

  @NonNull
  public static DialogRewardCircle10Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle10Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCircle10Step2Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_10_step2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle10Step2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle10Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogRewardCircle10Step2Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_10_step2, null, false, component);
  }

  public static DialogRewardCircle10Step2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle10Step2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardCircle10Step2Binding)bind(component, view, R.layout.dialog_reward_circle_10_step2);
  }
}
