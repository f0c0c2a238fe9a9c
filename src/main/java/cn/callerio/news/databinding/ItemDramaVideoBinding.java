/*
 * Holds the three id-bearing views of item_drama_video: coverImage, titleText and
 * totalSequelsText. Static inflate overloads build a new tree from R.layout.item_drama_video, and
 * bind wraps an existing one. All of them go through ViewDataBinding with a binding component, and
 * the short forms supply DataBindingUtil's default. The subclass hands the views to the protected
 * constructor, which stores each once in a final field.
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
 * Views of item_drama_video.
 */
public abstract class ItemDramaVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalSequelsText;

  /**
   * The two TextView parameters share a type, so their order must match the subclass's slot order
   * or each field would point at the other's view.
   */
  protected ItemDramaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView titleText,
      TextView totalSequelsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.totalSequelsText = totalSequelsText;
  }

  @NonNull
  public static ItemDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot true the tree is added
    // to root.
    return ViewDataBinding.<ItemDramaVideoBinding>inflateInternal(inflater, R.layout.item_drama_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemDramaVideoBinding>inflateInternal(inflater, R.layout.item_drama_video, null, false, component);
  }

  public static ItemDramaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_drama_video tree; the result is cast to this type.
    return (ItemDramaVideoBinding)bind(component, view, R.layout.item_drama_video);
  }
}
