/*
 * Wraps market_activity_market in a view binding: eleven looked-up children, a ViewStub proxy and
 * the ConstraintLayout root, exposed twice. inflate creates the layout and hands it to bind. bind
 * searches the ids in a fixed order and breaks at the first missing one, and the exception reports
 * that id. A ViewStub is wrapped in a ViewStubProxy so it can be inflated later. The root is both
 * rootView and marketRoot.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewStubProxy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of market_activity_market.
 */
public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView marketAmountCoin;

  @NonNull
  public final AppCompatTextView marketAmountCount;

  /**
   * A Guideline is a layout helper, so it is found like any other view even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline marketCenterGuide;

  @NonNull
  public final ViewPager2 marketContainer;

  /**
   * Holds the ViewStub through a proxy rather than holding the view itself.
   */
  @NonNull
  public final ViewStubProxy marketGuide;

  @NonNull
  public final ConstraintLayout marketHeard;

  @NonNull
  public final AppCompatImageView marketHeardBack;

  @NonNull
  public final MultipleStatusView marketLoading;

  @NonNull
  public final AppCompatImageView marketNextTask;

  @NonNull
  public final AppCompatImageView marketPreviousTask;

  @NonNull
  public final AppCompatImageView marketRewardCoin;

  @NonNull
  public final ConstraintLayout marketRewardRoot;

  /**
   * Same object as rootView. bind casts the root once for each of the two fields.
   */
  @NonNull
  public final ConstraintLayout marketRoot;

  private ActivityMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView marketAmountCoin,
      @NonNull AppCompatTextView marketAmountCount,
      @NonNull Guideline marketCenterGuide,
      @NonNull ViewPager2 marketContainer,
      @NonNull ViewStubProxy marketGuide,
      @NonNull ConstraintLayout marketHeard,
      @NonNull AppCompatImageView marketHeardBack,
      @NonNull MultipleStatusView marketLoading,
      @NonNull AppCompatImageView marketNextTask,
      @NonNull AppCompatImageView marketPreviousTask,
      @NonNull AppCompatImageView marketRewardCoin,
      @NonNull ConstraintLayout marketRewardRoot,
      @NonNull ConstraintLayout marketRoot) {
    this.rootView = rootView;
    this.marketAmountCoin = marketAmountCoin;
    this.marketAmountCount = marketAmountCount;
    this.marketCenterGuide = marketCenterGuide;
    this.marketContainer = marketContainer;
    this.marketGuide = marketGuide;
    this.marketHeard = marketHeard;
    this.marketHeardBack = marketHeardBack;
    this.marketLoading = marketLoading;
    this.marketNextTask = marketNextTask;
    this.marketPreviousTask = marketPreviousTask;
    this.marketRewardCoin = marketRewardCoin;
    this.marketRewardRoot = marketRewardRoot;
    this.marketRoot = marketRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also marketRoot.
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, and attaching happens in the next step.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.market_activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even for a freshly inflated root, so a layout missing a required id fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Holds the current id so the code after the block can report the one not found.
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the failing view. For
    // example, a missing R.id.marketNextTask produces a message naming that resource. Lookups are
    // ordered, so only the first missing id is ever reported.
    missingId: {
      id = R.id.marketAmountCoin;
      AppCompatImageView marketAmountCoin = ViewBindings.findChildViewById(rootView, id);
      if (marketAmountCoin == null) {
        break missingId;
      }

      id = R.id.marketAmountCount;
      AppCompatTextView marketAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (marketAmountCount == null) {
        break missingId;
      }

      id = R.id.marketCenterGuide;
      Guideline marketCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (marketCenterGuide == null) {
        break missingId;
      }

      id = R.id.marketContainer;
      ViewPager2 marketContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketContainer == null) {
        break missingId;
      }

      id = R.id.marketGuide;
      // Found as a ViewStub. It must not have been inflated yet, or the lookup by this id returns
      // null.
      ViewStub marketGuideView = ViewBindings.findChildViewById(rootView, id);
      if (marketGuideView == null) {
        break missingId;
      }
      // Wraps the stub so callers can inflate it later and reach the inflated view through the
      // proxy.
      ViewStubProxy marketGuide = new ViewStubProxy(marketGuideView);

      id = R.id.marketHeard;
      ConstraintLayout marketHeard = ViewBindings.findChildViewById(rootView, id);
      if (marketHeard == null) {
        break missingId;
      }

      id = R.id.marketHeardBack;
      AppCompatImageView marketHeardBack = ViewBindings.findChildViewById(rootView, id);
      if (marketHeardBack == null) {
        break missingId;
      }

      id = R.id.marketLoading;
      MultipleStatusView marketLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketLoading == null) {
        break missingId;
      }

      id = R.id.marketNextTask;
      AppCompatImageView marketNextTask = ViewBindings.findChildViewById(rootView, id);
      if (marketNextTask == null) {
        break missingId;
      }

      id = R.id.marketPreviousTask;
      AppCompatImageView marketPreviousTask = ViewBindings.findChildViewById(rootView, id);
      if (marketPreviousTask == null) {
        break missingId;
      }

      id = R.id.marketRewardCoin;
      AppCompatImageView marketRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (marketRewardCoin == null) {
        break missingId;
      }

      id = R.id.marketRewardRoot;
      ConstraintLayout marketRewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (marketRewardRoot == null) {
        break missingId;
      }

      // The root is itself marketRoot and is not looked up. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout marketRoot = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order. marketHeard and marketRewardRoot
      // are both ConstraintLayouts, so swapping them would compile but bind the wrong views.
      return new ActivityMarketBinding((ConstraintLayout) rootView, marketAmountCoin, marketAmountCount, marketCenterGuide, marketContainer, marketGuide, marketHeard, marketHeardBack, marketLoading, marketNextTask, marketPreviousTask, marketRewardCoin, marketRewardRoot, marketRoot);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
