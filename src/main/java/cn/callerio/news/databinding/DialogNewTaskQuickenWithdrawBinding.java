/*
 * Declares typed view handles for the quicken-withdraw dialog layout and the static ways to create
 * or attach a binding for it. The plain inflate and bind calls forward to the deprecated overloads
 * with DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal, or the
 * base bind, with R.layout.dialog_new_task_quicken_withdraw. All fourteen final view fields are
 * set once, in the constructor, so they hold the same views for the binding's whole life.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.NotificationHeaderView;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

public abstract class DialogNewTaskQuickenWithdrawBinding extends ViewDataBinding {
  /**
   * anchor1 to anchor3 are all Constraints views, so the type alone does not tell them apart.
   */
  @NonNull
  public final Constraints anchor1;

  @NonNull
  public final Constraints anchor2;

  @NonNull
  public final Constraints anchor3;

  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LottieAnimationView lottieCover;

  /**
   * A ConstraintLayout container, not an animation view.
   */
  @NonNull
  public final ConstraintLayout lottieMask;

  @NonNull
  public final NotificationHeaderView notification;

  @NonNull
  public final AppCompatImageView receive;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * A TickerView from the robinhood ticker library, unlike the two AppCompatTextView fields next
   * to it.
   */
  @NonNull
  public final TickerView text3;

  /**
   * The parameters follow field declaration order. Several share a type (three Constraints, three
   * AppCompatImageView, three LottieAnimationView, two AppCompatTextView), so a swapped argument
   * compiles but binds the wrong view.
   */
  protected DialogNewTaskQuickenWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Constraints anchor1, Constraints anchor2, Constraints anchor3,
      AppCompatImageView button, AppCompatImageView close, LottieAnimationView lottie,
      LottieAnimationView lottie2, LottieAnimationView lottieCover, ConstraintLayout lottieMask,
      NotificationHeaderView notification, AppCompatImageView receive, AppCompatTextView text1,
      AppCompatTextView text2, TickerView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.button = button;
    this.close = close;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.lottieCover = lottieCover;
    this.lottieMask = lottieMask;
    this.notification = notification;
    this.receive = receive;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views join root; with a null root, the top view's layout params
    // are not resolved against a parent.
    return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, null, false, component);
  }

  public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view) {
    // Uses the default component to look up or build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (DialogNewTaskQuickenWithdrawBinding)bind(component, view, R.layout.dialog_new_task_quicken_withdraw);
  }
}
