/*
 * Holds typed references to the views of the fragment_x5_webview layout, plus the static inflate
 * and bind entry points that produce them. Each overload supplies a component, defaulting to
 * DataBindingUtil's. Each ends in inflateInternal or bind with R.layout.fragment_x5_webview. A
 * concrete subclass then passes every view to the protected constructor, which assigns the final
 * fields once. The views include a web view container, a title bar, several FrameLayout slots,
 * progress bars, and a group of teachingVideo views holding a video view and an animation view.
 * One field is the binding of an included layout rather than a view.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.DivideRelativeLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.view.CustomVideoView;
import cn.callerio.news.view.articledetail.FrameView;
import cn.callerio.news.view.GrayImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentX5WebviewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout articleRecordHintLayout;
  @NonNull
  public final TextView articleRecordHintText;
  @NonNull
  public final ImageView ciMain;
  @NonNull
  public final FrameLayout flAd;
  @NonNull
  public final FrameLayout flAdLandscapeBottom;
  @NonNull
  public final FrameLayout flAdLandscapeTop;
  @NonNull
  public final FrameLayout flAdTop;
  @NonNull
  public final FrameView fvFrame;
  /**
   * Typed as GrayImageView, unlike the plain ImageView fields beside it, so that type's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final GrayImageView ivBack;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivClose2;
  @NonNull
  public final ImageView ivRefresh;
  @NonNull
  public final ImageView ivRefresh2;
  @NonNull
  public final FrameLayout nonVideoLayout;
  @NonNull
  public final ProgressBar redpackProgress;
  @NonNull
  public final ProgressBar regReqCodeGifView;
  @NonNull
  public final RoundLinearLayout rlGame;
  @NonNull
  public final RoundLinearLayout rlGame2;
  @NonNull
  public final DivideRelativeLayout rlTitle;
  @NonNull
  public final RelativeLayout rlViewContainer;
  @NonNull
  public final RelativeLayout rlYiYou;
  @NonNull
  public final AppCompatTextView teachingVideoAction;
  @NonNull
  public final AppCompatImageView teachingVideoClose;
  @NonNull
  public final ConstraintLayout teachingVideoContainer;
  @NonNull
  public final FrameLayout teachingVideoContent;
  @NonNull
  public final ConstraintLayout teachingVideoCountDown;
  /**
   * Declared only as View, so callers get the base View methods. The same applies to viewDivider.
   */
  @NonNull
  public final View teachingVideoDivider;
  @NonNull
  public final AppCompatImageView teachingVideoIcon;
  @NonNull
  public final ProgressBar teachingVideoLoading;
  /**
   * Holds a LottieAnimationView, so playback is controlled through that library's methods on this
   * field.
   */
  @NonNull
  public final LottieAnimationView teachingVideoLottie;
  @NonNull
  public final AppCompatTextView teachingVideoPrompt;
  @NonNull
  public final ImageView teachingVideoReplay;
  @NonNull
  public final CustomVideoView teachingVideoResult;
  @NonNull
  public final ConstraintLayout teachingVideoRoot;
  @NonNull
  public final AppCompatImageView teachingVideoTitle;
  /**
   * A nested binding for an included layout, not a view. Its own fields reach that layout's views,
   * and getRoot() gives its root.
   */
  @NonNull
  public final TimedRecordLayoutBinding timedRecordLayout;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Parameters arrive in field order. Runs of same-typed neighbours, such as the four FrameLayout
   * slots or the ProgressBar fields, mean a swapped argument would still compile but wire the
   * wrong view. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentX5WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout articleRecordHintLayout, TextView articleRecordHintText, ImageView ciMain,
      FrameLayout flAd, FrameLayout flAdLandscapeBottom, FrameLayout flAdLandscapeTop,
      FrameLayout flAdTop, FrameView fvFrame, GrayImageView ivBack, ImageView ivClose,
      ImageView ivClose2, ImageView ivRefresh, ImageView ivRefresh2, FrameLayout nonVideoLayout,
      ProgressBar redpackProgress, ProgressBar regReqCodeGifView, RoundLinearLayout rlGame,
      RoundLinearLayout rlGame2, DivideRelativeLayout rlTitle, RelativeLayout rlViewContainer,
      RelativeLayout rlYiYou, AppCompatTextView teachingVideoAction,
      AppCompatImageView teachingVideoClose, ConstraintLayout teachingVideoContainer,
      FrameLayout teachingVideoContent, ConstraintLayout teachingVideoCountDown,
      View teachingVideoDivider, AppCompatImageView teachingVideoIcon,
      ProgressBar teachingVideoLoading, LottieAnimationView teachingVideoLottie,
      AppCompatTextView teachingVideoPrompt, ImageView teachingVideoReplay,
      CustomVideoView teachingVideoResult, ConstraintLayout teachingVideoRoot,
      AppCompatImageView teachingVideoTitle, TimedRecordLayoutBinding timedRecordLayout,
      TextView tvClose, TextView tvTitle, View viewDivider, FrameLayout webviewContainer) {
    // Java requires the base call first. The binding component, root and field count go to
    // ViewDataBinding, while every view is kept only in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecordHintLayout = articleRecordHintLayout;
    this.articleRecordHintText = articleRecordHintText;
    this.ciMain = ciMain;
    this.flAd = flAd;
    this.flAdLandscapeBottom = flAdLandscapeBottom;
    this.flAdLandscapeTop = flAdLandscapeTop;
    this.flAdTop = flAdTop;
    this.fvFrame = fvFrame;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivRefresh = ivRefresh;
    this.ivRefresh2 = ivRefresh2;
    this.nonVideoLayout = nonVideoLayout;
    this.redpackProgress = redpackProgress;
    this.regReqCodeGifView = regReqCodeGifView;
    this.rlGame = rlGame;
    this.rlGame2 = rlGame2;
    this.rlTitle = rlTitle;
    this.rlViewContainer = rlViewContainer;
    this.rlYiYou = rlYiYou;
    this.teachingVideoAction = teachingVideoAction;
    this.teachingVideoClose = teachingVideoClose;
    this.teachingVideoContainer = teachingVideoContainer;
    this.teachingVideoContent = teachingVideoContent;
    this.teachingVideoCountDown = teachingVideoCountDown;
    this.teachingVideoDivider = teachingVideoDivider;
    this.teachingVideoIcon = teachingVideoIcon;
    this.teachingVideoLoading = teachingVideoLoading;
    this.teachingVideoLottie = teachingVideoLottie;
    this.teachingVideoPrompt = teachingVideoPrompt;
    this.teachingVideoReplay = teachingVideoReplay;
    this.teachingVideoResult = teachingVideoResult;
    this.teachingVideoRoot = teachingVideoRoot;
    this.teachingVideoTitle = teachingVideoTitle;
    // Stores the included layout's binding exactly as passed in; this class does not create it.
    this.timedRecordLayout = timedRecordLayout;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload. With attachToRoot
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_x5_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_x5_webview and returns its binding. The type
    // argument fixes the result type, so no cast is needed.
    return ViewDataBinding.<FragmentX5WebviewBinding>inflateInternal(inflater, R.layout.fragment_x5_webview, root, attachToRoot, component);
  }

  /**
   * Parentless form. It ends in inflateInternal with a null parent and attachToRoot false, so the
   * caller attaches the returned root.
   */
  @NonNull
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_x5_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentX5WebviewBinding>inflateInternal(inflater, R.layout.fragment_x5_webview, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout, using the default component.
   */
  public static FragmentX5WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentX5WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this view and layout id, so the
    // result is cast to this class.
    return (FragmentX5WebviewBinding)bind(component, view, R.layout.fragment_x5_webview);
  }
}
