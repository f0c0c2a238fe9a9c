/*
 * Declares typed handles to the dialog_reward_lottery_result layout: four plain views and the
 * binding of an included mob_view_dialog_list_flow layout. The inflate overloads create the tree
 * and bind wraps an existing one; both go through ViewDataBinding and end in the subclass
 * constructor, which passes the handles here.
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
 * Views of dialog_reward_lottery_result.
 */
public abstract class DialogRewardLotteryResultBinding extends ViewDataBinding {
  /**
   * Final fields assigned once in the constructor. The plain views come from ids in the layout.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView dialogTitle;

  /**
   * This holds a nested binding rather than a view; the included layout's own views are reached
   * through it. The subclass observes it as local field 0.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  /**
   * The subclass passes 1 as _localFieldCount, which accounts for the included binding.
   */
  protected DialogRewardLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      TextView closeText,
      TextView countDownTime,
      TextView dialogTitle,
      MobViewDialogListFlowBinding listFlowMediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.closeText = closeText;
    this.countDownTime = countDownTime;
    this.dialogTitle = dialogTitle;
    this.listFlowMediaContainer = listFlowMediaContainer;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_reward_lottery_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_reward_lottery_result, null, false, component);
  }

  /**
   * Wraps a tree already inflated from R.layout.dialog_reward_lottery_result, using the default
   * component.
   */
  public static DialogRewardLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardLotteryResultBinding)bind(component, view, R.layout.dialog_reward_lottery_result);
  }
}
