/*
 * Binds the task item image layout, exposing its root as both rootView and container, plus one
 * AppCompatImageView child. inflate builds task_item_image and passes the root to bind. bind fails
 * with ClassCastException for a non-ViewGroup root, or with NullPointerException when
 * task_item_image is absent.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;

public final class TaskItemImageBinding implements ViewBinding {
  public final ViewGroup rootView;

  /**
   * Refers to the same object as rootView; bind casts the root once and passes it for both.
   */
  public final ViewGroup container;

  public final AppCompatImageView taskItemImage;

  public TaskItemImageBinding(ViewGroup rootView, ViewGroup container,
      AppCompatImageView taskItemImage) {
    this.rootView = rootView;
    this.container = container;
    this.taskItemImage = taskItemImage;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  public static TaskItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemImageBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ViewGroup throws
      // ClassCastException before the image id is checked.
      ViewGroup container = (ViewGroup) rootView;

      id = R.id.task_item_image;
      AppCompatImageView taskItemImage = ViewBindings.findChildViewById(rootView, id);
      if (taskItemImage == null) {
        break missingId;
      }

      // The second cast repeats the first on the same root, so rootView and container end up as
      // the same object.
      return new TaskItemImageBinding((ViewGroup) rootView, container, taskItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
