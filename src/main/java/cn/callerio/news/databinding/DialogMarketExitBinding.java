/*
 * Wraps dialog_market_exit, whose only id-bearing view is a CircleImageView. Static factories
 * either inflate the layout or bind an existing view, and all of them pass the layout id to the
 * ViewDataBinding runtime, which chooses the concrete subclass. The overloads without a component
 * fill in DataBindingUtil's default component.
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
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class DialogMarketExitBinding extends ViewDataBinding {
  /**
   * The only typed view reference; reach other views through getRoot().
   */
  @NonNull
  public final CircleImageView imageView;

  protected DialogMarketExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DialogMarketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketExitBinding>inflateInternal(inflater, R.layout.dialog_market_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes stay unresolved until the caller attaches
    // it.
    return ViewDataBinding.<DialogMarketExitBinding>inflateInternal(inflater, R.layout.dialog_market_exit, null, false, component);
  }

  public static DialogMarketExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a dialog_market_exit inflation, because of the
    // cast.
    return (DialogMarketExitBinding)bind(component, view, R.layout.dialog_market_exit);
  }
}
