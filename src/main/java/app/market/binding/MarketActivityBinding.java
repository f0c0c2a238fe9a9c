/*
 * Abstract data-binding base for the market screen, holding its views as final fields: amount and
 * reward widgets, a Lottie background, a ViewPager2 container with previous and next task buttons,
 * a header and a loading status view. Two fields differ from plain views: guide wraps a ViewStub
 * whose layout is inflated only on demand, and rewardView is a nested view binding that may be
 * null. The inflate overloads create market_activity_market without a parent through
 * inflateInternal.
 */
package app.market.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.module.market.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MarketActivityBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final AppCompatImageView amountCoin;

  @NonNull
  public final AppCompatTextView amountCount;

  @NonNull
  public final ConstraintLayout backcloth;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ViewPager2 container;

  /**
   * The stub's content exists only after inflation through the proxy; until then its getBinding
   * returns null.
   */
  @NonNull
  public final ViewStubProxy guide;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final MultipleStatusView loading;

  @NonNull
  public final AppCompatImageView nextTask;

  @NonNull
  public final AppCompatImageView previousTask;

  @NonNull
  public final AppCompatImageView rewardCoin;

  /**
   * Null when the reward root is absent from the inflated tree; otherwise its four children are
   * reached through this binding's own fields.
   */
  @Nullable
  public final MarketRewardBinding rewardView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameter order is fixed by the subclass, which casts each argument from a different array
   * slot.
   */
  public MarketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ConstraintLayout amountLayout, AppCompatImageView amountCoin, AppCompatTextView amountCount,
     ConstraintLayout backcloth, LottieAnimationView background, Guideline centerGuide,
     ViewPager2 container, ViewStubProxy guide, ConstraintLayout header,
     AppCompatImageView headerBack, MultipleStatusView loading, AppCompatImageView nextTask,
     AppCompatImageView previousTask, AppCompatImageView rewardCoin,
     MarketRewardBinding rewardView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountCoin = amountCoin;
    this.amountCount = amountCount;
    this.backcloth = backcloth;
    this.background = background;
    this.centerGuide = centerGuide;
    this.container = container;
    this.guide = guide;
    this.header = header;
    this.headerBack = headerBack;
    this.loading = loading;
    this.nextTask = nextTask;
    this.previousTask = previousTask;
    this.rewardCoin = rewardCoin;
    this.rewardView = rewardView;
    this.root = root;
  }

  @NonNull
  public static MarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout params are not applied
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<MarketActivityBinding>inflateInternal(inflater, R.layout.market_activity_market, null, false, component);
  }
}
