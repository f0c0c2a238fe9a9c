/*
 * Gives code access to the three text views of the dialog_tips layout as fields. The static
 * factories inflate or bind through ViewDataBinding, which returns DialogTipsBindingImpl typed as
 * this class. The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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
 * Views of dialog_tips.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Receives button, desc and title in the same order as the bindings slots 1 to 3 that the
   * subclass passes.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      TextView desc,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.title = title;
  }

  /**
   * With attachToRoot false, the returned binding's root is not yet in the hierarchy. With true,
   * it has been added to root.
   */
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  /**
   * For a view already inflated from dialog_tips. The view must come from that layout for the cast
   * to hold.
   */
  public static DialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
  }
}
