/*
 * Holds the seven id-bearing views of item_assist_market (a DownloadProgressButton, an ImageView,
 * a plain View and four TextViews) and offers static inflate and bind entry points. Inflate builds
 * a new view tree from the layout, while bind wraps an existing one. Both routes reach
 * ViewDataBinding with R.layout.item_assist_market and a binding component; the non-deprecated
 * forms fill in DataBindingUtil's default component. A subclass passes the views to the protected
 * constructor in the fixed order action, amount, description, divider, icon, progress, title.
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

import cn.callerio.news.view.DownloadProgressButton;

import cn.callerio.news.R;

/**
 * Views of item_assist_market.
 */
public abstract class ItemAssistMarketBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressButton action;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  /**
   * Typed as View rather than a widget, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is alphabetical by field name and must match the order in which the subclass
   * casts its bindings array; swapping two TextView arguments would compile yet wire the wrong
   * views.
   */
  protected ItemAssistMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressButton action,
      TextView amount,
      TextView description,
      View divider,
      ImageView icon,
      TextView progress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.amount = amount;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ItemAssistMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the tree's root.
    return ViewDataBinding.<ItemAssistMarketBinding>inflateInternal(inflater, R.layout.item_assist_market, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemAssistMarketBinding>inflateInternal(inflater, R.layout.item_assist_market, null, false, component);
  }

  public static ItemAssistMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from item_assist_market; the result is cast to this
    // class.
    return (ItemAssistMarketBinding)bind(component, view, R.layout.item_assist_market);
  }
}
