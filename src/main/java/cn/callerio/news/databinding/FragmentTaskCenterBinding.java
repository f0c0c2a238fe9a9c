/*
 * Holds typed references to the four id-carrying views of the fragment_task_center layout. Static
 * factories either inflate that layout or wrap a view tree that was already inflated from it. Each
 * inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling. That sibling hands
 * R.layout.fragment_task_center to ViewDataBinding, which chooses the concrete subclass. That
 * subclass passes the views to the protected constructor, and the fields never change afterwards.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.window.impl.FloatWindowContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Views of fragment_task_center.
 */
public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so each one points at the same view
   * instance for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout ceilingHeaderViewContainer;

  @NonNull
  public final FloatWindowContainer floatWindowContainer;

  @NonNull
  public final RecyclerView taskcenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout taskcenterRefreshLayout;

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0 because
   * it binds nothing observable.
   */
  protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ceilingHeaderViewContainer,
      FloatWindowContainer floatWindowContainer,
      RecyclerView taskcenterRecyclerView,
      SmartRefreshLayout taskcenterRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceilingHeaderViewContainer = ceilingHeaderViewContainer;
    this.floatWindowContainer = floatWindowContainer;
    this.taskcenterRecyclerView = taskcenterRecyclerView;
    this.taskcenterRefreshLayout = taskcenterRefreshLayout;
  }

  /**
   * Passing a parent lets that parent's layout params apply to the root, and attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no container layout params are applied and
   * the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_task_center; the result is cast to this type, so
   * the view must come from this layout.
   */
  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
  }
}
