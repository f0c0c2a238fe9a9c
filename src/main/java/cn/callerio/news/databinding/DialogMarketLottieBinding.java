/*
 * Gives typed access to the single LottieAnimationView in dialog_market_lottie. Its static
 * factories inflate the layout or bind a view inflated from it. Each path ends in
 * ViewDataBinding's runtime with this layout id, which returns the concrete subclass. The variants
 * without a component supply DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogMarketLottieBinding extends ViewDataBinding {
  /**
   * The binding's only field; other views are reachable through getRoot().
   */
  @NonNull
  public final LottieAnimationView lottieView;

  protected DialogMarketLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static DialogMarketLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketLottieBinding>inflateInternal(inflater, R.layout.dialog_market_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes wait until it is attached.
    return ViewDataBinding.<DialogMarketLottieBinding>inflateInternal(inflater, R.layout.dialog_market_lottie, null, false, component);
  }

  public static DialogMarketLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_market_lottie.
    return (DialogMarketLottieBinding)bind(component, view, R.layout.dialog_market_lottie);
  }
}
