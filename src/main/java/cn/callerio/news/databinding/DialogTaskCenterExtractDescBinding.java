/*
 * Holds the confirm button text view and the description text view of the
 * dialog_task_center_extract_desc layout and provides the static ways to get a binding for it.
 * inflate creates the views from the layout resource, while bind wraps an existing root. Both
 * return the concrete subclass, whose constructor assigns the two fields. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_task_center_extract_desc.
 */
public abstract class DialogTaskCenterExtractDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * btnComfirm and tvDesc arrive in the same order as the subclass casts array slots 1 and 2, so
   * that order must stay in step with it.
   */
  protected DialogTaskCenterExtractDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComfirm,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.tvDesc = tvDesc;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds getRoot()
   * to its container.
   */
  @NonNull
  public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterExtractDescBinding>inflateInternal(inflater, R.layout.dialog_task_center_extract_desc, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterExtractDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterExtractDescBinding>inflateInternal(inflater, R.layout.dialog_task_center_extract_desc, null, false, component);
  }

  public static DialogTaskCenterExtractDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of dialog_task_center_extract_desc, since the result is
   * cast to this binding type.
   */
  @Deprecated
  public static DialogTaskCenterExtractDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterExtractDescBinding)bind(component, view, R.layout.dialog_task_center_extract_desc);
  }
}
