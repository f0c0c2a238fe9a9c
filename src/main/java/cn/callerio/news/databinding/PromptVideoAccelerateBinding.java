/*
 * Exposes the two child views of the prompt_video_accelerate layout, an AppCompatImageView and a
 * RoundTextView, as final fields. Instances come from inflating that layout or from wrapping a
 * view that is already inflated. Every path reaches ViewDataBinding with the fixed layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class PromptVideoAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RoundTextView tvText;

  /**
   * Both views are stored as given. The root view gets no field here and is only passed to the
   * base class as _root.
   */
  protected PromptVideoAccelerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, RoundTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvText = tvText;
  }

  /**
   * attachToRoot follows LayoutInflater: false means root only provides layout parameters.
   */
  @NonNull
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // @Deprecated overload. The component may be null and is passed on with the
    // prompt_video_accelerate layout id.
    return ViewDataBinding.<PromptVideoAccelerateBinding>inflateInternal(inflater, R.layout.prompt_video_accelerate, root, attachToRoot, component);
  }

  @NonNull
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<PromptVideoAccelerateBinding>inflateInternal(inflater, R.layout.prompt_video_accelerate, null, false, component);
  }

  public static PromptVideoAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromptVideoAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class for the fixed layout id.
    return (PromptVideoAccelerateBinding)bind(component, view, R.layout.prompt_video_accelerate);
  }
}
