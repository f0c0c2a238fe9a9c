/*
 * Holds typed references to four id-bearing views of dialog_reward_circle_44: a plain View named
 * anchor, a CircleImageView and two LottieAnimationViews. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view already
 * inflated from this layout. The fields are final and assigned once in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.CircleImageView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_44.
 */
public abstract class DialogRewardCircle44Binding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  /**
   * Arguments follow the subclass's slot order, anchor at 1 through lottie2 at 4; the
   * observed-field count arrives as 0.
   */
  protected DialogRewardCircle44Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor,
      CircleImageView avatar,
      LottieAnimationView lottie,
      LottieAnimationView lottie2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.avatar = avatar;
    this.lottie = lottie;
    this.lottie2 = lottie2;
  }

  @NonNull
  public static DialogRewardCircle44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater takes layout params from it, and adds the tree to root
    // only if attachToRoot is true.
    return ViewDataBinding.<DialogRewardCircle44Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_44, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCircle44Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_44, null, false, component);
  }

  public static DialogRewardCircle44Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle44Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardCircle44Binding)bind(component, view, R.layout.dialog_reward_circle_44);
  }
}
