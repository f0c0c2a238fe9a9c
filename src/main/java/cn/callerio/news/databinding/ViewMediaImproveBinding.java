/*
 * Exposes five child views of view_media_improve as non-null public final fields. A subclass looks
 * up and casts the views and passes them to the protected constructor, which only stores them.
 * Static inflate and bind methods create instances through ViewDataBinding using
 * R.layout.view_media_improve. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take it.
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

import cn.callerio.news.R;

/**
 * Views of view_media_improve.
 */
public abstract class ViewMediaImproveBinding extends ViewDataBinding {
  @NonNull
  public final TextView mediaImproveAmount;

  @NonNull
  public final ConstraintLayout mediaImproveContainer;

  @NonNull
  public final CircleImageView mediaImproveIcon;

  /**
   * mediaImproveRoot is a child ConstraintLayout with its own id, not the binding's root; the
   * subclass keeps the outermost view, a FrameLayout, separately.
   */
  @NonNull
  public final ConstraintLayout mediaImproveRoot;

  @NonNull
  public final TextView mediaImproveTitle;

  /**
   * Two ConstraintLayouts and two TextViews share types, so a swapped argument order still
   * compiles; the order must follow this parameter list.
   */
  protected ViewMediaImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mediaImproveAmount,
      ConstraintLayout mediaImproveContainer,
      CircleImageView mediaImproveIcon,
      ConstraintLayout mediaImproveRoot,
      TextView mediaImproveTitle) {
    // The subclass passes 0 for _localFieldCount because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaImproveAmount = mediaImproveAmount;
    this.mediaImproveContainer = mediaImproveContainer;
    this.mediaImproveIcon = mediaImproveIcon;
    this.mediaImproveRoot = mediaImproveRoot;
    this.mediaImproveTitle = mediaImproveTitle;
  }

  @NonNull
  public static ViewMediaImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ViewMediaImproveBinding>inflateInternal(inflater, R.layout.view_media_improve, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediaImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ViewMediaImproveBinding>inflateInternal(inflater, R.layout.view_media_improve, null, false, component);
  }

  public static ViewMediaImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediaImproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_media_improve, the layout id used for the
    // lookup.
    return (ViewMediaImproveBinding)bind(component, view, R.layout.view_media_improve);
  }
}
