/*
 * Exposes the twenty-six views of activity_step_exchange as final typed fields. These include
 * three coin bubble texts, a dashboard, a progress bar and a ripple view from the step package,
 * four Lottie animation views, a marquee, a seek bar, a status container and several text labels.
 * The protected constructor is called only by ActivityStepExchangeBindingImpl, which supplies the
 * views from slots 1 to 26 of its bindings array. All static factories load
 * R.layout.activity_step_exchange through ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.ui.step.view.StepDashboardView;
import cn.callerio.news.ui.step.view.StepRedPacketProgressBar;
import cn.callerio.news.ui.step.view.StepRippleView;
import com.airbnb.lottie.LottieAnimationView;
import com.gongwen.marqueen.SimpleMarqueeView;

import cn.callerio.news.R;

/**
 * Views of activity_step_exchange.
 */
public abstract class ActivityStepExchangeBinding extends ViewDataBinding {
  /**
   * coinBubble1 to coinBubble3 are three separate TextViews in slots 1 to 3; nothing here groups
   * them, so code that updates all three must touch each field.
   */
  @NonNull
  public final TextView coinBubble1;

  @NonNull
  public final TextView coinBubble2;

  @NonNull
  public final TextView coinBubble3;

  /**
   * StepDashboardView, StepRedPacketProgressBar and StepRippleView are app classes in
   * cn.callerio.news.ui.step.view, not framework widgets.
   */
  @NonNull
  public final StepDashboardView dashboardView;

  /**
   * Despite the fl prefix, this field is a CardView, and the Impl casts slot 5 to CardView to
   * match.
   */
  @NonNull
  public final CardView flGetReward;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRewardIcon;

  /**
   * lottieHand, lottieRedPacket, lottieWall and syncWechatStepLottie are all LottieAnimationView.
   * They occupy slots 8, 9, 10 and 19, so any two could be swapped in the constructor without a
   * compile error.
   */
  @NonNull
  public final LottieAnimationView lottieHand;

  @NonNull
  public final LottieAnimationView lottieRedPacket;

  @NonNull
  public final LottieAnimationView lottieWall;

  /**
   * A SimpleMarqueeView from com.gongwen.marqueen, cast from slot 11.
   */
  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final StepRedPacketProgressBar pbRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StepRippleView rippleView;

  @NonNull
  public final RelativeLayout rlCountDownRedPacket;

  @NonNull
  public final SeekBar seekbar;

  /**
   * A MultipleStatusView from cn.callerio.news.basic.widget, cast from slot 17.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView syncWechatStep;

  @NonNull
  public final LottieAnimationView syncWechatStepLottie;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvMoveSpace;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final TextView tvStep;

  /**
   * The name is kept as it stands; it must match R.id.tvUseQk, which the Impl maps to slot 26.
   */
  @NonNull
  public final TextView tvUseQk;

  /**
   * The parameters are in alphabetical id order, and the Impl numbers its slots the same way. For
   * example, rippleView is the fourteenth parameter and bindings[14]. Twelve of the parameters are
   * TextView, so a misplaced one would compile and silently bind the wrong label.
   */
  protected ActivityStepExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinBubble1,
      TextView coinBubble2,
      TextView coinBubble3,
      StepDashboardView dashboardView,
      CardView flGetReward,
      ImageView ivBack,
      ImageView ivRewardIcon,
      LottieAnimationView lottieHand,
      LottieAnimationView lottieRedPacket,
      LottieAnimationView lottieWall,
      SimpleMarqueeView marqueeView,
      StepRedPacketProgressBar pbRedPacket,
      RecyclerView recyclerView,
      StepRippleView rippleView,
      RelativeLayout rlCountDownRedPacket,
      SeekBar seekbar,
      MultipleStatusView statusView,
      TextView syncWechatStep,
      LottieAnimationView syncWechatStepLottie,
      TextView tvCountDown,
      TextView tvDesc,
      TextView tvGetReward,
      TextView tvMoveSpace,
      TextView tvMoveTime,
      TextView tvStep,
      TextView tvUseQk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBubble1 = coinBubble1;
    this.coinBubble2 = coinBubble2;
    this.coinBubble3 = coinBubble3;
    this.dashboardView = dashboardView;
    this.flGetReward = flGetReward;
    this.ivBack = ivBack;
    this.ivRewardIcon = ivRewardIcon;
    this.lottieHand = lottieHand;
    this.lottieRedPacket = lottieRedPacket;
    this.lottieWall = lottieWall;
    this.marqueeView = marqueeView;
    this.pbRedPacket = pbRedPacket;
    this.recyclerView = recyclerView;
    this.rippleView = rippleView;
    this.rlCountDownRedPacket = rlCountDownRedPacket;
    this.seekbar = seekbar;
    this.statusView = statusView;
    this.syncWechatStep = syncWechatStep;
    this.syncWechatStepLottie = syncWechatStepLottie;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvGetReward = tvGetReward;
    this.tvMoveSpace = tvMoveSpace;
    this.tvMoveTime = tvMoveTime;
    this.tvStep = tvStep;
    this.tvUseQk = tvUseQk;
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root now; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root,
    // for example via setContentView.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, null, false, component);
  }

  public static ActivityStepExchangeBinding bind(@NonNull View view) {
    // Binds to an existing tree instead of inflating, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_step_exchange.
    return (ActivityStepExchangeBinding)bind(component, view, R.layout.activity_step_exchange);
  }
}
