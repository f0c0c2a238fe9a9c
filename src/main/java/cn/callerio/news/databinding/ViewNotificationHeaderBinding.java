/*
 * Exposes eleven child views of view_notification_header as non-null public final fields: three
 * content containers, the views of three items and the outer notification container. The protected
 * constructor only stores views that a subclass has already looked up and cast. Static inflate and
 * bind methods create instances through ViewDataBinding using R.layout.view_notification_header.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

import cn.callerio.news.R;

/**
 * Views of view_notification_header.
 */
public abstract class ViewNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content1;

  @NonNull
  public final ConstraintLayout content2;

  @NonNull
  public final ConstraintLayout content3;

  @NonNull
  public final CircleImageView item1Avatar;

  @NonNull
  public final TextView item1Desc;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final CircleImageView item2Avatar;

  @NonNull
  public final TextView item2Desc;

  @NonNull
  public final TextView item2Title;

  /**
   * Only a title is exposed for the third item; unlike items 1 and 2, it has no avatar or desc
   * field.
   */
  @NonNull
  public final TextView item3Title;

  /**
   * notification is typed as the app's RoundConstraintLayout, not ConstraintLayout, so code that
   * uses it needs that class.
   */
  @NonNull
  public final RoundConstraintLayout notification;

  /**
   * Parameter order is the contract with the subclass. Three ConstraintLayouts, five TextViews and
   * two CircleImageViews share types, so a misordered argument list still compiles but fills the
   * wrong fields.
   */
  protected ViewNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content1,
      ConstraintLayout content2,
      ConstraintLayout content3,
      CircleImageView item1Avatar,
      TextView item1Desc,
      TextView item1Title,
      CircleImageView item2Avatar,
      TextView item2Desc,
      TextView item2Title,
      TextView item3Title,
      RoundConstraintLayout notification) {
    // The subclass passes _localFieldCount through to ViewDataBinding, which sizes its
    // observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.item1Avatar = item1Avatar;
    this.item1Desc = item1Desc;
    this.item1Title = item1Title;
    this.item2Avatar = item2Avatar;
    this.item2Desc = item2Desc;
    this.item2Title = item2Title;
    this.item3Title = item3Title;
    this.notification = notification;
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ViewNotificationHeaderBinding>inflateInternal(inflater, R.layout.view_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ViewNotificationHeaderBinding>inflateInternal(inflater, R.layout.view_notification_header, null, false, component);
  }

  public static ViewNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_notification_header, the layout id used for
    // the lookup.
    return (ViewNotificationHeaderBinding)bind(component, view, R.layout.view_notification_header);
  }
}
