/*
 * Holds typed references to the fifteen views of the dialog_task_center_first_extract_new layout,
 * among them three ConstraintLayout containers and four AppCompatImageView icons, and provides the
 * static ways to get a binding for it. inflate builds the view tree from the layout resource, and
 * bind wraps an existing root. Both paths return the concrete subclass, whose constructor assigns
 * every field at once. Overloads without a component use DataBindingUtil's default component.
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
 * Views of dialog_task_center_first_extract_new.
 */
public abstract class DialogTaskCenterFirstExtractNewBinding extends ViewDataBinding {
  /**
   * animationContent, content and dialogContent are three distinct ConstraintLayouts below the
   * root, which the subclass keeps in its own field.
   */
  @NonNull
  public final ConstraintLayout animationContent;

  /**
   * The four icons are AppCompatImageView, while bgCenter and imgClose are plain ImageView; the
   * casts in the subclass depend on the layout keeping these classes.
   */
  @NonNull
  public final AppCompatImageView animationIcon1;

  @NonNull
  public final AppCompatImageView animationIcon2;

  @NonNull
  public final AppCompatImageView animationIcon3;

  @NonNull
  public final AppCompatImageView animationIcon4;

  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llayoutBtn;

  /**
   * Typed as the app's NotificationHeaderView, so the view under this id must be that class for
   * the subclass cast to work.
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

  /**
   * The fifteen view parameters follow field order, and the subclass supplies array slots 1 to 15
   * in that order, so any new or removed view must change both lists together.
   */
  protected DialogTaskCenterFirstExtractNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animationContent,
      AppCompatImageView animationIcon1,
      AppCompatImageView animationIcon2,
      AppCompatImageView animationIcon3,
      AppCompatImageView animationIcon4,
      ImageView bgCenter,
      ConstraintLayout content,
      ConstraintLayout dialogContent,
      ImageView imgClose,
      LinearLayout llayoutBtn,
      NotificationHeaderView notification,
      TextView notificationText,
      TextView textBottomBtn,
      TextView textBtn,
      TextView textMoeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContent = animationContent;
    this.animationIcon1 = animationIcon1;
    this.animationIcon2 = animationIcon2;
    this.animationIcon3 = animationIcon3;
    this.animationIcon4 = animationIcon4;
    this.bgCenter = bgCenter;
    this.content = content;
    this.dialogContent = dialogContent;
    this.imgClose = imgClose;
    this.llayoutBtn = llayoutBtn;
    this.notification = notification;
    this.notificationText = notificationText;
    this.textBottomBtn = textBottomBtn;
    this.textBtn = textBtn;
    this.textMoeny = textMoeny;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static DialogTaskCenterFirstExtractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractNewBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout
   * parameters until the caller places it.
   */
  @NonNull
  public static DialogTaskCenterFirstExtractNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterFirstExtractNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterFirstExtractNewBinding>inflateInternal(inflater, R.layout.dialog_task_center_first_extract_new, null, false, component);
  }

  public static DialogTaskCenterFirstExtractNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_task_center_first_extract_new; the result of the lookup is
   * then cast to this binding type.
   */
  @Deprecated
  public static DialogTaskCenterFirstExtractNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterFirstExtractNewBinding)bind(component, view, R.layout.dialog_task_center_first_extract_new);
  }
}
