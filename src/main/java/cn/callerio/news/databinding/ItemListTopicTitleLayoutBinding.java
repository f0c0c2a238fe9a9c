/*
 * Exposes the four views of item_list_topic_title_layout as final fields: an inner
 * ConstraintLayout named container, a start image, a title and a line. The static methods inflate
 * the layout with or without a parent, or bind an existing root. Each method without a component
 * argument forwards with DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of item_list_topic_title_layout.
 */
public abstract class ItemListTopicTitleLayoutBinding extends ViewDataBinding {
  /**
   * This is a child of the root with the id container, separate from the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * A subclass supplies the views in this order, matching its bindings slots 1 to 4.
   */
  protected ItemListTopicTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ImageView imgStart,
      TextView textTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgStart = imgStart;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true; root must then be non-null.
    return ViewDataBinding.<ItemListTopicTitleLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemListTopicTitleLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_title_layout, null, false, component);
  }

  public static ItemListTopicTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this layout id, so view must be the root of this layout.
    return (ItemListTopicTitleLayoutBinding)bind(component, view, R.layout.item_list_topic_title_layout);
  }
}
