/*
 * Abstract data-binding base holding nine non-null views of the backdrop screen, among them an
 * image backdrop, a close button, a status view, a result RecyclerView, a NestedScrollView, a
 * circular footer avatar and a title typed only as View. The constructor stores them after the
 * ViewDataBinding super call.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.MultipleStatusView;

/**
 * Base binding for the backdrop layout (market_activity_assist). inflate makes it through
 * MarketBackdropBindingImpl.
 */
public abstract class MarketBackdropBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView footerAvatar;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as View, so code that needs widget methods on it must cast.
   */
  @NonNull
  public final View titleView;

  /**
   * The root view reaches the base class as _root and, separately, the root field; the subclass
   * fills the field from slot 0 of its array.
   */
  public MarketBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatImageView backdrop, AppCompatImageView closeButton, ConstraintLayout root,
     CircleImageView footerAvatar, AppCompatImageView headerIcon, MultipleStatusView statusView,
     RecyclerView resultList, NestedScrollView scrollView, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
    this.closeButton = closeButton;
    this.root = root;
    this.footerAvatar = footerAvatar;
    this.headerIcon = headerIcon;
    this.statusView = statusView;
    this.resultList = resultList;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Inflates market_activity_assist with no parent and binds it with the default component.
   */
  @NonNull
  public static MarketBackdropBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No overload takes a component or parent, so every call uses the default component with a
    // null parent and attachToRoot false.
    return ViewDataBinding.<MarketBackdropBinding>inflateInternal(inflater,
        cn.callerio.news.module.market.R.layout.market_activity_assist, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
