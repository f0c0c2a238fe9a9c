/*
 * Exposes the action, exit and message TextViews of the dialog_market_media_prompt layout as final
 * fields. It creates the binding through static inflate and bind methods. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component. Those call
 * inflateInternal or bind with this layout's id, and the concrete subclass resolves the views and
 * passes them to the protected constructor.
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
 * Views of dialog_market_media_prompt.
 */
public abstract class DialogMarketMediaPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketPromptAction;

  @NonNull
  public final TextView marketPromptExit;

  @NonNull
  public final TextView marketPromptMessage;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogMarketMediaPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketPromptAction,
      TextView marketPromptExit,
      TextView marketPromptMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketPromptAction = marketPromptAction;
    this.marketPromptExit = marketPromptExit;
    this.marketPromptMessage = marketPromptMessage;
  }

  @NonNull
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the same layout id, so the choice affects only parent handling and
    // attachment.
    return ViewDataBinding.<DialogMarketMediaPromptBinding>inflateInternal(inflater, R.layout.dialog_market_media_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<DialogMarketMediaPromptBinding>inflateInternal(inflater, R.layout.dialog_market_media_prompt, null, false, component);
  }

  public static DialogMarketMediaPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketMediaPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout fails this cast.
    return (DialogMarketMediaPromptBinding)bind(component, view, R.layout.dialog_market_media_prompt);
  }
}
