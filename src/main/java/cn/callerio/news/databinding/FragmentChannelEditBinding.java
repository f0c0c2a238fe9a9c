/*
 * Exposes the four views of fragment_channel_edit and the static methods that produce a binding
 * for it: two DragGridViews and two text views. The concrete subclass fills the fields once
 * through the protected constructor. inflate reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_channel_edit, and bind wraps an existing root view. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.DragGridView;

import cn.callerio.news.R;

/**
 * Views of fragment_channel_edit.
 */
public abstract class FragmentChannelEditBinding extends ViewDataBinding {
  /**
   * Both grids use the project's DragGridView type, so callers get that type without casting.
   */
  @NonNull
  public final DragGridView dvAddItems;

  @NonNull
  public final DragGridView dvSortItems;

  @NonNull
  public final TextView tvChannelTip;

  @NonNull
  public final TextView tvSortItem;

  /**
   * Only the subclass calls this constructor, with the views in this parameter order.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragGridView dvAddItems,
      DragGridView dvSortItems,
      TextView tvChannelTip,
      TextView tvSortItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvAddItems = dvAddItems;
    this.dvSortItems = dvSortItems;
    this.tvChannelTip = tvChannelTip;
    this.tvSortItem = tvSortItem;
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the new view. attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<FragmentChannelEditBinding>inflateInternal(inflater, R.layout.fragment_channel_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentChannelEditBinding>inflateInternal(inflater, R.layout.fragment_channel_edit, null, false, component);
  }

  public static FragmentChannelEditBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must be the root of a fragment_channel_edit
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding comes from this layout.
    return (FragmentChannelEditBinding)bind(component, view, R.layout.fragment_channel_edit);
  }
}
