/*
 * Holds typed references to the eight id-carrying views of dialog_home_amount_changed and offers
 * static factories that inflate that layout or bind an existing view to it. Six of the views are
 * TextViews, one is an ImageView, and amountChangeAction is a ConstraintLayout container rather
 * than a leaf view. The fields are final and set once by a subclass constructor, and callers reach
 * an instance only through inflate or bind.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_home_amount_changed.
 */
public abstract class DialogHomeAmountChangedBinding extends ViewDataBinding {
  /**
   * A container, not a text view; amountChangeActionText is a separate field.
   */
  @NonNull
  public final ConstraintLayout amountChangeAction;

  @NonNull
  public final TextView amountChangeActionText;

  @NonNull
  public final TextView amountChangeButtonLabel;

  @NonNull
  public final ImageView amountChangeClose;

  @NonNull
  public final TextView amountChangeNotRemind;

  @NonNull
  public final TextView amountChangeText;

  @NonNull
  public final TextView amountChangeTips;

  @NonNull
  public final TextView amountChangeUnit;

  /**
   * Parameter order is alphabetical by view id, and a subclass must pass its views in exactly this
   * order; several neighbours are TextViews, so a swap would still compile.
   */
  protected DialogHomeAmountChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amountChangeAction,
      TextView amountChangeActionText,
      TextView amountChangeButtonLabel,
      ImageView amountChangeClose,
      TextView amountChangeNotRemind,
      TextView amountChangeText,
      TextView amountChangeTips,
      TextView amountChangeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountChangeAction = amountChangeAction;
    this.amountChangeActionText = amountChangeActionText;
    this.amountChangeButtonLabel = amountChangeButtonLabel;
    this.amountChangeClose = amountChangeClose;
    this.amountChangeNotRemind = amountChangeNotRemind;
    this.amountChangeText = amountChangeText;
    this.amountChangeTips = amountChangeTips;
    this.amountChangeUnit = amountChangeUnit;
  }

  /**
   * Uses the default component held by DataBindingUtil.
   */
  @NonNull
  public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from R.layout.dialog_home_amount_changed, so the
    // returned object is a subclass of this type.
    return ViewDataBinding.<DialogHomeAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_home_amount_changed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeAmountChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<DialogHomeAmountChangedBinding>inflateInternal(inflater, R.layout.dialog_home_amount_changed, null, false, component);
  }

  public static DialogHomeAmountChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeAmountChangedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from the dialog_home_amount_changed layout.
    return (DialogHomeAmountChangedBinding)bind(component, view, R.layout.dialog_home_amount_changed);
  }
}
