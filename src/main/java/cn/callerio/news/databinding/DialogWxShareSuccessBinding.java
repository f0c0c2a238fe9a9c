/*
 * Holds typed references to the eleven views of the dialog_wx_share_success layout, including two
 * JdTextView score views, each paired with an AppCompatTextView unit view. Static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or attach to an existing view
 * through the base class bind, always passing R.layout.dialog_wx_share_success. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. Fields are final and set only in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.JdTextView;

/**
 * Abstract; a subclass resolves the views from the inflated tree and hands them to the protected
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class DialogWxShareSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCheckHand;

  @NonNull
  public final ImageView dialogWxBg;

  @NonNull
  public final ImageView dialogWxClose;

  @NonNull
  public final RelativeLayout dialogWxRoot;

  @NonNull
  public final TextView wxShareButton;

  @NonNull
  public final TextView wxShareButtonBottom;

  @NonNull
  public final LinearLayout wxShareButtonLay;

  @NonNull
  public final JdTextView wxShareSuccessLeftScore;

  @NonNull
  public final AppCompatTextView wxShareSuccessLeftUnit;

  @NonNull
  public final JdTextView wxShareSuccessRightScore;

  @NonNull
  public final AppCompatTextView wxShareSuccessRightUnit;

  /**
   * Arguments must follow this exact order. The two JdTextView parameters and the two
   * AppCompatTextView parameters alternate left and right, so swapping a pair compiles but shows
   * the right-hand value on the left. _localFieldCount goes straight to the base class.
   */
  protected DialogWxShareSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogCheckHand, ImageView dialogWxBg, ImageView dialogWxClose,
      RelativeLayout dialogWxRoot, TextView wxShareButton, TextView wxShareButtonBottom,
      LinearLayout wxShareButtonLay, JdTextView wxShareSuccessLeftScore,
      AppCompatTextView wxShareSuccessLeftUnit, JdTextView wxShareSuccessRightScore,
      AppCompatTextView wxShareSuccessRightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckHand = dialogCheckHand;
    this.dialogWxBg = dialogWxBg;
    this.dialogWxClose = dialogWxClose;
    this.dialogWxRoot = dialogWxRoot;
    this.wxShareButton = wxShareButton;
    this.wxShareButtonBottom = wxShareButtonBottom;
    this.wxShareButtonLay = wxShareButtonLay;
    this.wxShareSuccessLeftScore = wxShareSuccessLeftScore;
    this.wxShareSuccessLeftUnit = wxShareSuccessLeftUnit;
    this.wxShareSuccessRightScore = wxShareSuccessRightScore;
    this.wxShareSuccessRightUnit = wxShareSuccessRightUnit;
  }

  @NonNull
  public static DialogWxShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and forwards to the four-argument
    // overload that holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWxShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated root view;
    // with true, the view is also added to root.
    return ViewDataBinding.<DialogWxShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_wx_share_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: forwards the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWxShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the dialog view is returned unattached, with no layout
    // parameters from a container.
    return ViewDataBinding.<DialogWxShareSuccessBinding>inflateInternal(inflater, R.layout.dialog_wx_share_success, null, false, component);
  }

  public static DialogWxShareSuccessBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_wx_share_success, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWxShareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type with a cast.
    return (DialogWxShareSuccessBinding)bind(component, view, R.layout.dialog_wx_share_success);
  }
}
