/*
 * Holds the four id-bearing views of item_drama_history (one ImageView and three TextViews) and
 * exposes static inflate and bind entry points. Inflate creates a fresh tree from the layout,
 * while bind wraps a tree that already exists. Both reach ViewDataBinding with
 * R.layout.item_drama_history and a binding component, which the non-deprecated forms take from
 * DataBindingUtil. The concrete subclass passes the views to the protected constructor in the
 * order cover, desc, title, total, and each is stored once in a final field.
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
 * Views of item_drama_history.
 */
public abstract class ItemDramaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Argument order must match the slot order used by the subclass; the three TextViews share a
   * type, so a mix-up would compile but bind the wrong views.
   */
  protected ItemDramaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      TextView desc,
      TextView title,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.desc = desc;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public static ItemDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; with attachToRoot true the tree is added
    // to root.
    return ViewDataBinding.<ItemDramaHistoryBinding>inflateInternal(inflater, R.layout.item_drama_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemDramaHistoryBinding>inflateInternal(inflater, R.layout.item_drama_history, null, false, component);
  }

  public static ItemDramaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_drama_history tree and casts the result to this type.
    return (ItemDramaHistoryBinding)bind(component, view, R.layout.item_drama_history);
  }
}
