/*
 * Typed access to the nine views of the market task item layout, plus static entry points that
 * either inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with the market_item_market_task resource, and the forms
 * without a component argument fill in the default binding component. The concrete subclass
 * supplies the views to the protected constructor, which stores each one once in a final field.
 */
package app.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.DownloadProgressButton;

import cn.callerio.news.module.market.R;

/**
 * Views of market_item_market_task.
 */
public abstract class ItemMarketTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DownloadProgressButton progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order the subclass mapped them; swapping two arguments of the same type,
   * such as tvDesc and tvPrice, still compiles but binds the wrong views.
   */
  protected ItemMarketTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      DownloadProgressButton progressBar,
      TextView tvDesc,
      TextView tvPrice,
      TextView tvPrompt,
      TextView tvState,
      TextView tvSub,
      TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
    this.tvState = tvState;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTaskBinding>inflateInternal(inflater, R.layout.market_item_market_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached and the caller
    // places it.
    return ViewDataBinding.<ItemMarketTaskBinding>inflateInternal(inflater, R.layout.market_item_market_task, null, false, component);
  }

  public static ItemMarketTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from market_item_market_task; it narrows the loosely
    // typed generic result.
    return (ItemMarketTaskBinding)bind(component, view, R.layout.market_item_market_task);
  }
}
