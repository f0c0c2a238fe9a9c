/*
 * Exposes the back icon, RecyclerView and MultipleStatusView of fragment_drama_history, along with
 * the static methods that produce a binding for that layout. The concrete subclass fills the three
 * fields once through the protected constructor. inflate reaches ViewDataBinding.inflateInternal
 * with R.layout.fragment_drama_history, and bind wraps an existing root view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of fragment_drama_history.
 */
public abstract class FragmentDramaHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The subclass passes the three views in this order. _localFieldCount sets how many observable
   * fields the base class watches.
   */
  protected FragmentDramaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon,
      RecyclerView recyclerView,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the new view. attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<FragmentDramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_drama_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_drama_history, null, false, component);
  }

  public static FragmentDramaHistoryBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must be the root of a fragment_drama_history
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's binding comes from this layout.
    return (FragmentDramaHistoryBinding)bind(component, view, R.layout.fragment_drama_history);
  }
}
