/*
 * Holds direct references to the nine id-carrying views of the withdraw window layout, including a
 * Lottie animation view and a FakeBoldTextView, and offers static factories to inflate the layout
 * or wrap an inflated view. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout's resource id, and bind passes the same id to ViewDataBinding.bind. The subclass
 * supplies every view through the protected constructor, so the fields are set before a factory
 * returns.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.callerio.news.view.FakeBoldTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of layout_wechat_withdraw_window.
 */
public abstract class LayoutWechatWithdrawWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  /**
   * Declared as FakeBoldTextView rather than TextView, so the matching view in the layout must be
   * of that class or the subclass's cast fails.
   */
  @NonNull
  public final FakeBoldTextView iconTitle;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView lottiePrompt;

  @NonNull
  public final ImageView toastBackground;

  @NonNull
  public final LinearLayout toastContentGroup;

  @NonNull
  public final ImageView toastLeftIcon;

  @NonNull
  public final ImageView toastRightIcon;

  @NonNull
  public final TextView toastTitle;

  /**
   * The view parameters follow the slot order of the subclass's mapped array; _localFieldCount
   * sizes ViewDataBinding's tracking of observable fields.
   */
  protected LayoutWechatWithdrawWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconDesc,
      FakeBoldTextView iconTitle,
      LottieAnimationView lottie,
      TextView lottiePrompt,
      ImageView toastBackground,
      LinearLayout toastContentGroup,
      ImageView toastLeftIcon,
      ImageView toastRightIcon,
      TextView toastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
    this.iconTitle = iconTitle;
    this.lottie = lottie;
    this.lottiePrompt = lottiePrompt;
    this.toastBackground = toastBackground;
    this.toastContentGroup = toastContentGroup;
    this.toastLeftIcon = toastLeftIcon;
    this.toastRightIcon = toastRightIcon;
    this.toastTitle = toastTitle;
  }

  @NonNull
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the caller does not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWechatWithdrawWindowBinding>inflateInternal(inflater, R.layout.layout_wechat_withdraw_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout params are not resolved against any parent during
    // inflation.
    return ViewDataBinding.<LayoutWechatWithdrawWindowBinding>inflateInternal(inflater, R.layout.layout_wechat_withdraw_window, null, false, component);
  }

  public static LayoutWechatWithdrawWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWechatWithdrawWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id tells the library which layout's view ids to map from the given view.
    return (LayoutWechatWithdrawWindowBinding)bind(component, view, R.layout.layout_wechat_withdraw_window);
  }
}
