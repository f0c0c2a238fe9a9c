/*
 * Exposes the four id-bearing views of layout_reward_view_for_egg (a background image, a text
 * label, a progress bar and a Lottie animation) along with static helpers to create or attach the
 * binding. The inflate overloads pass inflation to ViewDataBinding.inflateInternal with this
 * layout's id, and bind wraps a view that is already inflated. LayoutRewardViewForEggBindingImpl
 * fills the final fields from its slot array, and there are no variables to set afterwards.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of layout_reward_view_for_egg.
 */
public abstract class LayoutRewardViewForEggBinding extends ViewDataBinding {
  /**
   * Set only by the constructor. bgImage comes from slot 1 of the subclass's array and reward from
   * slot 4.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView reward;

  /**
   * The parameter order must match the order in which the subclass passes its casts. A mismatch
   * between differently typed views fails to compile, but reordering two views of the same type
   * would go unnoticed.
   */
  protected LayoutRewardViewForEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage,
      AppCompatTextView label,
      ProgressBar progressBar,
      LottieAnimationView reward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.label = label;
    this.progressBar = progressBar;
    this.reward = reward;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root, which may be
   * null, only shapes the layout parameters.
   */
  @NonNull
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardViewForEggBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_egg, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and without container layout parameters.
   */
  @NonNull
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardViewForEggBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_egg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutRewardViewForEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardViewForEggBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRewardViewForEggBinding)bind(component, view, R.layout.layout_reward_view_for_egg);
  }
}
