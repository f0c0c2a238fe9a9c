/*
 * Holds typed references to the twelve views of the dialog_task_center_first_extract layout and
 * provides the static ways to get a binding for it. The inflate overloads create the view tree
 * from the layout resource, and bind wraps a root that already exists. Both paths return the
 * concrete subclass, whose constructor assigns every field in one step. The variants without a
 * component pass DataBindingUtil's default component, so most callers use the non-deprecated
 * forms.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.NotificationHeaderView;

import cn.callerio.news.R;

/**
 * Views of dialog_task_center_first_extract.
 */
public abstract class DialogTaskCenterFirstExtractBinding extends ViewDataBinding {
  /**
   * dialogContent is a ConstraintLayout inside the root, a separate view from the root itself,
   * which the subclass keeps in its own field.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ImageView imgClose;

  /**
   * imgHeader is typed AppCompatImageView, unlike the plain ImageView fields, so the cast in the
   * subclass needs the layout to use that class.
   */
  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llayoutBtn;

  /**
   * Typed as the app's own NotificationHeaderView; the view under this id must be of that class or
   * the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final NotificationHeaderView notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView textBottomBtn;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textName;

  /**
   * The twelve view parameters match field order, and the subclass passes array slots 1 to 12 in
   * that same order, so any new view must be added in both places.
   */
  protected DialogTaskCenterFirstExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogContent,
      ImageView imgClose,
      AppCompatImageView imgHeader,
      ImageView imgVideo,
      ImageView ivHead,
      LinearLayout llayoutBtn,
      NotificationHeaderView notification,
      TextView notificationText,
      TextView textBottomBtn,
      TextView textBtn,
      TextView textMoeny,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.imgVideo = imgVideo;
    this.ivHead = ivHead;
    this.llayoutBtn = llayoutBtn;
    this.notification = notification;
    this.notificationText = notificationText;
    this.textBottomBtn = textBottomBtn;
    this.textBtn = textBtn;
    this.textMoeny = textMoeny;
    this.textName = textName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root is detached and carries no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract, null, false, component);
  }

  public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_task_center_first_extract; the lookup's result is then
   * cast to this binding type.
   */
  @Deprecated
  public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterFirstExtractBinding)bind(component, view, R.layout.dialog_task_center_first_extract);
  }
}
