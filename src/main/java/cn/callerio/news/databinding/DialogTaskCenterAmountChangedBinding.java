/*
 * Holds typed references to the seven views of the dialog_task_center_amount_changed layout and
 * provides the static ways to get a binding for it. The inflate overloads build the views from the
 * layout resource, and bind wraps a view tree that already exists. Both paths go through the
 * ViewDataBinding helpers, which return the concrete subclass; its constructor fills these fields.
 * Overloads without a component argument pass DataBindingUtil's default component instead.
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

import cn.callerio.news.R;

/**
 * Views of dialog_task_center_amount_changed.
 */
public abstract class DialogTaskCenterAmountChangedBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view object
   * for the whole life of the binding.
   */
  @NonNull
  public final TextView amountChangeAction;

  @NonNull
  public final TextView amountChangeActionLabel;

  @NonNull
  public final ImageView amountChangeClose;

  @NonNull
  public final TextView amountChangeCoin;

  @NonNull
  public final ImageView amountChangeIcon;

  @NonNull
  public final TextView amountChangeRedBox;

  @NonNull
  public final TextView amountChangeTitle;

  /**
   * The view arguments come in field order, and the subclass supplies them by position from its
   * bindings array, so reordering these parameters means reordering the casts there too.
   */
  protected DialogTaskCenterAmountChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountChangeAction,
      TextView amountChangeActionLabel,
      ImageView amountChangeClose,
      TextView amountChangeCoin,
      ImageView amountChangeIcon,
      TextView amountChangeRedBox,
      TextView amountChangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountChangeAction = amountChangeAction;
    this.amountChangeActionLabel = amountChangeActionLabel;
    this.amountChangeClose = amountChangeClose;
    this.amountChangeCoin = amountChangeCoin;
    this.amountChangeIcon = amountChangeIcon;
    this.amountChangeRedBox = amountChangeRedBox;
    this.amountChangeTitle = amountChangeTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new views, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_task_center_amount_changed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is detached and gets no layout parameters from a
   * parent; the caller must place it in a dialog or container.
   */
  @NonNull
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_task_center_amount_changed, null, false, component);
  }

  public static DialogTaskCenterAmountChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_task_center_amount_changed for the lookup to produce this
   * binding type, which the cast then assumes.
   */
  @Deprecated
  public static DialogTaskCenterAmountChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterAmountChangedBinding)bind(component, view, R.layout.dialog_task_center_amount_changed);
  }
}
