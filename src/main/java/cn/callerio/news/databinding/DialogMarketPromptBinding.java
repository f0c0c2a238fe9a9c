/*
 * Gives typed access to the cancel, message and refresh TextViews of the dialog_market_prompt
 * layout. Its static inflate and bind methods create the binding. Each convenience overload adds
 * DataBindingUtil's default component and then hands off to inflateInternal or bind with this
 * layout id. The view references arrive through the protected constructor, which the concrete
 * subclass calls once it has mapped the inflated tree.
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
 * Views of dialog_market_prompt.
 */
public abstract class DialogMarketPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketPromptCancel;

  @NonNull
  public final TextView marketPromptMessage;

  /**
   * Final and set once, so it always refers to the view found when the binding was created.
   */
  @NonNull
  public final TextView marketPromptRefresh;

  /**
   * The argument order must stay cancel, message, refresh, which is the order the subclass passes
   * slots 1 to 3.
   */
  protected DialogMarketPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketPromptCancel,
      TextView marketPromptMessage,
      TextView marketPromptRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketPromptCancel = marketPromptCancel;
    this.marketPromptMessage = marketPromptMessage;
    this.marketPromptRefresh = marketPromptRefresh;
  }

  @NonNull
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root right away; false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketPromptBinding>inflateInternal(inflater, R.layout.dialog_market_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketPromptBinding>inflateInternal(inflater, R.layout.dialog_market_prompt, null, false, component);
  }

  public static DialogMarketPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_market_prompt.
    return (DialogMarketPromptBinding)bind(component, view, R.layout.dialog_market_prompt);
  }
}
