/*
 * Declares typed handles to the views of the dialog_reward_gold_egg_acquire layout and the static
 * ways to obtain them. The inflate overloads create a new tree from that layout and return its
 * binding; bind wraps a tree that already exists. Both paths go through ViewDataBinding, and the
 * subclass constructor supplies the views found by id to the protected constructor here. This
 * class only stores those views; it holds no state of its own and binds no data.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_gold_egg_acquire.
 */
public abstract class DialogRewardGoldEggAcquireBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the view the subclass
   * found under the matching id. None is reassigned later.
   */
  @NonNull
  public final ConstraintLayout clDoubleCard;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView doubleRewardImage;

  @NonNull
  public final TextView giveUpView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LinearLayout llSuccessGroup;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSuccessText;

  @NonNull
  public final TextView tvUnitTips;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. For
   * this layout the subclass passes 0, because there are no includes or variables.
   */
  protected DialogRewardGoldEggAcquireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDoubleCard,
      ConstraintLayout clNormal,
      ImageView closeView,
      TextView descText,
      ImageView doubleRewardImage,
      TextView giveUpView,
      ImageView ivAnim,
      LinearLayout llSuccessGroup,
      TextView okBtn,
      TextView rewardText,
      ConstraintLayout scoreLayout,
      TextView titleText,
      TextView tvSuccessText,
      TextView tvUnitTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoubleCard = clDoubleCard;
    this.clNormal = clNormal;
    this.closeView = closeView;
    this.descText = descText;
    this.doubleRewardImage = doubleRewardImage;
    this.giveUpView = giveUpView;
    this.ivAnim = ivAnim;
    this.llSuccessGroup = llSuccessGroup;
    this.okBtn = okBtn;
    this.rewardText = rewardText;
    this.scoreLayout = scoreLayout;
    this.titleText = titleText;
    this.tvSuccessText = tvSuccessText;
    this.tvUnitTips = tvUnitTips;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the returned tree is not added to it.
   */
  @NonNull
  public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly. All other inflate paths end here or
   * in the parentless overload below, both of which inflate
   * R.layout.dialog_reward_gold_egg_acquire through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardGoldEggAcquireBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_acquire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view comes back detached for the
   * caller to place.
   */
  @NonNull
  public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardGoldEggAcquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardGoldEggAcquireBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_acquire, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component. The result is tied to R.layout.dialog_reward_gold_egg_acquire.
   */
  public static DialogRewardGoldEggAcquireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardGoldEggAcquireBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardGoldEggAcquireBinding)bind(component, view, R.layout.dialog_reward_gold_egg_acquire);
  }
}
