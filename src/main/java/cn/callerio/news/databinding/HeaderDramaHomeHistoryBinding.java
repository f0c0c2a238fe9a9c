/*
 * Declares a typed handle for the header_drama_home_history layout: seven public final view fields
 * set once by the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public abstract class HeaderDramaHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout bingeWatchLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RoundFrameLayout historyLayout;

  @NonNull
  public final TextView historyLookMoreText;

  @NonNull
  public final RecyclerView recyclerHistoryView;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final TextView subTitleText;

  /**
   * Stores the views exactly as the subclass passes them; _localFieldCount tells the parent how
   * many observed fields to track.
   */
  protected HeaderDramaHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout bingeWatchLayout, TextView emptyText, RoundFrameLayout historyLayout,
      TextView historyLookMoreText, RecyclerView recyclerHistoryView, TextView secondTitleText,
      TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingeWatchLayout = bingeWatchLayout;
    this.emptyText = emptyText;
    this.historyLayout = historyLayout;
    this.historyLookMoreText = historyLookMoreText;
    this.recyclerHistoryView = recyclerHistoryView;
    this.secondTitleText = secondTitleText;
    this.subTitleText = subTitleText;
  }

  /**
   * Inflates without a parent, by way of the two-argument overload that adds the default
   * component.
   */
  @NonNull
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is true, the new hierarchy is added to root. Root may be
   * null, in which case there is nothing to attach to.
   */
  @NonNull
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent supplies layout params for the root view,
    // and the view is returned unattached.
    return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is added before
   * delegating.
   */
  @NonNull
  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_drama_home_history, since the lookup is keyed by
    // that layout id.
    return (HeaderDramaHomeHistoryBinding)bind(component, view, R.layout.header_drama_home_history);
  }
}
