/*
 * Exposes the 23 views of dialog_article_relate_break_egg that callers drive directly, and the
 * static entry points that inflate or bind that layout. The views fall into three numbered groups:
 * each group has a container, a normal image, an open animation view, a reward layout and a reward
 * text, and groups 2 and 3 also have a limit layout and limit text. A separate hammer animation
 * view, a close view, a bottom reward score text and a loading layout sit alongside them. inflate
 * goes through inflateInternal with this layout's id, bind wraps an existing view, and a subclass
 * hands the resolved views to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_article_relate_break_egg.
 */
public abstract class DialogArticleRelateBreakEggBinding extends ViewDataBinding {
  /**
   * A TextView, so callers set its text directly.
   */
  @NonNull
  public final TextView bottomRewardScore;

  /**
   * Typed as ImageView; the layout view with this id must be an ImageView or subclass for the cast
   * to succeed.
   */
  @NonNull
  public final ImageView closeView;

  /**
   * Group 1 holds the same views as groups 2 and 3 except the limit layout and limit text, so code
   * that loops over all three groups must skip those for group 1.
   */
  @NonNull
  public final FrameLayout egg1Container;

  @NonNull
  public final ImageView egg1NormalImg;

  /**
   * A LottieAnimationView from the Lottie library; each group has its own, so playing one does not
   * affect the others.
   */
  @NonNull
  public final LottieAnimationView egg1OpenLottieView;

  @NonNull
  public final LinearLayout egg1RewardLayout;

  @NonNull
  public final TextView egg1RewardText;

  @NonNull
  public final FrameLayout egg2Container;

  /**
   * The limit layout and its limit text exist only for groups 2 and 3.
   */
  @NonNull
  public final LinearLayout egg2LimitLayout;

  @NonNull
  public final TextView egg2LimitTextView;

  /**
   * Group 2's static image, held apart from egg2OpenLottieView, so the two views can be shown or
   * hidden independently.
   */
  @NonNull
  public final ImageView egg2NormalImg;

  @NonNull
  public final LottieAnimationView egg2OpenLottieView;

  @NonNull
  public final LinearLayout egg2RewardLayout;

  @NonNull
  public final TextView egg2RewardText;

  /**
   * Group 3's container; like the others it is a FrameLayout that holds that group's views.
   */
  @NonNull
  public final FrameLayout egg3Container;

  @NonNull
  public final LinearLayout egg3LimitLayout;

  @NonNull
  public final TextView egg3LimitTextView;

  @NonNull
  public final ImageView egg3NormalImg;

  @NonNull
  public final LottieAnimationView egg3OpenLottieView;

  @NonNull
  public final LinearLayout egg3RewardLayout;

  @NonNull
  public final TextView egg3RewardText;

  /**
   * A separate animation view not tied to any one group.
   */
  @NonNull
  public final LottieAnimationView hammerLottieView;

  /**
   * A FrameLayout at the end of the slot order, held apart from the three group containers.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * The 23 view parameters follow the same order as slots 1 to 23 in the subclass. Adding or
   * reordering a view means changing this list, the field assignments and the subclass casts
   * together.
   */
  protected DialogArticleRelateBreakEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomRewardScore,
      ImageView closeView,
      FrameLayout egg1Container,
      ImageView egg1NormalImg,
      LottieAnimationView egg1OpenLottieView,
      LinearLayout egg1RewardLayout,
      TextView egg1RewardText,
      FrameLayout egg2Container,
      LinearLayout egg2LimitLayout,
      TextView egg2LimitTextView,
      ImageView egg2NormalImg,
      LottieAnimationView egg2OpenLottieView,
      LinearLayout egg2RewardLayout,
      TextView egg2RewardText,
      FrameLayout egg3Container,
      LinearLayout egg3LimitLayout,
      TextView egg3LimitTextView,
      ImageView egg3NormalImg,
      LottieAnimationView egg3OpenLottieView,
      LinearLayout egg3RewardLayout,
      TextView egg3RewardText,
      LottieAnimationView hammerLottieView,
      FrameLayout loadingLayout) {
    // _localFieldCount is the number of observable fields to watch; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRewardScore = bottomRewardScore;
    this.closeView = closeView;
    this.egg1Container = egg1Container;
    this.egg1NormalImg = egg1NormalImg;
    this.egg1OpenLottieView = egg1OpenLottieView;
    this.egg1RewardLayout = egg1RewardLayout;
    this.egg1RewardText = egg1RewardText;
    this.egg2Container = egg2Container;
    this.egg2LimitLayout = egg2LimitLayout;
    this.egg2LimitTextView = egg2LimitTextView;
    this.egg2NormalImg = egg2NormalImg;
    this.egg2OpenLottieView = egg2OpenLottieView;
    this.egg2RewardLayout = egg2RewardLayout;
    this.egg2RewardText = egg2RewardText;
    this.egg3Container = egg3Container;
    this.egg3LimitLayout = egg3LimitLayout;
    this.egg3LimitTextView = egg3LimitTextView;
    this.egg3NormalImg = egg3NormalImg;
    this.egg3OpenLottieView = egg3OpenLottieView;
    this.egg3RewardLayout = egg3RewardLayout;
    this.egg3RewardText = egg3RewardText;
    this.hammerLottieView = hammerLottieView;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, giving a detached tree, as a dialog's own content view would need.
    return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, null, false, component);
  }

  public static DialogArticleRelateBreakEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleRelateBreakEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for dialog_article_relate_break_egg.
    return (DialogArticleRelateBreakEggBinding)bind(component, view, R.layout.dialog_article_relate_break_egg);
  }
}
