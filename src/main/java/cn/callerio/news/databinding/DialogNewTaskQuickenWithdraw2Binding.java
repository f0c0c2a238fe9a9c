/*
 * Declares typed view handles for the second quicken-withdraw dialog layout and the static ways to
 * create or attach a binding for it. The inflate overloads without a component argument forward to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those in turn call
 * ViewDataBinding.inflateInternal with R.layout.dialog_new_task_quicken_withdraw2. The seven final
 * view fields are set once, in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.NotificationHeaderView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogNewTaskQuickenWithdraw2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  /**
   * A ConstraintLayout container, not an animation view, despite sharing the lottie prefix.
   */
  @NonNull
  public final ConstraintLayout lottieMask;

  @NonNull
  public final NotificationHeaderView notification;

  @NonNull
  public final AppCompatImageView receive;

  /**
   * The parameters follow field declaration order. button, close and receive share a type, as do
   * lottie and lottie2, so a swapped argument still compiles but binds the wrong view.
   */
  protected DialogNewTaskQuickenWithdraw2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView button, AppCompatImageView close,
      LottieAnimationView lottie, LottieAnimationView lottie2, ConstraintLayout lottieMask,
      NotificationHeaderView notification, AppCompatImageView receive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.lottieMask = lottieMask;
    this.notification = notification;
    this.receive = receive;
  }

  @NonNull
  public static DialogNewTaskQuickenWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogNewTaskQuickenWithdraw2Binding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskQuickenWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogNewTaskQuickenWithdraw2Binding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw2, null, false, component);
  }

  public static DialogNewTaskQuickenWithdraw2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskQuickenWithdraw2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout's id.
    return (DialogNewTaskQuickenWithdraw2Binding)bind(component, view, R.layout.dialog_new_task_quicken_withdraw2);
  }
}
