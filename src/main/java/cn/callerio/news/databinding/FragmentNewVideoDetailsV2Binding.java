/*
 * Holds typed references to the views of the fragment_new_video_details_v2 layout, so callers
 * reach them as fields instead of looking each one up. The static inflate overloads create that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that was already inflated. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The class is
 * abstract, so every instance is a subclass that supplies all the views to the protected
 * constructor. Each field is final and set once there, so it keeps pointing at the same view for
 * the binding's whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.ui.shortvideo.view.VideoDetailsTitleV2Layout;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Declares one public final field per view that the layout exposes; the layout id itself is named
 * only in the static factory methods below.
 */
public abstract class FragmentNewVideoDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final View articleTopTitle;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ArticleDetailBottomShareView bottomOperate;

  @NonNull
  public final LinearLayout bottomShareTitleLl;

  @NonNull
  public final LinearLayout bottomShareTitleLlPyq;

  @NonNull
  public final TextView bottomShareTitleTv;

  @NonNull
  public final TextView bottomShareTitleTvPyq;

  @NonNull
  public final FrameLayout flCommentGroup;

  @NonNull
  public final LinearLayout flContentError;

  /**
   * In the concrete subclass this comes from binding slot 1, which has no entry in that subclass's
   * id table.
   */
  @NonNull
  public final FrameLayout flShowLoading;

  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout frameView;

  @NonNull
  public final AppCompatImageView imgArticleShareRedBox;

  @NonNull
  public final AppCompatImageView imgArticleShareRedBoxPyq;

  @NonNull
  public final View includeLayoutLoading;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivNoNetPic;

  @NonNull
  public final TextView ivText1;

  @NonNull
  public final TextView ivText3;

  @NonNull
  public final TextView ivText4;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final FrameLayout llMain3;

  @NonNull
  public final FrameLayout llMain4;

  @NonNull
  public final RecyclerView lvHomeList;

  @NonNull
  public final ConsecutiveScrollerLayout nestScrollView;

  @NonNull
  public final LottieAnimationView operateZan;

  @NonNull
  public final RoundLinearLayout operateZanGroup;

  @NonNull
  public final RewardScoreView rewardView;

  @NonNull
  public final VideoDetailsTitleV2Layout titleLayout;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The view arguments arrive in the same order as the fields. The subclass casts array slots in
   * exactly this order, so reordering these parameters without changing those casts would store
   * views in the wrong fields or fail the casts.
   */
  protected FragmentNewVideoDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View articleTopTitle, FrameLayout bottomContainer,
      ArticleDetailBottomShareView bottomOperate, LinearLayout bottomShareTitleLl,
      LinearLayout bottomShareTitleLlPyq, TextView bottomShareTitleTv,
      TextView bottomShareTitleTvPyq, FrameLayout flCommentGroup, LinearLayout flContentError,
      FrameLayout flShowLoading, ConstraintLayout frameView, AppCompatImageView imgArticleShareRedBox,
      AppCompatImageView imgArticleShareRedBoxPyq, View includeLayoutLoading, ImageView ivImg3,
      ImageView ivImg4, ImageView ivNoNetPic, TextView ivText1, TextView ivText3, TextView ivText4,
      LinearLayout llHeadLayout, FrameLayout llMain3, FrameLayout llMain4, RecyclerView lvHomeList,
      ConsecutiveScrollerLayout nestScrollView, LottieAnimationView operateZan,
      RoundLinearLayout operateZanGroup, RewardScoreView rewardView,
      VideoDetailsTitleV2Layout titleLayout, TextView tvNoNet, FrameLayout videoContainer) {
    // _localFieldCount tells the parent how many observable fields to track; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTopTitle = articleTopTitle;
    this.bottomContainer = bottomContainer;
    this.bottomOperate = bottomOperate;
    this.bottomShareTitleLl = bottomShareTitleLl;
    this.bottomShareTitleLlPyq = bottomShareTitleLlPyq;
    this.bottomShareTitleTv = bottomShareTitleTv;
    this.bottomShareTitleTvPyq = bottomShareTitleTvPyq;
    this.flCommentGroup = flCommentGroup;
    this.flContentError = flContentError;
    this.flShowLoading = flShowLoading;
    this.frameView = frameView;
    this.imgArticleShareRedBox = imgArticleShareRedBox;
    this.imgArticleShareRedBoxPyq = imgArticleShareRedBoxPyq;
    this.includeLayoutLoading = includeLayoutLoading;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivNoNetPic = ivNoNetPic;
    this.ivText1 = ivText1;
    this.ivText3 = ivText3;
    this.ivText4 = ivText4;
    this.llHeadLayout = llHeadLayout;
    this.llMain3 = llMain3;
    this.llMain4 = llMain4;
    this.lvHomeList = lvHomeList;
    this.nestScrollView = nestScrollView;
    this.operateZan = operateZan;
    this.operateZanGroup = operateZanGroup;
    this.rewardView = rewardView;
    this.titleLayout = titleLayout;
    this.tvNoNet = tvNoNet;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentNewVideoDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers do not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only to build the layout params of the layout's top view.
    return ViewDataBinding.<FragmentNewVideoDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_new_video_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, via the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout_* attributes on the layout's top view get no
    // parent to resolve against.
    return ViewDataBinding.<FragmentNewVideoDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_new_video_details_v2, null, false, component);
  }

  public static FragmentNewVideoDetailsV2Binding bind(@NonNull View view) {
    // The view should be the top view of fragment_new_video_details_v2, because its layout id is
    // what the lookup below is keyed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVideoDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is narrowed to this type by cast.
    return (FragmentNewVideoDetailsV2Binding)bind(component, view, R.layout.fragment_new_video_details_v2);
  }
}
