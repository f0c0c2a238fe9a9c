/*
 * Wraps the inflated layout_video_details_title_v2 hierarchy in a typed object holding five final,
 * non-null view references: an account cover image, three text views and the root
 * ConstraintLayout. An instance is obtained by inflating the layout through an inflate overload or
 * by wrapping an existing view with bind. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated variants, which pass this
 * layout's id to the base class.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class LayoutVideoDetailsTitleV2Binding extends ViewDataBinding {
  /**
   * Typed as the app's own CircleImageView, so the subclass's cast of its slot needs that class in
   * the layout at this id.
   */
  @NonNull
  public final CircleImageView ivAccountCover;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the layout's root ConstraintLayout, taken from slot 0 of the subclass's bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * Three parameters are AppCompatTextView, so their order must match the subclass's call exactly;
   * a swap would compile but mix up title, name and fan count.
   */
  protected LayoutVideoDetailsTitleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAccountCover, AppCompatTextView tvAccountName,
      AppCompatTextView tvFansNum, AppCompatTextView tvTitle, ConstraintLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountCover = ivAccountCover;
    this.tvAccountName = tvAccountName;
    this.tvFansNum = tvFansNum;
    this.tvTitle = tvTitle;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static LayoutVideoDetailsTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given root only lends layout params, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDetailsTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoDetailsTitleV2Binding>inflateInternal(inflater, R.layout.layout_video_details_title_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoDetailsTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDetailsTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with no attaching, so the returned hierarchy has no parent and no parent
    // layout params.
    return ViewDataBinding.<LayoutVideoDetailsTitleV2Binding>inflateInternal(inflater, R.layout.layout_video_details_title_v2, null, false, component);
  }

  public static LayoutVideoDetailsTitleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoDetailsTitleV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id for a view inflated elsewhere, then casts it to
    // this type.
    return (LayoutVideoDetailsTitleV2Binding)bind(component, view, R.layout.layout_video_details_title_v2);
  }
}
