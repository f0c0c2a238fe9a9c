/*
 * Holds typed references for dialog_reward_common: six id-bearing views plus
 * listFlowMediaContainer, which is the nested binding of an included layout rather than a view.
 * Static inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * substituting DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view
 * already inflated from this layout. The concrete subclass supplies every reference through the
 * protected constructor, so the nested binding is built together with the outer one.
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
 * Views of dialog_reward_common.
 */
public abstract class DialogRewardCommonBinding extends ViewDataBinding {
  /**
   * A binding, not a view; the concrete subclass tracks it as an observed field and forwards
   * invalidation, pending-binding checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  @NonNull
  public final TextView rewardCommonAction;

  @NonNull
  public final TextView rewardCommonActionLabel;

  @NonNull
  public final TextView rewardCommonAwardAmount;

  @NonNull
  public final ImageView rewardCommonClose;

  @NonNull
  public final TextView rewardCommonCountDown;

  @NonNull
  public final TextView rewardCommonTitle;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the slot for the nested binding, and
   * passes the views in the order of its slots 1 to 7.
   */
  protected DialogRewardCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobViewDialogListFlowBinding listFlowMediaContainer,
      TextView rewardCommonAction,
      TextView rewardCommonActionLabel,
      TextView rewardCommonAwardAmount,
      ImageView rewardCommonClose,
      TextView rewardCommonCountDown,
      TextView rewardCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listFlowMediaContainer = listFlowMediaContainer;
    this.rewardCommonAction = rewardCommonAction;
    this.rewardCommonActionLabel = rewardCommonActionLabel;
    this.rewardCommonAwardAmount = rewardCommonAwardAmount;
    this.rewardCommonClose = rewardCommonClose;
    this.rewardCommonCountDown = rewardCommonCountDown;
    this.rewardCommonTitle = rewardCommonTitle;
  }

  @NonNull
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardCommonBinding>inflateInternal(inflater, R.layout.dialog_reward_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to add.
    return ViewDataBinding.<DialogRewardCommonBinding>inflateInternal(inflater, R.layout.dialog_reward_common, null, false, component);
  }

  public static DialogRewardCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardCommonBinding)bind(component, view, R.layout.dialog_reward_common);
  }
}
