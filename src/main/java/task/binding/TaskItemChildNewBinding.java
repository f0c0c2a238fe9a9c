/*
 * Binds the child task item layout, whose root is a RoundFrameLayout, to typed fields for the
 * views inside it. inflate builds the layout from task_item_child_new and hands the root to bind.
 * bind checks five ids in turn and throws on the first one that has no matching descendant, so a
 * returned binding never has a null field.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.JdTextView;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.module.task.R;
import cn.callerio.news.module.task.widget.TaskCenterButton;

public final class TaskItemChildNewBinding implements ViewBinding {
  public final RoundFrameLayout rootView;

  public final TaskCenterButton button;

  public final JdTextView desc;

  public final AppCompatImageView icon;

  /**
   * Holds the child with id root_view, which is a different view from rootView, the layout's own
   * root returned by getRoot.
   */
  public final LinearLayout rootViewLayout;

  public final TextView title;

  public TaskItemChildNewBinding(RoundFrameLayout rootView, TaskCenterButton button,
      JdTextView desc, AppCompatImageView icon, LinearLayout rootViewLayout,
      TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.icon = icon;
    this.rootViewLayout = rootViewLayout;
    this.title = title;
  }

  @Override
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  public static TaskItemChildNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout parameters here. The new root joins parent only when
    // attachToParent is true, and with a null parent that addView throws.
    View root = inflater.inflate(R.layout.task_item_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemChildNewBinding bind(View rootView) {
    int id;
    // Lookup order is button, desc, icon, root_view, title. If several are absent, only the first
    // in this order is named in the exception.
    missingId: {
      id = R.id.button;
      TaskCenterButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      JdTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ because rootView is already the parameter; the lookup searches inside
      // rootView for a descendant with id root_view.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RoundFrameLayout throws ClassCastException for any other root type, after all
      // five lookups have already passed.
      return new TaskItemChildNewBinding((RoundFrameLayout) rootView, button, desc, icon,
          rootView_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
