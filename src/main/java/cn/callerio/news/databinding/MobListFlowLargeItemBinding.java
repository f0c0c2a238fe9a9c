/*
 * Exposes typed references to the 36 identified views of the mob_list_flow_large_item layout, so
 * callers can reach them without looking each one up. The static inflate methods build the view
 * tree from that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a tree
 * that was already inflated from it. Both routes end in the concrete subclass in this package.
 * That subclass locates the views and passes them to the protected constructor here, which stores
 * each one once in a final field. No bound variables are declared on this class.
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

/**
 * Instances come only from inflate or bind, because the class is abstract and its constructor
 * protected; every view reference is public and final, so it cannot be swapped after construction.
 */
public abstract class MobListFlowLargeItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout materialAction;

  @NonNull
  public final ConstraintLayout materialActionAward;

  @NonNull
  public final AppCompatImageView materialActionIcon;

  @NonNull
  public final AppCompatTextView materialActionName;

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
   * Root view of the layout: the subclass fills it from slot 0 of the mapped view array, where
   * mapBindings puts the root, while every other field comes from a slot keyed by its view id.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ConstraintLayout templateContainer;

  @NonNull
  public final FrameLayout templateResult;

  @NonNull
  public final AppCompatTextView templateTitle;

  /**
   * Views arrive in alphabetical field order, not layout order, so each argument position must
   * match the cast at the same position in the subclass call. Swapping two arguments of the same
   * type, such as two ConstraintLayouts, would still compile and bind the wrong view. The int is
   * the number of observed local fields.
   */
  protected MobListFlowLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      ConstraintLayout mediaContainer, ConstraintLayout templateContainer,
      FrameLayout templateResult, AppCompatTextView templateTitle) {
    // Hands the component, root view and observed-field count to ViewDataBinding before any view
    // reference is assigned, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.mediaContainer = mediaContainer;
    this.templateContainer = templateContainer;
    this.templateResult = templateResult;
    this.templateTitle = templateTitle;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the parent only supplies
   * layout params and the inflated root is not added to it.
   */
  @NonNull
  public static MobListFlowLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobListFlowLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's fixed layout id, so callers never choose which layout is inflated for
    // this binding type.
    return ViewDataBinding.<MobListFlowLargeItemBinding>inflateInternal(inflater, R.layout.mob_list_flow_large_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the root's layout_
   * attributes are not turned into layout params until the caller adds it to a container.
   */
  @NonNull
  public static MobListFlowLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobListFlowLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobListFlowLargeItemBinding>inflateInternal(inflater, R.layout.mob_list_flow_large_item, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component; the view passed
   * in must be that layout's root for the view mapping to line up.
   */
  public static MobListFlowLargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobListFlowLargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fixed layout id and narrows the returned binding
    // to this type.
    return (MobListFlowLargeItemBinding)bind(component, view, R.layout.mob_list_flow_large_item);
  }
}
