/*
 * Exposes the three id-bearing views of dialog_new_task_toast3 as final fields: a
 * NotificationHeaderView, an ImageView and an AppCompatTextView. The static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing tree through
 * ViewDataBinding.bind, always passing R.layout.dialog_new_task_toast3. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(). The fields are set by the
 * subclass constructor, which those factories reach.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.NotificationHeaderView;

import cn.callerio.news.R;

/**
 * Views of dialog_new_task_toast3.
 */
public abstract class DialogNewTaskToast3Binding extends ViewDataBinding {
  @NonNull
  public final NotificationHeaderView notification;

  @NonNull
  public final ImageView notificationArrow;

  @NonNull
  public final AppCompatTextView notificationText;

  /**
   * The three views are assigned in parameter order, so a subclass must pass them as notification,
   * arrow, text to land in the right fields.
   */
  protected DialogNewTaskToast3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NotificationHeaderView notification,
      ImageView notificationArrow,
      AppCompatTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notification = notification;
    this.notificationArrow = notificationArrow;
    this.notificationText = notificationText;
  }

  @NonNull
  public static DialogNewTaskToast3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<DialogNewTaskToast3Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskToast3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false; the returned root is
    // detached until the caller adds it.
    return ViewDataBinding.<DialogNewTaskToast3Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast3, null, false, component);
  }

  public static DialogNewTaskToast3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskToast3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type using the same
    // layout id as inflation.
    return (DialogNewTaskToast3Binding)bind(component, view, R.layout.dialog_new_task_toast3);
  }
}
