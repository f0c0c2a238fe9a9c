/*
 * Typed access to the title, message and refresh text views of the market prompt dialog layout,
 * with static inflate and bind entry points. All overloads pass the market_dialog_prompt resource
 * to ViewDataBinding; those without a component argument use the default binding component.
 */
package app.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.module.market.R;

/**
 * Views of market_dialog_prompt.
 */
public abstract class MarketPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views in declaration order; all three are TextViews, so a swapped
   * argument compiles without warning.
   */
  protected MarketPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      TextView refreshButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
  }

  @NonNull
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketPromptBinding>inflateInternal(inflater, R.layout.market_dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<MarketPromptBinding>inflateInternal(inflater, R.layout.market_dialog_prompt, null, false, component);
  }

  public static MarketPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from market_dialog_prompt; the cast narrows the loosely typed
    // generic result.
    return (MarketPromptBinding)bind(component, view, R.layout.market_dialog_prompt);
  }
}
