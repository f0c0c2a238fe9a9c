/*
 * Holds direct references to the eleven id-carrying views of the video detail recommend item
 * layout and offers static factories to inflate that layout or wrap an inflated view. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.mob_video_detail_recommend_item,
 * and bind passes the same id to ViewDataBinding.bind. The concrete subclass supplies each view to
 * the protected constructor, so every field is set before a factory returns.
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
 * Views of mob_video_detail_recommend_item.
 */
public abstract class MobVideoDetailRecommendItemBinding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order, matching the constructor's parameters and the subclass's
   * array slots 1 to 11.
   */
  @NonNull
  public final AppCompatTextView materialAction;

  /**
   * This field, like templateContainer, is a FrameLayout that callers can add child views into.
   */
  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final AppCompatImageView materialDelete;

  @NonNull
  public final AppCompatTextView materialInfo;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final AppCompatImageView materialPicture;

  @NonNull
  public final AppCompatImageView materialPlatform;

  /**
   * A ConstraintLayout separate from the binding's root view, which the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final AppCompatTextView materialTitle;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * The eleven view parameters line up one to one with the assignments below; _localFieldCount
   * sizes ViewDataBinding's observable-field tracking.
   */
  protected MobVideoDetailRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView materialAction,
      FrameLayout materialContainer,
      AppCompatImageView materialDelete,
      AppCompatTextView materialInfo,
      AppCompatImageView materialMarketingWidget,
      AppCompatImageView materialPicture,
      AppCompatImageView materialPlatform,
      ConstraintLayout materialRoot,
      AppCompatTextView materialTitle,
      ConstraintLayout mediaContainer,
      FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialAction = materialAction;
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialInfo = materialInfo;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPicture = materialPicture;
    this.materialPlatform = materialPlatform;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.mediaContainer = mediaContainer;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params, and the caller attaches the
    // root later.
    return ViewDataBinding.<MobVideoDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobVideoDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_item, null, false, component);
  }

  public static MobVideoDetailRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobVideoDetailRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes the library map the view against this layout's ids before the
    // result is cast.
    return (MobVideoDetailRecommendItemBinding)bind(component, view, R.layout.mob_video_detail_recommend_item);
  }
}
