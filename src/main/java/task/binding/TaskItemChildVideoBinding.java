/*
 * Binds the video child task layout to eleven final fields: the FrameLayout root plus ten child
 * views found by id. inflate builds the layout from task_item_child_video without attaching it,
 * optionally adds it to parent, and then delegates to bind. bind fills one local per id and
 * constructs the binding only after the last lookup succeeds, so every field of a returned binding
 * is non-null. A missing id throws NullPointerException naming that id, and a root that is not a
 * FrameLayout throws ClassCastException.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.module.task.R;
import cn.callerio.news.module.task.widget.StrokeTextView;

public final class TaskItemChildVideoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. Fields below it are descendants found by
   * bind, not direct references the constructor checks.
   */
  public final FrameLayout rootView;

  public final StrokeTextView button;

  public final RoundConstraintLayout contentView;

  public final AppCompatImageView icon;

  public final AppCompatImageView iconStatus;

  public final TextView newTaskVideoTaskHint;

  public final TextView newTaskVideoTaskHintLeft;

  public final TextView newTaskVideoTaskHintRight;

  /**
   * Child with id root_view, distinct from rootView despite the similar name.
   */
  public final ConstraintLayout rootViewLayout;

  public final AppCompatTextView title;

  public final RoundTextView titleFinish;

  public TaskItemChildVideoBinding(FrameLayout rootView, StrokeTextView button,
      RoundConstraintLayout contentView, AppCompatImageView icon, AppCompatImageView iconStatus,
      TextView newTaskVideoTaskHint, TextView newTaskVideoTaskHintLeft,
      TextView newTaskVideoTaskHintRight, ConstraintLayout rootViewLayout, AppCompatTextView title,
      RoundTextView titleFinish) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.icon = icon;
    this.iconStatus = iconStatus;
    this.newTaskVideoTaskHint = newTaskVideoTaskHint;
    this.newTaskVideoTaskHintLeft = newTaskVideoTaskHintLeft;
    this.newTaskVideoTaskHintRight = newTaskVideoTaskHintRight;
    this.rootViewLayout = rootViewLayout;
    this.title = title;
    this.titleFinish = titleFinish;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TaskItemChildVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout parameters. Attaching is
    // left to the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.task_item_child_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order button, content_view, icon, icon_status, the three
   * new_task_video_task_hint ids, root_view, title, title_finish. If several views are absent,
   * only the first missing one in this order appears in the exception, because the labeled break
   * skips all later lookups.
   */
  public static TaskItemChildVideoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      StrokeTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_view;
      RoundConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_status;
      AppCompatImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint;
      TextView newTaskVideoTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (newTaskVideoTaskHint == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint_left;
      TextView newTaskVideoTaskHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (newTaskVideoTaskHintLeft == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint_right;
      TextView newTaskVideoTaskHintRight = ViewBindings.findChildViewById(rootView, id);
      if (newTaskVideoTaskHintRight == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ because rootView is the parameter being searched; it holds the descendant
      // with id root_view.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_finish;
      RoundTextView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The FrameLayout cast is the last check and
      // throws ClassCastException for a different root type.
      return new TaskItemChildVideoBinding((FrameLayout) rootView, button, contentView, icon,
          iconStatus, newTaskVideoTaskHint, newTaskVideoTaskHintLeft, newTaskVideoTaskHintRight,
          rootView_, title, titleFinish);
    }
    // id still holds the value set just before the failed lookup, so the resource name reported is
    // the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
