/*
 * Holds the close image and the Lottie animation view of the dialog_task_center_exit layout and
 * provides the static ways to get a binding for it. inflate builds the views from the layout
 * resource, and bind wraps a root that was already inflated. Both paths return the concrete
 * subclass, whose constructor sets the two fields. Variants without a component use
 * DataBindingUtil's default component.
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
 * Views of dialog_task_center_exit.
 */
public abstract class DialogTaskCenterExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Parameters follow field order; the subclass casts its array slots 1 and 2 into them by
   * position.
   */
  protected DialogTaskCenterExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lottieView = lottieView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static DialogTaskCenterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterExitBinding>inflateInternal(inflater, R.layout.dialog_task_center_exit, root, attachToRoot, component);
  }

  /**
   * Builds a detached root with no parent, so showing it needs the caller to put getRoot() into a
   * dialog or container.
   */
  @NonNull
  public static DialogTaskCenterExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterExitBinding>inflateInternal(inflater, R.layout.dialog_task_center_exit, null, false, component);
  }

  public static DialogTaskCenterExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_task_center_exit, or the lookup cannot return this binding
   * type.
   */
  @Deprecated
  public static DialogTaskCenterExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterExitBinding)bind(component, view, R.layout.dialog_task_center_exit);
  }
}
