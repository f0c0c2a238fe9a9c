/*
 * Binds the task item header layout to eight child views found by id. Unlike the other bindings in
 * this package, inflate places the layout's views straight into a required parent and binds that
 * parent, so the binding's root is a view the caller already owns rather than one created by
 * inflation. bind accepts any View as the root without a cast and fails only when one of the eight
 * ids is missing.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;
import cn.callerio.news.module.task.widget.TaskCenterButton;

public final class TaskItemHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever it receives unchanged; for a binding made by
   * inflate this is the parent.
   */
  public final View rootView;

  public final TaskCenterButton button;

  public final FrameLayout contentGroup;

  public final ImageView cover;

  public final TextView desc;

  public final TextView nextTimeText;

  public final LinearLayout rightActionLayout;

  public final TextView title;

  public final FrameLayout titleGroup;

  public TaskItemHeaderBinding(View rootView, TaskCenterButton button, FrameLayout contentGroup,
      ImageView cover, TextView desc, TextView nextTimeText, LinearLayout rightActionLayout,
      TextView title, FrameLayout titleGroup) {
    this.rootView = rootView;
    this.button = button;
    this.contentGroup = contentGroup;
    this.cover = cover;
    this.desc = desc;
    this.nextTimeText = nextTimeText;
    this.rightActionLayout = rightActionLayout;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag: the inflated views always end up inside parent.
   */
  public static TaskItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails before inflating anything, with the argument name as message, since the views need
    // parent to be attached to and searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // and bind searches parent, so the lookups cover all of parent's descendants; views with the
    // same ids already in parent could be matched instead.
    inflater.inflate(R.layout.task_item_header, parent);
    return bind(parent);
  }

  public static TaskItemHeaderBinding bind(View rootView) {
    int id;
    // Order: button, content_group, cover, desc, next_time_text, right_action_layout, title,
    // title_group. The first missing id in this order is the one reported.
    missingId: {
      id = R.id.button;
      TaskCenterButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.next_time_text;
      TextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeText == null) {
        break missingId;
      }

      id = R.id.right_action_layout;
      LinearLayout rightActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightActionLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_group;
      FrameLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // No cast is applied to the root, so unlike the other bind methods here, a root of any View
      // type is accepted once all eight children are found.
      return new TaskItemHeaderBinding(rootView, button, contentGroup, cover, desc, nextTimeText,
          rightActionLayout, title, titleGroup);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
