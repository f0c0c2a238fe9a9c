/*
 * Exposes the id-bearing views of dialog_reward_video_award as final fields set once by the
 * constructor. They cover a title, a TickerView score with its label, a close image, two actions
 * with labels, a FrameLayout, a LinearLayout, a ConstraintLayout held as rootView, and
 * listFlowMediaContainer, a nested MobViewDialogListFlowBinding. The static factories either
 * inflate the layout, optionally into a parent, or bind a tree that already exists. Each passes
 * R.layout.dialog_reward_video_award to ViewDataBinding, and the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import com.robinhood.ticker.TickerView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_video_award, in the order DialogRewardVideoAwardBindingImpl passes them.
 */
public abstract class DialogRewardVideoAwardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionButtonGroup2;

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

  @NonNull
  public final TickerView awardVideoScore;

  @NonNull
  public final TextView awardVideoScoreLabel;

  @NonNull
  public final AppCompatTextView awardVideoTitle;

  @NonNull
  public final LinearLayout content;

  /**
   * Unlike the other fields this is a binding, not a view. The included layout's own views are
   * reached through it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments land by position in the same-named fields. Several share a type, such as the two
   * AppCompatTextView and the TextView parameters, so a caller passing them in the wrong order
   * would still compile and fill the wrong fields.
   */
  protected DialogRewardVideoAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionButtonGroup2,
      AppCompatTextView awardVideoAction,
      TextView awardVideoActionLabel,
      RoundTextView awardVideoActionMore,
      TextView awardVideoActionMoreLabel,
      AppCompatImageView awardVideoClose,
      TickerView awardVideoScore,
      TextView awardVideoScoreLabel,
      AppCompatTextView awardVideoTitle,
      LinearLayout content,
      MobViewDialogListFlowBinding listFlowMediaContainer,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonGroup2 = actionButtonGroup2;
    this.awardVideoAction = awardVideoAction;
    this.awardVideoActionLabel = awardVideoActionLabel;
    this.awardVideoActionMore = awardVideoActionMore;
    this.awardVideoActionMoreLabel = awardVideoActionMoreLabel;
    this.awardVideoClose = awardVideoClose;
    this.awardVideoScore = awardVideoScore;
    this.awardVideoScoreLabel = awardVideoScoreLabel;
    this.awardVideoTitle = awardVideoTitle;
    this.content = content;
    this.listFlowMediaContainer = listFlowMediaContainer;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogRewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. Otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<DialogRewardVideoAwardBinding>inflateInternal(inflater, R.layout.dialog_reward_video_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardVideoAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For when no parent exists yet: the result is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<DialogRewardVideoAwardBinding>inflateInternal(inflater, R.layout.dialog_reward_video_award, null, false, component);
  }

  public static DialogRewardVideoAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardVideoAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The cast assumes the library returns the binding class
    // registered for R.layout.dialog_reward_video_award.
    return (DialogRewardVideoAwardBinding)bind(component, view, R.layout.dialog_reward_video_award);
  }
}
