/*
 * Declares typed view references for the dialog_share_success_4 layout and the static methods that
 * create a binding for it, either by inflating the layout or by wrapping a view that is already
 * inflated. Each public overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload that takes one. Those deprecated overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_share_success_4. The constructor
 * assigns the thirteen views in parameter order, and a subclass supplies them from the inflated
 * tree. The root view has no field here.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.FakeBoldTextView;
import cn.callerio.news.view.JdTextView;

public abstract class DialogShareSuccess4Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RoundConstraintLayout content;

  @NonNull
  public final AppCompatImageView icProgress;

  @NonNull
  public final JdTextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final FakeBoldTextView priceUnit;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final FakeBoldTextView tips3;

  @NonNull
  public final AppCompatImageView tips3Dian;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView withdrawHead;

  protected DialogShareSuccess4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView button, AppCompatImageView close, RoundConstraintLayout content,
      AppCompatImageView icProgress, JdTextView price, LinearLayout priceGroup,
      FakeBoldTextView priceUnit, AppCompatTextView tips1, AppCompatTextView tips2,
      FakeBoldTextView tips3, AppCompatImageView tips3Dian, TextView title,
      AppCompatImageView withdrawHead) {
    // The parent keeps the component, the root view and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.content = content;
    this.icProgress = icProgress;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceUnit = priceUnit;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips3Dian = tips3Dian;
    this.title = title;
    this.withdrawHead = withdrawHead;
  }

  @NonNull
  public static DialogShareSuccess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSuccess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root as parent; it is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogShareSuccess4Binding>inflateInternal(inflater, R.layout.dialog_share_success_4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSuccess4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSuccess4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the new view unattached and without parent layout params.
    return ViewDataBinding.<DialogShareSuccess4Binding>inflateInternal(inflater, R.layout.dialog_share_success_4, null, false, component);
  }

  public static DialogShareSuccess4Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSuccess4Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, which is what makes the downcast hold.
    return (DialogShareSuccess4Binding)bind(component, view, R.layout.dialog_share_success_4);
  }
}
