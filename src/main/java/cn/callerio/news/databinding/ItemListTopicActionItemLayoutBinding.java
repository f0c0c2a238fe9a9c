/*
 * Holds the five id-bearing views of item_list_topic_action_item_layout: two plain Views
 * (bottomLine and topLine), an ImageView and two TextViews. Static inflate overloads build a new
 * tree from the layout, and bind wraps an existing one. Every path reaches ViewDataBinding with
 * the layout id and a binding component; the non-deprecated forms supply DataBindingUtil's
 * default. A subclass supplies the views through the protected constructor, which stores each once
 * in a final field.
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
 * Views of item_list_topic_action_item_layout.
 */
public abstract class ItemListTopicActionItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available without a cast; the same holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topLine;

  /**
   * Order is alphabetical by field name. bottomLine and topLine share the View type, and textDesc
   * and textTitle share TextView, so a swap would compile yet wire the wrong views.
   */
  protected ItemListTopicActionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ImageView imgStart,
      TextView textDesc,
      TextView textTitle,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imgStart = imgStart;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<ItemListTopicActionItemLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_action_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemListTopicActionItemLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_action_item_layout, null, false, component);
  }

  public static ItemListTopicActionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicActionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_list_topic_action_item_layout tree; the result is cast
    // to this class.
    return (ItemListTopicActionItemLayoutBinding)bind(component, view, R.layout.item_list_topic_action_item_layout);
  }
}
