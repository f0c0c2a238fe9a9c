/*
 * Declares typed handles to the dialog_reward_step_exchange_double layout: six plain views plus
 * the binding of an included mob_view_dialog_list_flow layout. Callers get an instance from the
 * inflate overloads, which create the tree, or from bind, which wraps an existing one. Both paths
 * go through ViewDataBinding, and a subclass constructor supplies the handles that the protected
 * constructor stores. Nothing here binds data; the fields are read-only entry points into the
 * dialog's views.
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
 * Views of dialog_reward_step_exchange_double.
 */
public abstract class DialogRewardStepExchangeDoubleBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included layout rather than a view. The subclass observes it
   * as local field 0 and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  /**
   * The view fields below are final and assigned once in the constructor from the views found
   * under matching ids.
   */
  @NonNull
  public final TextView rewardStepExchangeDoubleAction;

  @NonNull
  public final TextView rewardStepExchangeDoubleAwardAmount;

  @NonNull
  public final ImageView rewardStepExchangeDoubleClose;

  @NonNull
  public final TextView rewardStepExchangeDoubleCountDown;

  @NonNull
  public final TextView rewardStepExchangeDoubleTips;

  @NonNull
  public final TextView rewardStepExchangeDoubleTitle;

  /**
   * The subclass passes 1 as _localFieldCount, for the included binding. The parameter order must
   * match the subclass's slot order.
   */
  protected DialogRewardStepExchangeDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding listFlowMediaContainer,
      TextView rewardStepExchangeDoubleAction,
      TextView rewardStepExchangeDoubleAwardAmount,
      ImageView rewardStepExchangeDoubleClose,
      TextView rewardStepExchangeDoubleCountDown,
      TextView rewardStepExchangeDoubleTips,
      TextView rewardStepExchangeDoubleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFlowMediaContainer = listFlowMediaContainer;
    this.rewardStepExchangeDoubleAction = rewardStepExchangeDoubleAction;
    this.rewardStepExchangeDoubleAwardAmount = rewardStepExchangeDoubleAwardAmount;
    this.rewardStepExchangeDoubleClose = rewardStepExchangeDoubleClose;
    this.rewardStepExchangeDoubleCountDown = rewardStepExchangeDoubleCountDown;
    this.rewardStepExchangeDoubleTips = rewardStepExchangeDoubleTips;
    this.rewardStepExchangeDoubleTitle = rewardStepExchangeDoubleTitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogRewardStepExchangeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly and inflates
   * R.layout.dialog_reward_step_exchange_double via inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogRewardStepExchangeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardStepExchangeDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange_double, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached.
   */
  @NonNull
  public static DialogRewardStepExchangeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardStepExchangeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardStepExchangeDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_step_exchange_double, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating a new one.
   */
  public static DialogRewardStepExchangeDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardStepExchangeDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardStepExchangeDoubleBinding)bind(component, view, R.layout.dialog_reward_step_exchange_double);
  }
}
