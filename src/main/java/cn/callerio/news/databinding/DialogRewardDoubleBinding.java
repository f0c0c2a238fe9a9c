/*
 * Holds typed references for dialog_reward_double: nine id-bearing views plus
 * listFlowMediaContainer, the binding of an included layout rather than a view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). bind wraps a view already
 * inflated from this layout instead of inflating anew. All ten references are final and set once
 * by the protected constructor, so a subclass must supply each of them in the declared argument
 * order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_double.
 */
public abstract class DialogRewardDoubleBinding extends ViewDataBinding {
  /**
   * Its views are reached through the nested binding's own fields, not directly from this class.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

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
  public final ImageView rewardDoublePrize;

  @NonNull
  public final TextView rewardDoublePrompt;

  @NonNull
  public final TextView rewardDoubleScore;

  /**
   * _localFieldCount tells the parent how many observed fields the subclass tracks; the view
   * arguments map one to one onto the fields in declaration order.
   */
  protected DialogRewardDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding listFlowMediaContainer,
      RoundLinearLayout rewardDoubleAction,
      RoundTextView rewardDoubleActionMore,
      ImageView rewardDoubleActionPlay,
      RoundTextView rewardDoubleActionTitle,
      ImageView rewardDoubleClose,
      TextView rewardDoubleCloseTime,
      ImageView rewardDoublePrize,
      TextView rewardDoublePrompt,
      TextView rewardDoubleScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFlowMediaContainer = listFlowMediaContainer;
    this.rewardDoubleAction = rewardDoubleAction;
    this.rewardDoubleActionMore = rewardDoubleActionMore;
    this.rewardDoubleActionPlay = rewardDoubleActionPlay;
    this.rewardDoubleActionTitle = rewardDoubleActionTitle;
    this.rewardDoubleClose = rewardDoubleClose;
    this.rewardDoubleCloseTime = rewardDoubleCloseTime;
    this.rewardDoublePrize = rewardDoublePrize;
    this.rewardDoublePrompt = rewardDoublePrompt;
    this.rewardDoubleScore = rewardDoubleScore;
  }

  @NonNull
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated tree, which is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: the caller must attach the returned root, for example as a dialog's content
    // view.
    return ViewDataBinding.<DialogRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_double, null, false, component);
  }

  public static DialogRewardDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_reward_double.
    return (DialogRewardDoubleBinding)bind(component, view, R.layout.dialog_reward_double);
  }
}
