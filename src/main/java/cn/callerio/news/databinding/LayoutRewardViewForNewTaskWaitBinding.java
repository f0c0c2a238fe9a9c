/*
 * Exposes the single animation view of the new-task wait reward layout as a public final field.
 * Static factories either inflate that layout or wrap a view that is already inflated. Each short
 * overload fills in the default binding component and forwards to its longer overload, which calls
 * into ViewDataBinding with the fixed layout id.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutRewardViewForNewTaskWaitBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView reward;

  protected LayoutRewardViewForNewTaskWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView reward) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the concrete subclass supplies the view it found in slot 1.
    this.reward = reward;
  }

  @NonNull
  public static LayoutRewardViewForNewTaskWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardViewForNewTaskWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardViewForNewTaskWaitBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task_wait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardViewForNewTaskWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardViewForNewTaskWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, for the caller
    // to add.
    return ViewDataBinding.<LayoutRewardViewForNewTaskWaitBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task_wait, null, false, component);
  }

  public static LayoutRewardViewForNewTaskWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardViewForNewTaskWaitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to this type to hold.
    return (LayoutRewardViewForNewTaskWaitBinding)bind(component, view, R.layout.layout_reward_view_for_new_task_wait);
  }
}
