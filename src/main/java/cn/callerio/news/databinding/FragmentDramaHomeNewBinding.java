/*
 * Abstract binding for fragment_drama_home_new that exposes the content layout, status view,
 * channel recycler view and view pager as final fields set in the constructor. A caller obtains it
 * from inflate for a fresh view tree or from bind for a tree already inflated, and the library
 * returns the concrete subclass that looks the views up. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes it.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of fragment_drama_home_new.
 */
public abstract class FragmentDramaHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recycleChannel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in the same order as
   * they are declared here.
   */
  protected FragmentDramaHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout,
      MultipleStatusView multipleStatusView,
      RecyclerView recycleChannel,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.multipleStatusView = multipleStatusView;
    this.recycleChannel = recycleChannel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDramaHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeNewBinding>inflateInternal(inflater, R.layout.fragment_drama_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for a tree the caller will place itself.
    return ViewDataBinding.<FragmentDramaHomeNewBinding>inflateInternal(inflater, R.layout.fragment_drama_home_new, null, false, component);
  }

  public static FragmentDramaHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (FragmentDramaHomeNewBinding)bind(component, view, R.layout.fragment_drama_home_new);
  }
}
