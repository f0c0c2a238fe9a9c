/*
 * Binds the CPA container item layout, exposing its root twice, as rootView and as container, plus
 * one LinearLayoutCompat child. inflate builds task_item_cpa_container and passes the root to
 * bind. bind requires only the cpa_container id and throws naming it when it is absent.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;

public final class TaskItemCpaContainerBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final LinearLayoutCompat cpaContainer;

  /**
   * Refers to the same object as rootView; bind passes the one cast root for both parameters.
   */
  public final ViewGroup container;

  public TaskItemCpaContainerBinding(ViewGroup rootView, LinearLayoutCompat cpaContainer,
      ViewGroup container) {
    this.rootView = rootView;
    this.cpaContainer = cpaContainer;
    this.container = container;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static TaskItemCpaContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_cpa_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemCpaContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // cpa_container is the only lookup, so the exception, when thrown, always names this id.
      id = R.id.cpa_container;
      LinearLayoutCompat cpaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpaContainer == null) {
        break missingId;
      }

      // Both ViewGroup casts apply to the same root, so a root that is not a ViewGroup throws
      // ClassCastException.
      return new TaskItemCpaContainerBinding((ViewGroup) rootView, cpaContainer,
          (ViewGroup) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
