/*
 * Holds the eight id-bearing views of dialog_new_task_withdraw_tips: a RoundTextView named button,
 * an ImageView named close and six TextViews. Each inflate overload converges on
 * ViewDataBinding.inflateInternal with R.layout.dialog_new_task_withdraw_tips, and each bind
 * overload on ViewDataBinding.bind with that id. Component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the views, so the field
 * set here must match the ids that constructor maps.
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

import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Views of dialog_new_task_withdraw_tips.
 */
public abstract class DialogNewTaskWithdrawTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView iconDesc;

  @NonNull
  public final TextView iconTips;

  @NonNull
  public final TextView iconTips2;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow id order, button through title, matching slots 1 to 8 of the bindings array
   * in the subclass; swapping two TextView arguments would compile and silently swap the fields.
   */
  protected DialogNewTaskWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView button,
      ImageView close,
      TextView desc,
      TextView iconDesc,
      TextView iconTips,
      TextView iconTips2,
      TextView iconTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.desc = desc;
    this.iconDesc = iconDesc;
    this.iconTips = iconTips;
    this.iconTips2 = iconTips2;
    this.iconTitle = iconTitle;
    this.title = title;
  }

  @NonNull
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none get the same result as the deprecated
    // overload with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
    // params.
    return ViewDataBinding.<DialogNewTaskWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_new_task_withdraw_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogNewTaskWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_new_task_withdraw_tips, null, false, component);
  }

  public static DialogNewTaskWithdrawTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id back to this type.
    return (DialogNewTaskWithdrawTipsBinding)bind(component, view, R.layout.dialog_new_task_withdraw_tips);
  }
}
