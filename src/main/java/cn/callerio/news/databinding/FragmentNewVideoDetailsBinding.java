/*
 * Holds typed, non-null references to the views of the fragment_new_video_details layout, and
 * offers static factories that inflate that layout or wrap an existing view. Besides framework
 * widgets, the layout includes project views: a bottom share view, a reward score view, a video
 * title layout and a consecutive scroller. The factories call ViewDataBinding with
 * R.layout.fragment_new_video_details, and the runtime builds the concrete subclass, which
 * supplies each view to the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are final, so a binding keeps the same view
 * objects for its whole life.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;
import cn.callerio.news.ui.reward.RewardScoreView;
import cn.callerio.news.ui.shortvideo.view.VideoDetailsTitleLayout;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentNewVideoDetailsBinding extends ViewDataBinding {
  /**
   * anchor is a Constraints view and anchor2 is a Space. They have different types, so they cannot
   * be handled through one typed reference.
   */
  @NonNull
  public final Constraints anchor;

  @NonNull
  public final Space anchor2;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ArticleDetailBottomShareView bottomOperate;

  @NonNull
  public final LinearLayout bottomShareTitleLl;

  @NonNull
  public final TextView bottomShareTitleTv;

  @NonNull
  public final FrameLayout flCommentGroup;

  /**
   * flContentError is a LinearLayout, even though its name shares the fl prefix with the
   * FrameLayout fields.
   */
  @NonNull
  public final LinearLayout flContentError;

  @NonNull
  public final FrameLayout flShowLoading;

  /**
   * frameView is filled from slot 0 of the mapped array. It is the ConstraintLayout at the top of
   * this layout, not one of its children.
   */
  @NonNull
  public final ConstraintLayout frameView;

  @NonNull
  public final AppCompatImageView imgArticleShareRedBox;

  /**
   * includeLayoutLoading is typed only as View, so callers must cast it to use anything more
   * specific.
   */
  @NonNull
  public final View includeLayoutLoading;

  @NonNull
  public final ImageView ivNoNetPic;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView lvHomeList;

  @NonNull
  public final ConsecutiveScrollerLayout nestScrollView;

  /**
   * Each bottom action has a LinearLayout group, a LottieAnimationView icon and a TextView label:
   * collect, comment, share-wechat and zan. operateShareFriends has a group and an icon, but the
   * layout has no label field for it.
   */
  @NonNull
  public final LottieAnimationView operateCollect;

  @NonNull
  public final LinearLayout operateCollectGroup;

  @NonNull
  public final TextView operateCollectStr;

  @NonNull
  public final LottieAnimationView operateComment;

  @NonNull
  public final LinearLayout operateCommentGroup;

  @NonNull
  public final TextView operateCommentStr;

  @NonNull
  public final LottieAnimationView operateShareFriends;

  @NonNull
  public final LinearLayout operateShareFriendsGroup;

  @NonNull
  public final LottieAnimationView operateShareWechat;

  @NonNull
  public final LinearLayout operateShareWechatGroup;

  @NonNull
  public final TextView operateShareWechatStr;

  @NonNull
  public final LottieAnimationView operateZan;

  @NonNull
  public final LinearLayout operateZanGroup;

  @NonNull
  public final TextView operateZanStr;

  @NonNull
  public final RewardScoreView rewardView;

  @NonNull
  public final VideoDetailsTitleLayout titleLayout;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The view parameters follow alphabetical field order, not layout order. Several neighbouring
   * parameters share a type, such as the LinearLayouts, TextViews and LottieAnimationViews of the
   * action groups. Passing one in the wrong slot would swap views silently rather than fail a
   * cast.
   */
  protected FragmentNewVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Constraints anchor, Space anchor2, FrameLayout bottomContainer,
      ArticleDetailBottomShareView bottomOperate, LinearLayout bottomShareTitleLl,
      TextView bottomShareTitleTv, FrameLayout flCommentGroup, LinearLayout flContentError,
      FrameLayout flShowLoading, ConstraintLayout frameView, AppCompatImageView imgArticleShareRedBox,
      View includeLayoutLoading, ImageView ivNoNetPic, LinearLayout llHeadLayout,
      LinearLayout llShare, RecyclerView lvHomeList, ConsecutiveScrollerLayout nestScrollView,
      LottieAnimationView operateCollect, LinearLayout operateCollectGroup,
      TextView operateCollectStr, LottieAnimationView operateComment,
      LinearLayout operateCommentGroup, TextView operateCommentStr,
      LottieAnimationView operateShareFriends, LinearLayout operateShareFriendsGroup,
      LottieAnimationView operateShareWechat, LinearLayout operateShareWechatGroup,
      TextView operateShareWechatStr, LottieAnimationView operateZan, LinearLayout operateZanGroup,
      TextView operateZanStr, RewardScoreView rewardView, VideoDetailsTitleLayout titleLayout,
      TextView tvNoNet, FrameLayout videoContainer) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.anchor2 = anchor2;
    this.bottomContainer = bottomContainer;
    this.bottomOperate = bottomOperate;
    this.bottomShareTitleLl = bottomShareTitleLl;
    this.bottomShareTitleTv = bottomShareTitleTv;
    this.flCommentGroup = flCommentGroup;
    this.flContentError = flContentError;
    this.flShowLoading = flShowLoading;
    this.frameView = frameView;
    this.imgArticleShareRedBox = imgArticleShareRedBox;
    this.includeLayoutLoading = includeLayoutLoading;
    this.ivNoNetPic = ivNoNetPic;
    this.llHeadLayout = llHeadLayout;
    this.llShare = llShare;
    this.lvHomeList = lvHomeList;
    this.nestScrollView = nestScrollView;
    this.operateCollect = operateCollect;
    this.operateCollectGroup = operateCollectGroup;
    this.operateCollectStr = operateCollectStr;
    this.operateComment = operateComment;
    this.operateCommentGroup = operateCommentGroup;
    this.operateCommentStr = operateCommentStr;
    this.operateShareFriends = operateShareFriends;
    this.operateShareFriendsGroup = operateShareFriendsGroup;
    this.operateShareWechat = operateShareWechat;
    this.operateShareWechatGroup = operateShareWechatGroup;
    this.operateShareWechatStr = operateShareWechatStr;
    this.operateZan = operateZan;
    this.operateZanGroup = operateZanGroup;
    this.operateZanStr = operateZanStr;
    this.rewardView = rewardView;
    this.titleLayout = titleLayout;
    this.tvNoNet = tvNoNet;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_video_details and returns the binding that the runtime
    // creates for that layout.
    return ViewDataBinding.<FragmentNewVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied. The caller must attach
    // the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here is what leaves the no-parent overloads' views detached.
    return ViewDataBinding.<FragmentNewVideoDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_video_details, null, false, component);
  }

  public static FragmentNewVideoDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_new_video_details hierarchy, because binding is
    // keyed to that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding.bind returns.
    return (FragmentNewVideoDetailsBinding)bind(component, view, R.layout.fragment_new_video_details);
  }
}
