/*
 * Holds typed references to the views of the task_dialog_reward_double layout, so callers can
 * reach each one without looking it up again. Both inflate methods inflate that layout and pass
 * its root to bind. bind finds every required child by id, wraps the listFlowMediaContainer child
 * in a FlowMediaBinding, and only then builds the instance, whose root must be a ConstraintLayout.
 * Every field is final and non-null and is set once by the constructor, so an instance stays tied
 * to the single view tree it was bound from.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.module.task.R;

import media.FlowMediaBinding;

/**
 * Instances normally come from bind, directly or through inflate. The public constructor stores
 * whatever it is given, so a direct caller must pass views that really belong to one tree.
 */
public final class RewardDoubleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view, and it is found under listFlowMediaContainer, so a
   * failed lookup reports that id rather than this field's name.
   */
  @NonNull
  public final FlowMediaBinding flowMedia;

  @NonNull
  public final RoundLinearLayout rewardDoubleAction;

  @NonNull
  public final RoundTextView rewardDoubleActionMore;

  @NonNull
  public final ImageView rewardDoubleActionPlay;

  @NonNull
  public final RoundTextView rewardDoubleActionTitle;

  @NonNull
  public final ImageView rewardDoubleClose;

  @NonNull
  public final TextView rewardDoubleCloseTime;

  @NonNull
  public final ConstraintLayout rewardDoubleInfo;

  @NonNull
  public final ImageView rewardDoublePrize;

  @NonNull
  public final TextView rewardDoublePrompt;

  @NonNull
  public final TextView rewardDoubleScore;

  /**
   * Several parameters share a type (four TextView-based, three ImageView, two ConstraintLayout),
   * so swapping two arguments would still compile and quietly bind the wrong view. Keep the order
   * identical to the call in bind.
   */
  public RewardDoubleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowMediaBinding flowMedia, @NonNull RoundLinearLayout rewardDoubleAction,
      @NonNull RoundTextView rewardDoubleActionMore, @NonNull ImageView rewardDoubleActionPlay,
      @NonNull RoundTextView rewardDoubleActionTitle, @NonNull ImageView rewardDoubleClose,
      @NonNull TextView rewardDoubleCloseTime, @NonNull ConstraintLayout rewardDoubleInfo,
      @NonNull ImageView rewardDoublePrize, @NonNull TextView rewardDoublePrompt,
      @NonNull TextView rewardDoubleScore) {
    this.rootView = rootView;
    this.flowMedia = flowMedia;
    this.rewardDoubleAction = rewardDoubleAction;
    this.rewardDoubleActionMore = rewardDoubleActionMore;
    this.rewardDoubleActionPlay = rewardDoubleActionPlay;
    this.rewardDoubleActionTitle = rewardDoubleActionTitle;
    this.rewardDoubleClose = rewardDoubleClose;
    this.rewardDoubleCloseTime = rewardDoubleCloseTime;
    this.rewardDoubleInfo = rewardDoubleInfo;
    this.rewardDoublePrize = rewardDoublePrize;
    this.rewardDoublePrompt = rewardDoublePrompt;
    this.rewardDoubleScore = rewardDoubleScore;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static RewardDoubleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to build the root's layout
    // params. The view is added only in the next step.
    View root = inflater.inflate(R.layout.task_dialog_reward_double, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDoubleDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and stop at the first absent child, so only that one is
    // reported. For example, if both rewardDoubleActionMore and rewardDoubleScore are missing, id
    // still holds R.id.rewardDoubleActionMore when the block exits.
    missingId: {
      id = R.id.listFlowMediaContainer;
      View listFlowMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (listFlowMediaContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining ids
      // are checked, so a later missing view throws it away along with the others.
      FlowMediaBinding flowMedia = FlowMediaBinding.bind(listFlowMediaContainer);

      id = R.id.rewardDoubleAction;
      RoundLinearLayout rewardDoubleAction = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleAction == null) {
        break missingId;
      }

      id = R.id.rewardDoubleActionMore;
      RoundTextView rewardDoubleActionMore = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleActionMore == null) {
        break missingId;
      }

      id = R.id.rewardDoubleActionPlay;
      ImageView rewardDoubleActionPlay = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleActionPlay == null) {
        break missingId;
      }

      id = R.id.rewardDoubleActionTitle;
      RoundTextView rewardDoubleActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleActionTitle == null) {
        break missingId;
      }

      id = R.id.rewardDoubleClose;
      ImageView rewardDoubleClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleClose == null) {
        break missingId;
      }

      id = R.id.rewardDoubleCloseTime;
      TextView rewardDoubleCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleCloseTime == null) {
        break missingId;
      }

      id = R.id.rewardDoubleInfo;
      ConstraintLayout rewardDoubleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleInfo == null) {
        break missingId;
      }

      id = R.id.rewardDoublePrize;
      ImageView rewardDoublePrize = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoublePrize == null) {
        break missingId;
      }

      id = R.id.rewardDoublePrompt;
      TextView rewardDoublePrompt = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoublePrompt == null) {
        break missingId;
      }

      id = R.id.rewardDoubleScore;
      TextView rewardDoubleScore = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleScore == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The cast needs the root itself to be
      // a ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new RewardDoubleDialogBinding((ConstraintLayout) rootView, flowMedia,
          rewardDoubleAction, rewardDoubleActionMore, rewardDoubleActionPlay,
          rewardDoubleActionTitle, rewardDoubleClose, rewardDoubleCloseTime, rewardDoubleInfo,
          rewardDoublePrize, rewardDoublePrompt, rewardDoubleScore);
    }
    // Runs only after a break, with id set to the first absent view. getResourceName turns it into
    // the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
