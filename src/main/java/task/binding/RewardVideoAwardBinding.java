/*
 * Holds typed, final references to the views of the task_dialog_reward_video_award layout,
 * including a TickerView under awardVideoScore and a FlowMediaBinding for the
 * listFlowMediaContainer child. inflate hands the root to bind, which checks eleven children in a
 * fixed order and throws naming the first missing id. The root view is exposed twice, as rootView
 * and as rootContainer, and must be a ConstraintLayout.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.module.task.R;

import com.robinhood.ticker.TickerView;

import media.FlowMediaBinding;

/**
 * Obtain instances from bind or inflate. The constructor copies its arguments into fields without
 * checking that they come from one tree, or that rootContainer is the root.
 */
public final class RewardVideoAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under actionButtonGroup2, so a missing view reports that id, with the trailing 2 that
   * this field name leaves out.
   */
  @NonNull
  public final FrameLayout actionButtonGroup;

  @NonNull
  public final AppCompatTextView awardVideoAction;

  @NonNull
  public final TextView awardVideoActionLabel;

  @NonNull
  public final RoundTextView awardVideoActionMore;

  @NonNull
  public final TextView awardVideoActionMoreLabel;

  @NonNull
  public final AppCompatImageView awardVideoClose;

  /**
   * A TickerView from the com.robinhood.ticker library. The generic lookup casts to it on
   * assignment, so any other class under awardVideoScore throws ClassCastException.
   */
  @NonNull
  public final TickerView awardVideoScore;

  @NonNull
  public final TextView awardVideoScoreLabel;

  @NonNull
  public final AppCompatTextView awardVideoTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FlowMediaBinding flowMedia;

  /**
   * This is the same object as rootView, not a child. bind takes it from the root cast instead of
   * a lookup, so it can never appear in the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Besides the repeated TextView-based and ConstraintLayout parameters, the first and last
   * arguments are both the root. Swapping same-typed arguments would compile, so the order must
   * match bind exactly.
   */
  public RewardVideoAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionButtonGroup, @NonNull AppCompatTextView awardVideoAction,
      @NonNull TextView awardVideoActionLabel, @NonNull RoundTextView awardVideoActionMore,
      @NonNull TextView awardVideoActionMoreLabel, @NonNull AppCompatImageView awardVideoClose,
      @NonNull TickerView awardVideoScore, @NonNull TextView awardVideoScoreLabel,
      @NonNull AppCompatTextView awardVideoTitle, @NonNull LinearLayout content,
      @NonNull FlowMediaBinding flowMedia, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.actionButtonGroup = actionButtonGroup;
    this.awardVideoAction = awardVideoAction;
    this.awardVideoActionLabel = awardVideoActionLabel;
    this.awardVideoActionMore = awardVideoActionMore;
    this.awardVideoActionMoreLabel = awardVideoActionMoreLabel;
    this.awardVideoClose = awardVideoClose;
    this.awardVideoScore = awardVideoScore;
    this.awardVideoScoreLabel = awardVideoScoreLabel;
    this.awardVideoTitle = awardVideoTitle;
    this.content = content;
    this.flowMedia = flowMedia;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent contributes only layout params here. The
    // manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_dialog_reward_video_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardVideoAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups stop at the first absent child. For example, if both awardVideoClose and content are
    // missing, id holds R.id.awardVideoClose and only that name is reported.
    missingId: {
      id = R.id.actionButtonGroup2;
      FrameLayout actionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonGroup == null) {
        break missingId;
      }

      id = R.id.awardVideoAction;
      AppCompatTextView awardVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoAction == null) {
        break missingId;
      }

      id = R.id.awardVideoActionLabel;
      TextView awardVideoActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoActionLabel == null) {
        break missingId;
      }

      id = R.id.awardVideoActionMore;
      RoundTextView awardVideoActionMore = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoActionMore == null) {
        break missingId;
      }

      id = R.id.awardVideoActionMoreLabel;
      TextView awardVideoActionMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoActionMoreLabel == null) {
        break missingId;
      }

      id = R.id.awardVideoClose;
      AppCompatImageView awardVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoClose == null) {
        break missingId;
      }

      id = R.id.awardVideoScore;
      TickerView awardVideoScore = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoScore == null) {
        break missingId;
      }

      id = R.id.awardVideoScoreLabel;
      TextView awardVideoScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoScoreLabel == null) {
        break missingId;
      }

      id = R.id.awardVideoTitle;
      AppCompatTextView awardVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardVideoTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listFlowMediaContainer;
      View listFlowMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (listFlowMediaContainer == null) {
        break missingId;
      }
      // Built before the root cast below, so a root that is not a ConstraintLayout still throws
      // after this nested binding already exists.
      FlowMediaBinding flowMedia = FlowMediaBinding.bind(listFlowMediaContainer);

      // The root is cast here and again in the constructor call, and both casts yield the same
      // object.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Reached only when all eleven lookups succeed. If the root is not a ConstraintLayout, the
      // cast above has already thrown ClassCastException.
      return new RewardVideoAwardBinding((ConstraintLayout) rootView, actionButtonGroup,
          awardVideoAction, awardVideoActionLabel, awardVideoActionMore, awardVideoActionMoreLabel,
          awardVideoClose, awardVideoScore, awardVideoScoreLabel, awardVideoTitle, content,
          flowMedia, rootContainer);
    }
    // id holds the first absent child, such as R.id.actionButtonGroup2. getResourceName expands it
    // into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
