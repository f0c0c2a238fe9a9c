/*
 * Declares typed handles for the 39 id-carrying views of the list flow comment item layout,
 * together with the static entry points that create a binding for it. The views cover a media
 * header, a material block with picture, video, app details, coupon, shopping award and action
 * areas, and a template block with title, result and close views. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.mob_list_flow_comment_item, and both bind
 * overloads end in ViewDataBinding.bind. The library's mapper then supplies the concrete subclass
 * that fills the fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the ones taking an explicit component are
 * deprecated.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.BadgerImageView;

/**
 * Cannot be created directly; a subclass maps the views and passes them in, and every field is
 * final and marked non-null.
 */
public abstract class MobListFlowCommentItemBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is slot 0 of the mapped array, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout clDetailCommentInsertContainer;

  @NonNull
  public final ConstraintLayout materialAction;

  @NonNull
  public final ConstraintLayout materialActionAward;

  @NonNull
  public final AppCompatImageView materialActionIcon;

  @NonNull
  public final AppCompatTextView materialActionName;

  /**
   * The only ProgressBar handle in this binding; every other view field is a layout, text, image
   * or frame view.
   */
  @NonNull
  public final ProgressBar materialActionProgress;

  @NonNull
  public final AppCompatTextView materialAppDeveloper;

  @NonNull
  public final AppCompatTextView materialAppFunctionDesc;

  @NonNull
  public final ConstraintLayout materialAppInfo;

  @NonNull
  public final AppCompatTextView materialAppPermission;

  @NonNull
  public final AppCompatTextView materialAppPrivacy;

  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final ConstraintLayout materialCoupon;

  @NonNull
  public final AppCompatTextView materialCouponAmount;

  @NonNull
  public final AppCompatTextView materialCouponDate;

  @NonNull
  public final AppCompatTextView materialCouponLimit;

  @NonNull
  public final AppCompatImageView materialDelete;

  @NonNull
  public final AppCompatTextView materialDesc;

  @NonNull
  public final ConstraintLayout materialDisplay;

  @NonNull
  public final ConstraintLayout materialInfo;

  @NonNull
  public final AppCompatTextView materialInfoAwardAmount;

  @NonNull
  public final AppCompatImageView materialInfoAwardIcon;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final AppCompatImageView materialPicture;

  @NonNull
  public final AppCompatImageView materialPlatform;

  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final ConstraintLayout materialShoppingAward;

  @NonNull
  public final AppCompatImageView materialShoppingAwardIcon;

  @NonNull
  public final AppCompatTextView materialShoppingAwardPrompt;

  @NonNull
  public final AppCompatTextView materialTitle;

  @NonNull
  public final AppCompatTextView materialVersion;

  @NonNull
  public final FrameLayout materialVideo;

  @NonNull
  public final AppCompatImageView materialVideoPlay;

  /**
   * Typed as BadgerImageView, so the concrete binding casts its slot to that class, and the layout
   * must use the same class for this id.
   */
  @NonNull
  public final BadgerImageView mediaAvatar;

  @NonNull
  public final ConstraintLayout mediaContainer;

  /**
   * Typed as a plain ImageView rather than AppCompatImageView, so the layout may use either class
   * for this id.
   */
  @NonNull
  public final ImageView templateClose;

  @NonNull
  public final ConstraintLayout templateContainer;

  @NonNull
  public final FrameLayout templateResult;

  @NonNull
  public final AppCompatTextView templateTitle;

  /**
   * Takes the 39 views in alphabetical order of the field names, from
   * clDetailCommentInsertContainer to templateTitle, not in layout order. A subclass must
   * therefore pass its mapped slots in this same order. _localFieldCount is the number of
   * observable fields the binding can track; the subclass passes 0.
   */
  protected MobListFlowCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailCommentInsertContainer,
      ConstraintLayout materialAction, ConstraintLayout materialActionAward,
      AppCompatImageView materialActionIcon, AppCompatTextView materialActionName,
      ProgressBar materialActionProgress, AppCompatTextView materialAppDeveloper,
      AppCompatTextView materialAppFunctionDesc, ConstraintLayout materialAppInfo,
      AppCompatTextView materialAppPermission, AppCompatTextView materialAppPrivacy,
      FrameLayout materialContainer, ConstraintLayout materialCoupon,
      AppCompatTextView materialCouponAmount, AppCompatTextView materialCouponDate,
      AppCompatTextView materialCouponLimit, AppCompatImageView materialDelete,
      AppCompatTextView materialDesc, ConstraintLayout materialDisplay,
      ConstraintLayout materialInfo, AppCompatTextView materialInfoAwardAmount,
      AppCompatImageView materialInfoAwardIcon, AppCompatImageView materialMarketingWidget,
      AppCompatImageView materialPicture, AppCompatImageView materialPlatform,
      ConstraintLayout materialRoot, ConstraintLayout materialShoppingAward,
      AppCompatImageView materialShoppingAwardIcon, AppCompatTextView materialShoppingAwardPrompt,
      AppCompatTextView materialTitle, AppCompatTextView materialVersion,
      FrameLayout materialVideo, AppCompatImageView materialVideoPlay,
      BadgerImageView mediaAvatar, ConstraintLayout mediaContainer, ImageView templateClose,
      ConstraintLayout templateContainer, FrameLayout templateResult,
      AppCompatTextView templateTitle) {
    // The parent stores the component and root and sizes its observer storage before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailCommentInsertContainer = clDetailCommentInsertContainer;
    this.materialAction = materialAction;
    this.materialActionAward = materialActionAward;
    this.materialActionIcon = materialActionIcon;
    this.materialActionName = materialActionName;
    this.materialActionProgress = materialActionProgress;
    this.materialAppDeveloper = materialAppDeveloper;
    this.materialAppFunctionDesc = materialAppFunctionDesc;
    this.materialAppInfo = materialAppInfo;
    this.materialAppPermission = materialAppPermission;
    this.materialAppPrivacy = materialAppPrivacy;
    this.materialContainer = materialContainer;
    this.materialCoupon = materialCoupon;
    this.materialCouponAmount = materialCouponAmount;
    this.materialCouponDate = materialCouponDate;
    this.materialCouponLimit = materialCouponLimit;
    this.materialDelete = materialDelete;
    this.materialDesc = materialDesc;
    this.materialDisplay = materialDisplay;
    this.materialInfo = materialInfo;
    this.materialInfoAwardAmount = materialInfoAwardAmount;
    this.materialInfoAwardIcon = materialInfoAwardIcon;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPicture = materialPicture;
    this.materialPlatform = materialPlatform;
    this.materialRoot = materialRoot;
    this.materialShoppingAward = materialShoppingAward;
    this.materialShoppingAwardIcon = materialShoppingAwardIcon;
    this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
    this.materialTitle = materialTitle;
    this.materialVersion = materialVersion;
    this.materialVideo = materialVideo;
    this.materialVideoPlay = materialVideoPlay;
    this.mediaAvatar = mediaAvatar;
    this.mediaContainer = mediaContainer;
    this.templateClose = templateClose;
    this.templateContainer = templateContainer;
    this.templateResult = templateResult;
    this.templateTitle = templateTitle;
  }

  @NonNull
  public static MobListFlowCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the returned binding's root is detached and its layout params
      // are not resolved against a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

  @NonNull
  public static MobListFlowCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

  @Deprecated
  @NonNull
  public static MobListFlowCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates this layout and lets the library map the result to the concrete
      // binding class.
      return ViewDataBinding.<MobListFlowCommentItemBinding>inflateInternal(inflater, R.layout.mob_list_flow_comment_item, root, attachToRoot, component);
      }

  @Deprecated
  @NonNull
  public static MobListFlowCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passing a null parent and false gives the same detached result as the parentless overload.
      return ViewDataBinding.<MobListFlowCommentItemBinding>inflateInternal(inflater, R.layout.mob_list_flow_comment_item, null, false, component);
      }

  public static MobListFlowCommentItemBinding bind(@NonNull View view) {
      // Wraps a view that is already inflated; the view is expected to be the root of this layout,
      // so its marker tag lets the mapper match it.
      return bind(view, DataBindingUtil.getDefaultComponent());
      }

  @Deprecated
  public static MobListFlowCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
      // The cast holds because the mapper chooses the class from this layout's resource id.
      return (MobListFlowCommentItemBinding)bind(component, view, R.layout.mob_list_flow_comment_item);
      }
}
