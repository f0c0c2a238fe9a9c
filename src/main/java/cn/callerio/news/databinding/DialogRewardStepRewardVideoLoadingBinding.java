/*
 * Exposes the two id-bearing views of the dialog_reward_step_reward_video_loading layout, a close
 * image and a Lottie animation, as final fields. Its static factories either inflate that layout
 * or attach to a view tree that is already inflated. Every factory ends in ViewDataBinding with
 * R.layout.dialog_reward_step_reward_video_loading, and the library picks the concrete subclass
 * registered for that layout. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_step_reward_video_loading.
 */
public abstract class DialogRewardStepRewardVideoLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Only a subclass calls this, handing over views it has already located. Each reference is
   * stored once and never reassigned, so both fields keep pointing at the same views for the
   * binding's whole life.
   */
  protected DialogRewardStepRewardVideoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.lottieLoading = lottieLoading;
  }

  @NonNull
  public static DialogRewardStepRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardStepRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardStepRewardVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_reward_step_reward_video_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardStepRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardStepRewardVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root detached, with no layout
    // params taken from a parent; the caller decides where it goes.
    return ViewDataBinding.<DialogRewardStepRewardVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_reward_step_reward_video_loading, null, false, component);
  }

  public static DialogRewardStepRewardVideoLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardStepRewardVideoLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree already inflated from this layout. The cast relies on the library returning
    // the binding class it maps to that layout id.
    return (DialogRewardStepRewardVideoLoadingBinding)bind(component, view, R.layout.dialog_reward_step_reward_video_loading);
  }
}
