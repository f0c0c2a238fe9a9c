/*
 * Holds typed references to the thirteen identified views of activity_browse_profitable and offers
 * static ways to obtain an instance. The inflate overloads inflate
 * R.layout.activity_browse_profitable through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and takes the views by
 * position, so a subclass must locate them and pass them in declared order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.mob.module.profitable.view.BrowseProfitableProgressView;

import cn.callerio.news.R;

/**
 * Views of activity_browse_profitable.
 */
public abstract class ActivityBrowseProfitableBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView browseProfitableBack;

  @NonNull
  public final ImageView browseProfitableClose;

  @NonNull
  public final ConstraintLayout browseProfitableFooter;

  @NonNull
  public final ConstraintLayout browseProfitableHeader;

  @NonNull
  public final ImageView browseProfitableLabel;

  @NonNull
  public final MultipleStatusView browseProfitableLoading;

  @NonNull
  public final TextView browseProfitableMessage;

  @NonNull
  public final BrowseProfitableProgressView browseProfitableProgress;

  @NonNull
  public final ConstraintLayout browseProfitablePrompt;

  @NonNull
  public final ImageView browseProfitableRefresh;

  @NonNull
  public final FrameLayout browseProfitableResult;

  @NonNull
  public final TextView browseProfitableTips;

  @NonNull
  public final TextView browseProfitableTitle;

  /**
   * _localFieldCount goes to the base class, which uses it to track observed fields. Several
   * parameters share a type, so argument order matters: swapping browseProfitableFooter and
   * browseProfitableHeader would still compile but would bind each field to the other view.
   */
  protected ActivityBrowseProfitableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView browseProfitableBack,
      ImageView browseProfitableClose,
      ConstraintLayout browseProfitableFooter,
      ConstraintLayout browseProfitableHeader,
      ImageView browseProfitableLabel,
      MultipleStatusView browseProfitableLoading,
      TextView browseProfitableMessage,
      BrowseProfitableProgressView browseProfitableProgress,
      ConstraintLayout browseProfitablePrompt,
      ImageView browseProfitableRefresh,
      FrameLayout browseProfitableResult,
      TextView browseProfitableTips,
      TextView browseProfitableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseProfitableBack = browseProfitableBack;
    this.browseProfitableClose = browseProfitableClose;
    this.browseProfitableFooter = browseProfitableFooter;
    this.browseProfitableHeader = browseProfitableHeader;
    this.browseProfitableLabel = browseProfitableLabel;
    this.browseProfitableLoading = browseProfitableLoading;
    this.browseProfitableMessage = browseProfitableMessage;
    this.browseProfitableProgress = browseProfitableProgress;
    this.browseProfitablePrompt = browseProfitablePrompt;
    this.browseProfitableRefresh = browseProfitableRefresh;
    this.browseProfitableResult = browseProfitableResult;
    this.browseProfitableTips = browseProfitableTips;
    this.browseProfitableTitle = browseProfitableTitle;
  }

  @NonNull
  public static ActivityBrowseProfitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseProfitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true, and the generic call casts the
    // result to this type.
    return ViewDataBinding.<ActivityBrowseProfitableBinding>inflateInternal(inflater, R.layout.activity_browse_profitable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseProfitableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which gives a detached
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseProfitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated unattached and get no layout
    // params from a parent.
    return ViewDataBinding.<ActivityBrowseProfitableBinding>inflateInternal(inflater, R.layout.activity_browse_profitable, null, false, component);
  }

  public static ActivityBrowseProfitableBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseProfitableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from activity_browse_profitable. The cast assumes the binding
    // that comes back for that layout is of this type.
    return (ActivityBrowseProfitableBinding)bind(component, view, R.layout.activity_browse_profitable);
  }
}
