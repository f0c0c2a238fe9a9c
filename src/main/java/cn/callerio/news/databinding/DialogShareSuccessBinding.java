/*
 * Holds thirteen id-bearing views of dialog_share_success as final fields. They include a plain
 * View TextBottomShadow, the GridView gvContinueShare, a ProgressBar, several TextView and
 * ImageView items, and three ConstraintLayout containers. Static factories either inflate the
 * layout, with or without a parent, or bind a tree that is already inflated. All of them pass
 * R.layout.dialog_share_success to ViewDataBinding, and the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent(). Only the constructor assigns the fields, so they stay
 * fixed once the binding is built.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_share_success.
 */
public abstract class DialogShareSuccessBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods from it. The capitalised name
   * matches its id, R.id.TextBottomShadow.
   */
  @NonNull
  public final View TextBottomShadow;

  @NonNull
  public final GridView gvContinueShare;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView shareRewardInfoText;

  @NonNull
  public final ImageView shareSuccessHandGif;

  @NonNull
  public final ImageView shareSuccessHandLast;

  @NonNull
  public final ConstraintLayout shareSuccessTipsBody;

  @NonNull
  public final ConstraintLayout shareSuccessTipsBody2;

  @NonNull
  public final ConstraintLayout shareSuccessTipsHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueShare;

  /**
   * Arguments map by position to same-named fields. Several share a type (TextView, ImageView,
   * ConstraintLayout), so a wrong order in a subclass would still compile and put views in the
   * wrong fields.
   */
  protected DialogShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TextBottomShadow,
      GridView gvContinueShare,
      ImageView imgTwo,
      ProgressBar progress,
      TextView rewardTitleText,
      TextView shareRewardInfoText,
      ImageView shareSuccessHandGif,
      ImageView shareSuccessHandLast,
      ConstraintLayout shareSuccessTipsBody,
      ConstraintLayout shareSuccessTipsBody2,
      ConstraintLayout shareSuccessTipsHeader,
      TextView tvCancel,
      TextView tvContinueShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextBottomShadow = TextBottomShadow;
    this.gvContinueShare = gvContinueShare;
    this.imgTwo = imgTwo;
    this.progress = progress;
    this.rewardTitleText = rewardTitleText;
    this.shareRewardInfoText = shareRewardInfoText;
    this.shareSuccessHandGif = shareSuccessHandGif;
    this.shareSuccessHandLast = shareSuccessHandLast;
    this.shareSuccessTipsBody = shareSuccessTipsBody;
    this.shareSuccessTipsBody2 = shareSuccessTipsBody2;
    this.shareSuccessTipsHeader = shareSuccessTipsHeader;
    this.tvCancel = tvCancel;
    this.tvContinueShare = tvContinueShare;
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_share_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent and no attachment, the returned root has no layout params
    // taken from a parent.
    return ViewDataBinding.<DialogShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_share_success, null, false, component);
  }

  public static DialogShareSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from this layout elsewhere. The cast assumes the library returns this
    // layout's binding class.
    return (DialogShareSuccessBinding)bind(component, view, R.layout.dialog_share_success);
  }
}
