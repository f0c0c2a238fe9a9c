/*
 * Holds typed references to the sixteen views of the dialog_wx_share layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_wx_share, and both
 * bind overloads end in the base class bind with the same id. Overloads that take no component
 * fill it in with DataBindingUtil.getDefaultComponent(). Each field is assigned once in the
 * constructor, so every view must be resolved before an instance exists.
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
import cn.callerio.news.basic.widget.CircleImageView;

/**
 * Abstract, so it can only be created through a subclass that finds the views in the inflated
 * tree; callers get instances from the static inflate and bind methods.
 */
@SuppressWarnings("unchecked")
public abstract class DialogWxShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCheckHand;

  @NonNull
  public final ImageView dialogWxBg;

  @NonNull
  public final ImageView dialogWxClose;

  @NonNull
  public final RelativeLayout dialogWxRoot;

  @NonNull
  public final LinearLayout dialogWxTitle1Lay;

  @NonNull
  public final TextView dialogWxTitle1Text;

  @NonNull
  public final LinearLayout dialogWxTitle2Lay;

  @NonNull
  public final TextView dialogWxTitle2Text;

  @NonNull
  public final ImageView wxShareArticleChange;

  @NonNull
  public final AppCompatTextView wxShareArticleDesc;

  @NonNull
  public final CircleImageView wxShareArticleImg;

  @NonNull
  public final AppCompatTextView wxShareArticleTitle;

  @NonNull
  public final TextView wxShareButton;

  @NonNull
  public final TextView wxShareButtonBottom;

  @NonNull
  public final LinearLayout wxShareButtonLay;

  @NonNull
  public final TextView wxShareTitleCenter;

  /**
   * Views arrive in a fixed parameter order that each caller must match argument by argument.
   * Several parameters share a type (five TextView and four ImageView), so swapping two of them
   * still compiles but wires the wrong view. _localFieldCount is passed unchanged to the base
   * class along with the component and root.
   */
  protected DialogWxShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCheckHand, ImageView dialogWxBg, ImageView dialogWxClose,
      RelativeLayout dialogWxRoot, LinearLayout dialogWxTitle1Lay, TextView dialogWxTitle1Text,
      LinearLayout dialogWxTitle2Lay, TextView dialogWxTitle2Text, ImageView wxShareArticleChange,
      AppCompatTextView wxShareArticleDesc, CircleImageView wxShareArticleImg,
      AppCompatTextView wxShareArticleTitle, TextView wxShareButton, TextView wxShareButtonBottom,
      LinearLayout wxShareButtonLay, TextView wxShareTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckHand = dialogCheckHand;
    this.dialogWxBg = dialogWxBg;
    this.dialogWxClose = dialogWxClose;
    this.dialogWxRoot = dialogWxRoot;
    this.dialogWxTitle1Lay = dialogWxTitle1Lay;
    this.dialogWxTitle1Text = dialogWxTitle1Text;
    this.dialogWxTitle2Lay = dialogWxTitle2Lay;
    this.dialogWxTitle2Text = dialogWxTitle2Text;
    this.wxShareArticleChange = wxShareArticleChange;
    this.wxShareArticleDesc = wxShareArticleDesc;
    this.wxShareArticleImg = wxShareArticleImg;
    this.wxShareArticleTitle = wxShareArticleTitle;
    this.wxShareButton = wxShareButton;
    this.wxShareButtonBottom = wxShareButtonBottom;
    this.wxShareButtonLay = wxShareButtonLay;
    this.wxShareTitleCenter = wxShareTitleCenter;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil,
    // and delegates, so the layout id is written in only two inflate overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's contract, root becomes the parent only when attachToRoot is true;
    // with false it still supplies layout parameters for the inflated root view.
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets layout parameters only once it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is the parentless form reached from
    // inflate(inflater).
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, null, false, component);
  }

  public static DialogWxShareBinding bind(@NonNull View view) {
    // For a view tree that was inflated from dialog_wx_share elsewhere; the default component is
    // filled in the same way as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWxShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a plain ViewDataBinding, which is cast here to this type.
    return (DialogWxShareBinding)bind(component, view, R.layout.dialog_wx_share);
  }
}
