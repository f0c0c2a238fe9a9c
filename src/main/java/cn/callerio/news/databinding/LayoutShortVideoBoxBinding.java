/*
 * Gives typed access to the three id-bearing views of layout_short_video_box (two images and one
 * text) and provides static helpers to inflate that layout or wrap an already inflated root.
 * LayoutShortVideoBoxBindingImpl passes the views in slots 1 to 3 of its array to the constructor,
 * which stores them in final fields. There are no variables, so callers change the views directly.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of layout_short_video_box.
 */
public abstract class LayoutShortVideoBoxBinding extends ViewDataBinding {
  /**
   * Set once by the constructor: imgBox, imgLight and textBoxContent come from slots 1, 2 and 3
   * respectively.
   */
  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final TextView textBoxContent;

  /**
   * The two ImageView parameters share a type. Their order must match the subclass call exactly,
   * or the two fields swap silently.
   */
  protected LayoutShortVideoBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBox,
      ImageView imgLight,
      TextView textBoxContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBox = imgBox;
    this.imgLight = imgLight;
    this.textBoxContent = textBoxContent;
  }

  /**
   * attachToRoot decides whether the view is added to root. When it is false, root may be null and
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutShortVideoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShortVideoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShortVideoBoxBinding>inflateInternal(inflater, R.layout.layout_short_video_box, root, attachToRoot, component);
  }

  /**
   * Returns a detached view with no parent.
   */
  @NonNull
  public static LayoutShortVideoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShortVideoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShortVideoBoxBinding>inflateInternal(inflater, R.layout.layout_short_video_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutShortVideoBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShortVideoBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShortVideoBoxBinding)bind(component, view, R.layout.layout_short_video_box);
  }
}
