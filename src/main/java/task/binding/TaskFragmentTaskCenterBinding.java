/*
 * Holds typed references to the views of the task center fragment layout, so callers reach them
 * without repeated id lookups. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view already inflated from that
 * layout. bind resolves five child views by id and builds the binding only when all five exist;
 * otherwise it throws.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.core.window.impl.FloatWindowContainer;
import cn.callerio.news.module.task.R;
import cn.callerio.news.module.task.widget.TaskCenterFloatHeaderView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskFragmentTaskCenterBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this field.
   */
  public final ConstraintLayout rootView;

  public final TaskCenterFloatHeaderView floatHeaderView;

  public final FloatWindowContainer floatWindowContainer;

  public final AppCompatImageView headerBackground;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public TaskFragmentTaskCenterBinding(ConstraintLayout rootView,
      TaskCenterFloatHeaderView floatHeaderView, FloatWindowContainer floatWindowContainer,
      AppCompatImageView headerBackground, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.floatHeaderView = floatHeaderView;
    this.floatWindowContainer = floatWindowContainer;
    this.headerBackground = headerBackground;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TaskFragmentTaskCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters for the root.
    // Attaching happens solely through the addView below, and if attachToParent is true while
    // parent is null that call throws NullPointerException.
    View root = inflater.inflate(R.layout.task_fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskFragmentTaskCenterBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched for, so the code after the block reports the first missing view in lookup order.
    // Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.float_header_view;
      TaskCenterFloatHeaderView floatHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (floatHeaderView == null) {
        break missingId;
      }

      id = R.id.float_window_container;
      FloatWindowContainer floatWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowContainer == null) {
        break missingId;
      }

      id = R.id.header_background;
      AppCompatImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all five children are present.
      return new TaskFragmentTaskCenterBinding((ConstraintLayout) rootView, floatHeaderView,
          floatWindowContainer, headerBackground, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
