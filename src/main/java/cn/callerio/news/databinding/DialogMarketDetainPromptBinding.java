/*
 * Holds typed references to the four views of the dialog_market_detain_prompt layout: an action
 * text, a cancel text, a close image and a prompt text. It offers inflate and bind factories.
 * Every overload resolves to inflateInternal or bind with this layout id. The versions without a
 * component argument supply DataBindingUtil's default component, and the concrete subclass
 * supplies the views through the protected constructor.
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
 * Views of dialog_market_detain_prompt.
 */
public abstract class DialogMarketDetainPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketDetainAction;

  @NonNull
  public final TextView marketDetainCancel;

  @NonNull
  public final ImageView marketDetainClose;

  /**
   * Like the other fields, it is final and assigned once, so the view reference stays the same for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView marketDetainPrompt;

  /**
   * The parameters come in the same order as the ids in the subclass's sViewsWithIds, from slot 1
   * to slot 4.
   */
  protected DialogMarketDetainPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marketDetainAction,
      TextView marketDetainCancel,
      ImageView marketDetainClose,
      TextView marketDetainPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketDetainAction = marketDetainAction;
    this.marketDetainCancel = marketDetainCancel;
    this.marketDetainClose = marketDetainClose;
    this.marketDetainPrompt = marketDetainPrompt;
  }

  @NonNull
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater use root's layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketDetainPromptBinding>inflateInternal(inflater, R.layout.dialog_market_detain_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketDetainPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketDetainPromptBinding>inflateInternal(inflater, R.layout.dialog_market_detain_prompt, null, false, component);
  }

  public static DialogMarketDetainPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketDetainPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id, so the view passed in must be the root of a
    // dialog_market_detain_prompt tree for the cast to hold.
    return (DialogMarketDetainPromptBinding)bind(component, view, R.layout.dialog_market_detain_prompt);
  }
}
