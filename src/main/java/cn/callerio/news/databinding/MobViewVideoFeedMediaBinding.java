/*
 * Gives typed access to the views of the mob_view_video_feed_media layout. There are two ways to
 * get an instance: inflate the layout through one of the inflate overloads, or wrap a view that is
 * already inflated with bind. Both routes end in ViewDataBinding, which builds the concrete
 * subclass and passes the views it found to the protected constructor. That constructor fills the
 * public final fields once, and anyone holding the binding then reads the same references. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the @Deprecated overloads that take one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class MobViewVideoFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoFeedMediaContainer;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaDisplay;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaInfo;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaInfoMore;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaMaterial;

  @NonNull
  public final FrameLayout flVideoFeedMediaMaterial;

  @NonNull
  public final FrameLayout flVideoFeedMediaTemplate;

  @NonNull
  public final FrameLayout flVideoFeedMediaVideo;

  @NonNull
  public final CircleImageView ivVideoFeedMediaCover;

  @NonNull
  public final AppCompatImageView ivVideoFeedMediaMore;

  @NonNull
  public final AppCompatImageView ivVideoFeedMediaPicture;

  @NonNull
  public final AppCompatImageView ivVideoFeedMediaPlatform;

  @NonNull
  public final AppCompatImageView ivVideoFeedMediaPlay;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final ProgressBar pbVideoFeedMediaProgress;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaCompany;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaDesc;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaDownload;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaLink;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaPermission;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaPlatform;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaPrivacy;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaPublisher;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaTitle;

  @NonNull
  public final AppCompatTextView tvVideoFeedMediaVersion;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
   * _localFieldCount is the number of observable fields the subclass tracks. The other arguments
   * are stored unchanged in the listed order. Many of them share a type, for example eleven
   * AppCompatTextView parameters, so two swapped arguments still compile but leave a field
   * pointing at the wrong widget.
   */
  protected MobViewVideoFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoFeedMediaContainer, ConstraintLayout clVideoFeedMediaDisplay,
      ConstraintLayout clVideoFeedMediaInfo, ConstraintLayout clVideoFeedMediaInfoMore,
      ConstraintLayout clVideoFeedMediaMaterial, FrameLayout flVideoFeedMediaMaterial,
      FrameLayout flVideoFeedMediaTemplate, FrameLayout flVideoFeedMediaVideo,
      CircleImageView ivVideoFeedMediaCover, AppCompatImageView ivVideoFeedMediaMore,
      AppCompatImageView ivVideoFeedMediaPicture, AppCompatImageView ivVideoFeedMediaPlatform,
      AppCompatImageView ivVideoFeedMediaPlay, AppCompatImageView materialMarketingWidget,
      ProgressBar pbVideoFeedMediaProgress, AppCompatTextView tvVideoFeedMediaCompany,
      AppCompatTextView tvVideoFeedMediaDesc, AppCompatTextView tvVideoFeedMediaDownload,
      AppCompatTextView tvVideoFeedMediaLink, AppCompatTextView tvVideoFeedMediaPermission,
      AppCompatTextView tvVideoFeedMediaPlatform, AppCompatTextView tvVideoFeedMediaPrivacy,
      AppCompatTextView tvVideoFeedMediaPublisher, AppCompatTextView tvVideoFeedMediaTitle,
      AppCompatTextView tvVideoFeedMediaVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoFeedMediaContainer = clVideoFeedMediaContainer;
    this.clVideoFeedMediaDisplay = clVideoFeedMediaDisplay;
    this.clVideoFeedMediaInfo = clVideoFeedMediaInfo;
    this.clVideoFeedMediaInfoMore = clVideoFeedMediaInfoMore;
    this.clVideoFeedMediaMaterial = clVideoFeedMediaMaterial;
    this.flVideoFeedMediaMaterial = flVideoFeedMediaMaterial;
    this.flVideoFeedMediaTemplate = flVideoFeedMediaTemplate;
    this.flVideoFeedMediaVideo = flVideoFeedMediaVideo;
    this.ivVideoFeedMediaCover = ivVideoFeedMediaCover;
    this.ivVideoFeedMediaMore = ivVideoFeedMediaMore;
    this.ivVideoFeedMediaPicture = ivVideoFeedMediaPicture;
    this.ivVideoFeedMediaPlatform = ivVideoFeedMediaPlatform;
    this.ivVideoFeedMediaPlay = ivVideoFeedMediaPlay;
    this.materialMarketingWidget = materialMarketingWidget;
    this.pbVideoFeedMediaProgress = pbVideoFeedMediaProgress;
    this.tvVideoFeedMediaCompany = tvVideoFeedMediaCompany;
    this.tvVideoFeedMediaDesc = tvVideoFeedMediaDesc;
    this.tvVideoFeedMediaDownload = tvVideoFeedMediaDownload;
    this.tvVideoFeedMediaLink = tvVideoFeedMediaLink;
    this.tvVideoFeedMediaPermission = tvVideoFeedMediaPermission;
    this.tvVideoFeedMediaPlatform = tvVideoFeedMediaPlatform;
    this.tvVideoFeedMediaPrivacy = tvVideoFeedMediaPrivacy;
    this.tvVideoFeedMediaPublisher = tvVideoFeedMediaPublisher;
    this.tvVideoFeedMediaTitle = tvVideoFeedMediaTitle;
    this.tvVideoFeedMediaVersion = tvVideoFeedMediaVersion;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules: with false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. inflateInternal pairs it with the fixed layout id, and the explicit
   * type argument gives the result this class's type.
   */
  @NonNull
  @Deprecated
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobViewVideoFeedMediaBinding>inflateInternal(inflater, R.layout.mob_view_video_feed_media, root, attachToRoot, component);
  }

  /**
   * Shortcut for the parentless overload below, using the default component.
   */
  @NonNull
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent to take layout
    // parameters from, and it comes back detached.
    return ViewDataBinding.<MobViewVideoFeedMediaBinding>inflateInternal(inflater, R.layout.mob_view_video_feed_media, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static MobViewVideoFeedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobViewVideoFeedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class
    // for the fixed mob_view_video_feed_media layout id.
    return (MobViewVideoFeedMediaBinding)bind(component, view, R.layout.mob_view_video_feed_media);
  }
}
