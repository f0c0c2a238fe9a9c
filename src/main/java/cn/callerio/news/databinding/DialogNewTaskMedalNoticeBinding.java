/*
 * Declares typed view handles for the medal notice dialog layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_new_task_medal_notice. The bind overloads attach to a view that was already
 * inflated from that layout. The four final fields are set once, in the constructor, from the
 * views the subclass passes in.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogNewTaskMedalNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieView2;

  /**
   * The layout's root ConstraintLayout, exposed as a public field alongside the three child views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The parameters after
   * it fill the fields in declaration order.
   */
  protected DialogNewTaskMedalNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, LottieAnimationView lottieView,
      LottieAnimationView lottieView2, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lottieView = lottieView;
    this.lottieView2 = lottieView2;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogNewTaskMedalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskMedalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. With a null root, no parent
    // resolves the layout params of the top view.
    return ViewDataBinding.<DialogNewTaskMedalNoticeBinding>inflateInternal(inflater, R.layout.dialog_new_task_medal_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskMedalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskMedalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogNewTaskMedalNoticeBinding>inflateInternal(inflater, R.layout.dialog_new_task_medal_notice, null, false, component);
  }

  public static DialogNewTaskMedalNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskMedalNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout. The base bind finds or builds the
    // binding for that layout id.
    return (DialogNewTaskMedalNoticeBinding)bind(component, view, R.layout.dialog_new_task_medal_notice);
  }
}
