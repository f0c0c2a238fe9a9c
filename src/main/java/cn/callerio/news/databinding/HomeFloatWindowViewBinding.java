/*
 * Typed handle for home_float_window_view, holding three views: a close image, a text label and a
 * Lottie animation view. The static inflate and bind overloads all route to ViewDataBinding with
 * this layout id. The ones without a component argument supply DataBindingUtil's default
 * component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeFloatWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Keeps the views in the order the subclass casts them; the local field count goes to the parent
   * unchanged.
   */
  protected HomeFloatWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView label, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.label = label;
    this.lottieView = lottieView;
  }

  /**
   * Inflates with no parent through the overload that takes a component.
   */
  @NonNull
  public static HomeFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and keeps the caller's choice of root and attachToRoot.
   */
  @NonNull
  public static HomeFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFloatWindowViewBinding>inflateInternal(inflater, R.layout.home_float_window_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned unattached.
    return ViewDataBinding.<HomeFloatWindowViewBinding>inflateInternal(inflater, R.layout.home_float_window_view, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  @NonNull
  public static HomeFloatWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeFloatWindowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from home_float_window_view.
    return (HomeFloatWindowViewBinding)bind(component, view, R.layout.home_float_window_view);
  }
}
