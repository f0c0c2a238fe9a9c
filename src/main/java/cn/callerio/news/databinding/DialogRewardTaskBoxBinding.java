/*
 * Holds the nine id-bearing parts of the dialog_reward_task_box layout as final fields: images,
 * several text views, and listFlowMediaContainer. That last field is a
 * MobViewDialogListFlowBinding for an included layout, not a plain view. Static inflate overloads
 * create the layout with or without a parent, and the bind overloads attach to a tree that is
 * already inflated. All of them pass R.layout.dialog_reward_task_box to ViewDataBinding, and the
 * non-deprecated ones also supply DataBindingUtil.getDefaultComponent().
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

import cn.callerio.news.R;

/**
 * Views of dialog_reward_task_box.
 */
public abstract class DialogRewardTaskBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Nested binding for the included list-flow layout; the included views are reached through it.
   * DialogRewardTaskBoxBindingImpl forwards invalidation, the lifecycle owner and pending-binding
   * checks to it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  @NonNull
  public final TextView rewardTaskBoxAction;

  @NonNull
  public final TextView rewardTaskBoxActionLabel;

  @NonNull
  public final ImageView rewardTaskBoxCase;

  @NonNull
  public final TextView rewardTaskBoxDesc;

  @NonNull
  public final TextView rewardTaskBoxScore;

  @NonNull
  public final ImageView rewardTaskBoxTitleBg;

  @NonNull
  public final TextView rewardTaskDirectlyReceive;

  /**
   * Receives views that a subclass has already resolved. _localFieldCount tells the base class how
   * many observed slots to reserve; DialogRewardTaskBoxBindingImpl passes 1, for the included
   * binding.
   */
  protected DialogRewardTaskBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      MobViewDialogListFlowBinding listFlowMediaContainer,
      TextView rewardTaskBoxAction,
      TextView rewardTaskBoxActionLabel,
      ImageView rewardTaskBoxCase,
      TextView rewardTaskBoxDesc,
      TextView rewardTaskBoxScore,
      ImageView rewardTaskBoxTitleBg,
      TextView rewardTaskDirectlyReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listFlowMediaContainer = listFlowMediaContainer;
    this.rewardTaskBoxAction = rewardTaskBoxAction;
    this.rewardTaskBoxActionLabel = rewardTaskBoxActionLabel;
    this.rewardTaskBoxCase = rewardTaskBoxCase;
    this.rewardTaskBoxDesc = rewardTaskBoxDesc;
    this.rewardTaskBoxScore = rewardTaskBoxScore;
    this.rewardTaskBoxTitleBg = rewardTaskBoxTitleBg;
    this.rewardTaskDirectlyReceive = rewardTaskDirectlyReceive;
  }

  @NonNull
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTaskBoxBinding>inflateInternal(inflater, R.layout.dialog_reward_task_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // params taken from a parent.
    return ViewDataBinding.<DialogRewardTaskBoxBinding>inflateInternal(inflater, R.layout.dialog_reward_task_box, null, false, component);
  }

  public static DialogRewardTaskBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardTaskBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout. The cast assumes the library returns the
    // binding class registered for R.layout.dialog_reward_task_box.
    return (DialogRewardTaskBoxBinding)bind(component, view, R.layout.dialog_reward_task_box);
  }
}
