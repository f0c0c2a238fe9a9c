/*
 * Binds the normal task item layout to a nested RecyclerView and a TaskCenterItemHeader found by
 * id, with the root exposed as both rootView and container. inflate builds task_item_normal and
 * passes its root to bind. bind checks child_task_recycler_view first and then header, throwing
 * for the first one that is absent; only when both exist does it cast the root and build the
 * binding.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;
import cn.callerio.news.module.task.widget.TaskCenterItemHeader;

public final class TaskItemNormalBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final RecyclerView childTaskRecyclerView;

  public final TaskCenterItemHeader header;

  /**
   * Refers to the same object as rootView; bind passes the cast root for both parameters.
   */
  public final ViewGroup container;

  public TaskItemNormalBinding(ViewGroup rootView, RecyclerView childTaskRecyclerView,
      TaskCenterItemHeader header, ViewGroup container) {
    this.rootView = rootView;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.header = header;
    this.container = container;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static TaskItemNormalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching, using parent only for layout parameters. It is added
    // below only when attachToParent is true, and that addView throws for a null parent.
    View root = inflater.inflate(R.layout.task_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemNormalBinding bind(View rootView) {
    int id;
    missingId: {
      // If both ids are missing, only child_task_recycler_view is reported, because the break
      // skips the header lookup.
      id = R.id.child_task_recycler_view;
      RecyclerView childTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      TaskCenterItemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Both ViewGroup casts apply to the same root; a root of another type throws
      // ClassCastException after both lookups succeed.
      return new TaskItemNormalBinding((ViewGroup) rootView, childTaskRecyclerView, header,
          (ViewGroup) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
