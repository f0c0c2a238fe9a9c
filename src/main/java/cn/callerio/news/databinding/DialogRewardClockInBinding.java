/*
 * Gives typed access to the views of dialog_reward_clock_in and to the binding of a layout
 * included inside it. Most fields are views, but listFlowMediaContainer is itself a binding object
 * whose own views are reached through it. The root view is clRewardDoubleContainer. The inflate
 * and bind overloads all delegate to the AndroidX ViewDataBinding helpers, which build the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class DialogRewardClockInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRewardDoubleContainer;

  @NonNull
  public final RelativeLayout clRewardDoubleInfo;

  @NonNull
  public final RoundTextView closeText;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  /**
   * A nested binding for the included mob_view_dialog_list_flow layout, not a view. Its lifecycle
   * and rebinds follow this binding.
   */
  @NonNull
  public final MobViewDialogListFlowBinding listFlowMediaContainer;

  /**
   * _localFieldCount counts observed fields. The subclass passes 1 for the included binding.
   * Several parameters share TextView, ImageView or ConstraintLayout, so the argument order alone
   * decides which field gets which view.
   */
  protected DialogRewardClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRewardDoubleContainer, RelativeLayout clRewardDoubleInfo,
      RoundTextView closeText, TextView countDownTime, ImageView dialogClose, TextView dialogDesc,
      TextView dialogTitle, ImageView dialogTitleIcon, ConstraintLayout dialogTitleLayout,
      MobViewDialogListFlowBinding listFlowMediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRewardDoubleContainer = clRewardDoubleContainer;
    this.clRewardDoubleInfo = clRewardDoubleInfo;
    this.closeText = closeText;
    this.countDownTime = countDownTime;
    this.dialogClose = dialogClose;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.dialogTitleIcon = dialogTitleIcon;
    this.dialogTitleLayout = dialogTitleLayout;
    this.listFlowMediaContainer = listFlowMediaContainer;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters.
    return ViewDataBinding.<DialogRewardClockInBinding>inflateInternal(inflater, R.layout.dialog_reward_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached root.
    return ViewDataBinding.<DialogRewardClockInBinding>inflateInternal(inflater, R.layout.dialog_reward_clock_in, null, false, component);
  }

  public static DialogRewardClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from dialog_reward_clock_in.
    return (DialogRewardClockInBinding)bind(component, view, R.layout.dialog_reward_clock_in);
  }
}
