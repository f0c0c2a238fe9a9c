package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.ui.reward.impl.BackgroundBeanTipsView;
import cn.callerio.news.view.progressbar.CircleProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * CAUTION: Do not Edit (Generated Code)
 */
@SuppressWarnings("ALL")
public abstract class LayoutRewardV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coinBgImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNotLoginGetReward;

  @NonNull
  public final RoundLinearLayout llRewardBottom;

  @NonNull
  public final LottieAnimationView lotRewardCenter;

  @NonNull
  public final CircleProgressBar progressReward;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final AppCompatTextView tvDoubleText;

  @NonNull
  public final AppCompatTextView tvRewardCount;

  @NonNull
  public final AppCompatTextView tvRewardGold;

  @NonNull
  public final RoundTextView tvTopTips;

  @NonNull
  public final AppCompatTextView tvUpgradeTips;

  @NonNull
  public final FrameLayout viewCircle;

  @NonNull
  public final BackgroundBeanTipsView viewTips;

  protected LayoutRewardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coinBgImage, ImageView ivHead, AppCompatImageView ivNotLoginGetReward,
      RoundLinearLayout llRewardBottom, LottieAnimationView lotRewardCenter,
      CircleProgressBar progressReward, FrameLayout rootView, TextView tvBottomTips,
      AppCompatTextView tvDoubleText, AppCompatTextView tvRewardCount,
      AppCompatTextView tvRewardGold, RoundTextView tvTopTips, AppCompatTextView tvUpgradeTips,
      FrameLayout viewCircle, BackgroundBeanTipsView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBgImage = coinBgImage;
    this.ivHead = ivHead;
    this.ivNotLoginGetReward = ivNotLoginGetReward;
    this.llRewardBottom = llRewardBottom;
    this.lotRewardCenter = lotRewardCenter;
    this.progressReward = progressReward;
    this.rootView = rootView;
    this.tvBottomTips = tvBottomTips;
    this.tvDoubleText = tvDoubleText;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardGold = tvRewardGold;
    this.tvTopTips = tvTopTips;
    this.tvUpgradeTips = tvUpgradeTips;
    this.viewCircle = viewCircle;
    this.viewTips = viewTips;
  }

  @NonNull
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardV2Binding>inflateInternal(inflater, R.layout.layout_reward_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardV2Binding>inflateInternal(inflater, R.layout.layout_reward_v2, null, false, component);
  }

  public static LayoutRewardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRewardV2Binding)bind(component, view, R.layout.layout_reward_v2);
  }
}
