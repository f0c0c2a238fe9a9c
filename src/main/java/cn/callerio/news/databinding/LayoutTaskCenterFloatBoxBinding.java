/*
 * Exposes the four id-bearing views of layout_task_center_float_box (a Lottie icon, two text views
 * and the LinearLayout floatBoxPromptView) together with static helpers that inflate the layout or
 * wrap an inflated root. Inflation is handed to ViewDataBinding.inflateInternal with this layout's
 * id. LayoutTaskCenterFloatBoxBindingImpl supplies the views to the constructor from slots 1 to 4.
 * No variables exist, so callers update these views directly.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of layout_task_center_float_box.
 */
public abstract class LayoutTaskCenterFloatBoxBinding extends ViewDataBinding {
  /**
   * Set once in the constructor: floatBoxIcon comes from slot 1 of the subclass's array and
   * floatBoxPromptView from slot 4.
   */
  @NonNull
  public final LottieAnimationView floatBoxIcon;

  @NonNull
  public final TextView floatBoxMessage;

  @NonNull
  public final TextView floatBoxPrompt;

  @NonNull
  public final LinearLayout floatBoxPromptView;

  /**
   * floatBoxMessage and floatBoxPrompt are both TextView, so their positions here and in the
   * subclass call must stay aligned.
   */
  protected LayoutTaskCenterFloatBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView floatBoxIcon,
      TextView floatBoxMessage,
      TextView floatBoxPrompt,
      LinearLayout floatBoxPromptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBoxIcon = floatBoxIcon;
    this.floatBoxMessage = floatBoxMessage;
    this.floatBoxPrompt = floatBoxPrompt;
    this.floatBoxPromptView = floatBoxPromptView;
  }

  /**
   * When attachToRoot is true, the view is added to root. Otherwise root only informs the layout
   * parameters and may be null.
   */
  @NonNull
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterFloatBoxBinding>inflateInternal(inflater, R.layout.layout_task_center_float_box, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterFloatBoxBinding>inflateInternal(inflater, R.layout.layout_task_center_float_box, null, false, component);
  }

  /**
   * Wraps an inflated root of this layout, using the default component.
   */
  public static LayoutTaskCenterFloatBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterFloatBoxBinding)bind(component, view, R.layout.layout_task_center_float_box);
  }
}
