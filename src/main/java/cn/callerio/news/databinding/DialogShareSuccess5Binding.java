/*
 * Declares typed references to the views of the dialog_share_success_5 layout and static methods
 * that inflate that layout or wrap an existing view in a binding. Overloads without a component
 * fill in DataBindingUtil's default component and then call the deprecated variants. Those
 * variants pass R.layout.dialog_share_success_5 to ViewDataBinding. The constructor only copies
 * its seventeen view arguments into final fields in order. A subclass decides which inflated view
 * becomes each field, and the root view is not exposed.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.JdTextView;

public abstract class DialogShareSuccess5Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final AppCompatImageView handGifs;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final JdTextView score;

  @NonNull
  public final RoundTextView stepCircle1;

  @NonNull
  public final AppCompatImageView stepCircle1Cover;

  @NonNull
  public final RoundTextView stepCircle2;

  @NonNull
  public final RoundTextView stepCircle3;

  @NonNull
  public final AppCompatTextView stepText1;

  @NonNull
  public final AppCompatTextView stepText2;

  @NonNull
  public final AppCompatTextView stepText3;

  @NonNull
  public final AppCompatTextView tabGuide;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  protected DialogShareSuccess5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView button, AppCompatTextView close, RoundLinearLayout content,
      AppCompatImageView handGifs, View line1, View line2, JdTextView score,
      RoundTextView stepCircle1, AppCompatImageView stepCircle1Cover, RoundTextView stepCircle2,
      RoundTextView stepCircle3, AppCompatTextView stepText1, AppCompatTextView stepText2,
      AppCompatTextView stepText3, AppCompatTextView tabGuide, AppCompatTextView title,
      AppCompatTextView unit) {
    // Passes the component, root view and observed-field count up to ViewDataBinding before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.content = content;
    this.handGifs = handGifs;
    this.line1 = line1;
    this.line2 = line2;
    this.score = score;
    this.stepCircle1 = stepCircle1;
    this.stepCircle1Cover = stepCircle1Cover;
    this.stepCircle2 = stepCircle2;
    this.stepCircle3 = stepCircle3;
    this.stepText1 = stepText1;
    this.stepText2 = stepText2;
    this.stepText3 = stepText3;
    this.tabGuide = tabGuide;
    this.title = title;
    this.unit = unit;
  }

  @NonNull
  public static DialogShareSuccess5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSuccess5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<DialogShareSuccess5Binding>inflateInternal(inflater, R.layout.dialog_share_success_5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSuccess5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSuccess5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogShareSuccess5Binding>inflateInternal(inflater, R.layout.dialog_share_success_5, null, false, component);
  }

  public static DialogShareSuccess5Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSuccess5Binding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is valid because this layout's id selects the binding class.
    return (DialogShareSuccess5Binding)bind(component, view, R.layout.dialog_share_success_5);
  }
}
