/*
 * Holds direct references to the eight id-carrying views of the task center sign layout and
 * provides static factories that inflate that layout or wrap an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_task_center_sign,
 * and bind goes through ViewDataBinding.bind with the same id. The concrete subclass finds the
 * views and passes them to the protected constructor, so the view fields are filled before any
 * factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of layout_task_center_sign.
 */
public abstract class LayoutTaskCenterSignBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final ImageView ivSignArrow;

  @NonNull
  public final ImageView ivSignBtn;

  @NonNull
  public final LinearLayout llSignBottom;

  @NonNull
  public final LinearLayout llSignContainer;

  @NonNull
  public final LinearLayout llSignDay;

  @NonNull
  public final LinearLayout llSignWeek;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignPoint;

  /**
   * The view parameters arrive in the order the subclass reads them from its mapped array;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field tracking.
   */
  protected LayoutTaskCenterSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignArrow,
      ImageView ivSignBtn,
      LinearLayout llSignBottom,
      LinearLayout llSignContainer,
      LinearLayout llSignDay,
      LinearLayout llSignWeek,
      TextView tvSignDay,
      TextView tvSignPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignArrow = ivSignArrow;
    this.ivSignBtn = ivSignBtn;
    this.llSignBottom = llSignBottom;
    this.llSignContainer = llSignContainer;
    this.llSignDay = llSignDay;
    this.llSignWeek = llSignWeek;
    this.tvSignDay = tvSignDay;
    this.tvSignPoint = tvSignPoint;
  }

  @NonNull
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterSignBinding>inflateInternal(inflater, R.layout.layout_task_center_sign, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterSignBinding>inflateInternal(inflater, R.layout.layout_task_center_sign, null, false, component);
  }

  public static LayoutTaskCenterSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view is matched against this layout's ids rather
    // than looked up from the view.
    return (LayoutTaskCenterSignBinding)bind(component, view, R.layout.layout_task_center_sign);
  }
}
