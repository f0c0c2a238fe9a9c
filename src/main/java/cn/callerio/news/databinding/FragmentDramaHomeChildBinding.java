/*
 * Abstract binding for fragment_drama_home_child that exposes its recycler view, status view and
 * swipe refresh layout as final fields. Instances come from inflate, which builds a new tree from
 * the layout, or from bind, which wraps a tree already inflated. In both cases the library returns
 * the concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of fragment_drama_home_child.
 */
public abstract class FragmentDramaHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass supplies the views it has already looked up by id, so the fields are set once
   * here and stay fixed.
   */
  protected FragmentDramaHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      MultipleStatusView statusView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeChildBinding>inflateInternal(inflater, R.layout.fragment_drama_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets its layout parameters only when a caller adds it
    // to a container.
    return ViewDataBinding.<FragmentDramaHomeChildBinding>inflateInternal(inflater, R.layout.fragment_drama_home_child, null, false, component);
  }

  public static FragmentDramaHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from this layout. The cast assumes the library
    // returns the binding made for this layout id.
    return (FragmentDramaHomeChildBinding)bind(component, view, R.layout.fragment_drama_home_child);
  }
}
