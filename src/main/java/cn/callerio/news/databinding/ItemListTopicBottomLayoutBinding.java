/*
 * Gives typed access to the three views of item_list_topic_bottom_layout: an arrow image, its text
 * and a line. Static entry points either inflate that layout or bind a view that is already
 * inflated. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones, which call into ViewDataBinding. A subclass fills the final view fields
 * once, in its constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of item_list_topic_bottom_layout.
 */
public abstract class ItemListTopicBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView textArrow;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in views already found in the tree. The fields are final, so each field keeps
   * the same view for the life of the binding.
   */
  protected ItemListTopicBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow,
      TextView textArrow,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.textArrow = textArrow;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemListTopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemListTopicBottomLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so LayoutInflater ignores the
    // root view's layout parameters.
    return ViewDataBinding.<ItemListTopicBottomLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_bottom_layout, null, false, component);
  }

  public static ItemListTopicBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's binding for this layout id is cast to this type, so view must be the root of
    // item_list_topic_bottom_layout.
    return (ItemListTopicBottomLayoutBinding)bind(component, view, R.layout.item_list_topic_bottom_layout);
  }
}
