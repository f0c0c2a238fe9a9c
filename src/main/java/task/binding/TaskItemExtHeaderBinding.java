/*
 * Binds the ext header item layout, exposing only its root. inflate builds task_item_ext_header
 * and calls bind, which performs no id lookups and wraps the root as a ViewGroup.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.callerio.news.module.task.R;

public final class TaskItemExtHeaderBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final ViewGroup container;

  public TaskItemExtHeaderBinding(ViewGroup rootView, ViewGroup container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static TaskItemExtHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_ext_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemExtHeaderBinding bind(View rootView) {
    // A null root would pass the ViewGroup cast unnoticed, so this check stops a binding with null
    // fields from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; a root that is not a ViewGroup throws ClassCastException.
    return new TaskItemExtHeaderBinding((ViewGroup) rootView, (ViewGroup) rootView);
  }
}
