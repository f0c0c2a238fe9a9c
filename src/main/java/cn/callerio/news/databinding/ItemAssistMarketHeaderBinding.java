/*
 * Binding for item_assist_market_header, a layout with no id-bearing views, so the class holds no
 * view fields and only offers static inflate and bind entry points. Inflate builds a new tree from
 * R.layout.item_assist_market_header, while bind wraps an existing one. Both pass through
 * ViewDataBinding, and the short forms supply DataBindingUtil's default component. Callers reach
 * the inflated view through the binding's getRoot.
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

/**
 * Views of item_assist_market_header.
 */
public abstract class ItemAssistMarketHeaderBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ItemAssistMarketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAssistMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root still shapes the layout
    // params of the tree's root.
    return ViewDataBinding.<ItemAssistMarketHeaderBinding>inflateInternal(inflater, R.layout.item_assist_market_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not applied against a parent
    // and the caller must add the view.
    return ViewDataBinding.<ItemAssistMarketHeaderBinding>inflateInternal(inflater, R.layout.item_assist_market_header, null, false, component);
  }

  public static ItemAssistMarketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistMarketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_assist_market_header tree; the result is cast to this
    // class.
    return (ItemAssistMarketHeaderBinding)bind(component, view, R.layout.item_assist_market_header);
  }
}
