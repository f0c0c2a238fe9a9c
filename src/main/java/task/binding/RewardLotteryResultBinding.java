/*
 * Holds typed, final references to the views of the task_dialog_reward_lottery_result layout.
 * inflate hands the inflated root to bind, which looks up ten required children by id in a fixed
 * order. It wraps the listFlowMediaContainer child in a FlowMediaBinding and throws naming the
 * first missing id. The root itself must be a ConstraintLayout, and each instance is tied to the
 * one tree it was bound from.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.module.task.R;

import media.FlowMediaBinding;

public final class RewardLotteryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under cl_reward_double_container, so a lookup failure names that id and not this field.
   */
  @NonNull
  public final ConstraintLayout rewardDoubleContainer;

  /**
   * Found under cl_reward_double_info and typed as RelativeLayout. The generic lookup casts on
   * assignment, so a view of another class under that id throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public final RelativeLayout rewardDoubleInfo;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RoundTextView countDownTime;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  /**
   * This is a nested binding built from the listFlowMediaContainer child, not a view found under
   * an id of its own name.
   */
  @NonNull
  public final FlowMediaBinding flowMedia;

  @NonNull
  public final ConstraintLayout scoreTitle;

  /**
   * The ConstraintLayout and TextView parameters repeat, so two swapped arguments would compile
   * and silently bind the wrong views. The order must match the call in bind.
   */
  public RewardLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardDoubleContainer, @NonNull RelativeLayout rewardDoubleInfo,
      @NonNull ImageView closeIcon, @NonNull TextView closeText,
      @NonNull RoundTextView countDownTime, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout dialogTitleLayout,
      @NonNull FlowMediaBinding flowMedia, @NonNull ConstraintLayout scoreTitle) {
    this.rootView = rootView;
    this.rewardDoubleContainer = rewardDoubleContainer;
    this.rewardDoubleInfo = rewardDoubleInfo;
    this.closeIcon = closeIcon;
    this.closeText = closeText;
    this.countDownTime = countDownTime;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.flowMedia = flowMedia;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, and parent only supplies layout params. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.task_dialog_reward_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLotteryResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Children are checked in the order written and the block exits at the first absent one. For
    // example, if both closeIcon and scoreTitle are missing, id holds R.id.closeIcon and only that
    // name reaches the message.
    missingId: {
      id = R.id.cl_reward_double_container;
      ConstraintLayout rewardDoubleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleContainer == null) {
        break missingId;
      }

      id = R.id.cl_reward_double_info;
      RelativeLayout rewardDoubleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rewardDoubleInfo == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      RoundTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleLayout;
      ConstraintLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.listFlowMediaContainer;
      View listFlowMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (listFlowMediaContainer == null) {
        break missingId;
      }
      // Built before scoreTitle is checked, so a missing scoreTitle still discards this nested
      // binding and throws.
      FlowMediaBinding flowMedia = FlowMediaBinding.bind(listFlowMediaContainer);

      id = R.id.scoreTitle;
      ConstraintLayout scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      // Reached only after all ten children were found. The cast then requires the root to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new RewardLotteryResultBinding((ConstraintLayout) rootView, rewardDoubleContainer,
          rewardDoubleInfo, closeIcon, closeText, countDownTime, dialogDesc, dialogTitle,
          dialogTitleLayout, flowMedia, scoreTitle);
    }
    // id still holds the first absent child here, and getResourceName turns it into a readable
    // qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
