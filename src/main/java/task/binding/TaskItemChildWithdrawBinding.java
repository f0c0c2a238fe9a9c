/*
 * Binds the withdraw child task layout to eleven final fields: the FrameLayout root plus ten
 * descendants found by id. The button and the three hint views are AppCompatTextView here, and
 * content_view is a FrameLayout. inflate builds the layout from task_item_child_withdraw, attaches
 * it only on request, and then calls bind. bind returns a binding only after every lookup
 * succeeds, and otherwise throws naming the first id it could not find.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.module.task.R;

public final class TaskItemChildWithdrawBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot; bind obtains it by casting the view it is given to
   * FrameLayout.
   */
  public final FrameLayout rootView;

  public final AppCompatTextView button;

  public final AppCompatTextView buttonUnit;

  public final FrameLayout contentView;

  public final AppCompatImageView icon;

  public final AppCompatTextView newTaskVideoTaskHint;

  public final AppCompatTextView newTaskVideoTaskHintLeft;

  public final AppCompatTextView newTaskVideoTaskHintRight;

  /**
   * Child with id root_view, a separate view from rootView even though the names are close.
   */
  public final ConstraintLayout rootViewLayout;

  public final RoundTextView statusFinish;

  public final AppCompatTextView title;

  public TaskItemChildWithdrawBinding(FrameLayout rootView, AppCompatTextView button,
      AppCompatTextView buttonUnit, FrameLayout contentView, AppCompatImageView icon,
      AppCompatTextView newTaskVideoTaskHint, AppCompatTextView newTaskVideoTaskHintLeft,
      AppCompatTextView newTaskVideoTaskHintRight, ConstraintLayout rootViewLayout,
      RoundTextView statusFinish, AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonUnit = buttonUnit;
    this.contentView = contentView;
    this.icon = icon;
    this.newTaskVideoTaskHint = newTaskVideoTaskHint;
    this.newTaskVideoTaskHintLeft = newTaskVideoTaskHintLeft;
    this.newTaskVideoTaskHintRight = newTaskVideoTaskHintRight;
    this.rootViewLayout = rootViewLayout;
    this.statusFinish = statusFinish;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TaskItemChildWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent is used only for layout
    // parameters. When attachToParent is true the root is added below, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.task_item_child_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemChildWithdrawBinding bind(View rootView) {
    int id;
    // Lookups follow this order: button, button_unit, content_view, icon, the three
    // new_task_video_task_hint ids, root_view, status_finish, title. The first null breaks out
    // with id unchanged, so later views are never looked up and only that first missing id is
    // reported.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_unit;
      AppCompatTextView buttonUnit = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnit == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint;
      AppCompatTextView newTaskVideoTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (newTaskVideoTaskHint == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint_left;
      AppCompatTextView newTaskVideoTaskHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (newTaskVideoTaskHintLeft == null) {
        break missingId;
      }

      id = R.id.new_task_video_task_hint_right;
      AppCompatTextView newTaskVideoTaskHintRight = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.status_finish;
      RoundTextView statusFinish = ViewBindings.findChildViewById(rootView, id);
      if (statusFinish == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all ten views found. The FrameLayout cast runs last, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new TaskItemChildWithdrawBinding((FrameLayout) rootView, button, buttonUnit,
          contentView, icon, newTaskVideoTaskHint, newTaskVideoTaskHintLeft,
          newTaskVideoTaskHintRight, rootView_, statusFinish, title);
    }
    // getResourceName maps the numeric id to its resource name for the message. id still holds the
    // id that failed because no assignment follows the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
