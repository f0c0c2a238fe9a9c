/*
 * Holds direct references to the 28 id-carrying views of the article feed item layout and provides
 * static factories to inflate it or to wrap an inflated view. The views are mostly AppCompat text
 * and image views grouped under ConstraintLayout and FrameLayout containers, and every one is
 * exposed as a public final field. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.mob_article_feed_item, and bind hands the same id
 * to ViewDataBinding.bind. The concrete subclass passes the views to the protected constructor in
 * a fixed order, so the fields are ready as soon as a factory returns.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of mob_article_feed_item.
 */
public abstract class MobArticleFeedItemBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the constructor's parameter order and
   * the order of the subclass's array slots 1 to 28.
   */
  @NonNull
  public final AppCompatTextView materialAppName;

  @NonNull
  public final AppCompatTextView materialArgument;

  /**
   * The FrameLayout-typed fields, this one, materialVideo and templateContainer, are plain
   * containers into which callers can add child views.
   */
  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final AppCompatImageView materialDelete;

  @NonNull
  public final AppCompatTextView materialDesc;

  @NonNull
  public final AppCompatTextView materialDownloadAction;

  /**
   * The ConstraintLayout fields group several of the text and image views, so setting visibility
   * on one of them affects its whole group.
   */
  @NonNull
  public final ConstraintLayout materialDownloadAward;

  @NonNull
  public final AppCompatTextView materialDownloadAwardActionText;

  @NonNull
  public final AppCompatTextView materialDownloadAwardAmount;

  @NonNull
  public final ConstraintLayout materialDownloadInfo;

  @NonNull
  public final ConstraintLayout materialInfo;

  @NonNull
  public final AppCompatTextView materialInfoAction;

  @NonNull
  public final ConstraintLayout materialInfoActionView;

  @NonNull
  public final ConstraintLayout materialInfoAward;

  @NonNull
  public final AppCompatTextView materialInfoAwardActionText;

  @NonNull
  public final AppCompatTextView materialInfoAwardAmount;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final AppCompatTextView materialPermission;

  @NonNull
  public final AppCompatImageView materialPicture;

  @NonNull
  public final AppCompatImageView materialPlatform;

  @NonNull
  public final AppCompatTextView materialPublisher;

  /**
   * A separate ConstraintLayout from the binding's root view; the root is kept privately by the
   * subclass and is not this field.
   */
  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final AppCompatTextView materialTitle;

  @NonNull
  public final AppCompatTextView materialVersion;

  @NonNull
  public final FrameLayout materialVideo;

  @NonNull
  public final AppCompatImageView materialVideoPlay;

  /**
   * Typed as ConstraintLayout, so the matching view in the layout must be one, or the subclass's
   * cast fails during construction.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * The 28 view parameters must line up one to one with the field assignments below; swapping two
   * of the same type would compile but bind the wrong views. _localFieldCount sizes
   * ViewDataBinding's observable-field tracking.
   */
  protected MobArticleFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView materialAppName,
      AppCompatTextView materialArgument,
      FrameLayout materialContainer,
      AppCompatImageView materialDelete,
      AppCompatTextView materialDesc,
      AppCompatTextView materialDownloadAction,
      ConstraintLayout materialDownloadAward,
      AppCompatTextView materialDownloadAwardActionText,
      AppCompatTextView materialDownloadAwardAmount,
      ConstraintLayout materialDownloadInfo,
      ConstraintLayout materialInfo,
      AppCompatTextView materialInfoAction,
      ConstraintLayout materialInfoActionView,
      ConstraintLayout materialInfoAward,
      AppCompatTextView materialInfoAwardActionText,
      AppCompatTextView materialInfoAwardAmount,
      AppCompatImageView materialMarketingWidget,
      AppCompatTextView materialPermission,
      AppCompatImageView materialPicture,
      AppCompatImageView materialPlatform,
      AppCompatTextView materialPublisher,
      ConstraintLayout materialRoot,
      AppCompatTextView materialTitle,
      AppCompatTextView materialVersion,
      FrameLayout materialVideo,
      AppCompatImageView materialVideoPlay,
      ConstraintLayout mediaContainer,
      FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialAppName = materialAppName;
    this.materialArgument = materialArgument;
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialDesc = materialDesc;
    this.materialDownloadAction = materialDownloadAction;
    this.materialDownloadAward = materialDownloadAward;
    this.materialDownloadAwardActionText = materialDownloadAwardActionText;
    this.materialDownloadAwardAmount = materialDownloadAwardAmount;
    this.materialDownloadInfo = materialDownloadInfo;
    this.materialInfo = materialInfo;
    this.materialInfoAction = materialInfoAction;
    this.materialInfoActionView = materialInfoActionView;
    this.materialInfoAward = materialInfoAward;
    this.materialInfoAwardActionText = materialInfoAwardActionText;
    this.materialInfoAwardAmount = materialInfoAwardAmount;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPermission = materialPermission;
    this.materialPicture = materialPicture;
    this.materialPlatform = materialPlatform;
    this.materialPublisher = materialPublisher;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.materialVersion = materialVersion;
    this.materialVideo = materialVideo;
    this.materialVideoPlay = materialVideoPlay;
    this.mediaContainer = mediaContainer;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers can use the shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout params, which suits list rows
    // that their adapter attaches later.
    return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, null, false, component);
  }

  public static MobArticleFeedItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes the library map the view's tree against this layout's ids; the
    // result is then cast to this binding type.
    return (MobArticleFeedItemBinding)bind(component, view, R.layout.mob_article_feed_item);
  }
}
