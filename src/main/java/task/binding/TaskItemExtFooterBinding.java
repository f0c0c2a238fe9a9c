/*
 * Binds the ext footer item layout, whose only exposed view is its root. inflate builds
 * task_item_ext_footer and calls bind, which needs no id lookups and just wraps the root as a
 * ViewGroup.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.callerio.news.module.task.R;

public final class TaskItemExtFooterBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final ViewGroup container;

  public TaskItemExtFooterBinding(ViewGroup rootView, ViewGroup container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static TaskItemExtFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_ext_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemExtFooterBinding bind(View rootView) {
    // Casting null to ViewGroup would succeed, so without this check a binding with null fields
    // could be built; the check makes bind fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and container are the same object. A non-ViewGroup root throws ClassCastException
    // here.
    return new TaskItemExtFooterBinding((ViewGroup) rootView, (ViewGroup) rootView);
  }
}
