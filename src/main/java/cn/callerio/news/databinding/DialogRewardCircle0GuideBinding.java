/*
 * Binding type for dialog_reward_circle_0_guide, a layout with no id-bearing views, so it declares
 * no view fields at all. The static inflate and bind factories route to the ViewDataBinding
 * helpers with R.layout.dialog_reward_circle_0_guide, and the overloads without a component
 * argument pass DataBindingUtil's default component. The root view is reached through the base
 * class.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_0_guide.
 */
public abstract class DialogRewardCircle0GuideBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because the layout exposes none; only the base class state is set.
   */
  protected DialogRewardCircle0GuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRewardCircle0GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle0GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<DialogRewardCircle0GuideBinding>inflateInternal(inflater, R.layout.dialog_reward_circle_0_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle0GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle0GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogRewardCircle0GuideBinding>inflateInternal(inflater, R.layout.dialog_reward_circle_0_guide, null, false, component);
  }

  public static DialogRewardCircle0GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle0GuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_reward_circle_0_guide tree, or the cast throws
    // ClassCastException.
    return (DialogRewardCircle0GuideBinding)bind(component, view, R.layout.dialog_reward_circle_0_guide);
  }
}
