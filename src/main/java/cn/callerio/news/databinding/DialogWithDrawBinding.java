/*
 * Gives code typed fields for the nine id-bearing views in dialog_with_draw, a mix of ImageView
 * and TextView. The inflate and bind factories all go through ViewDataBinding, which constructs
 * DialogWithDrawBindingImpl and returns it as this abstract type. The non-deprecated overloads
 * fill in DataBindingUtil's default component. The constructor order of the views must match the
 * order in which the subclass passes its bindings slots.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_with_draw.
 */
public abstract class DialogWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCheckClose;

  @NonNull
  public final TextView dialogWithDrawButton;

  @NonNull
  public final TextView dialogWithDrawDes;

  @NonNull
  public final ImageView dialogWithDrawDesBg;

  @NonNull
  public final ImageView dialogWithDrawDesTop;

  @NonNull
  public final TextView dialogWithDrawTitle;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final ImageView shareSuccessHandGif;

  @NonNull
  public final ImageView topImgBg;

  protected DialogWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCheckClose,
      TextView dialogWithDrawButton,
      TextView dialogWithDrawDes,
      ImageView dialogWithDrawDesBg,
      ImageView dialogWithDrawDesTop,
      TextView dialogWithDrawTitle,
      ImageView middleImg,
      ImageView shareSuccessHandGif,
      ImageView topImgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckClose = dialogCheckClose;
    this.dialogWithDrawButton = dialogWithDrawButton;
    this.dialogWithDrawDes = dialogWithDrawDes;
    this.dialogWithDrawDesBg = dialogWithDrawDesBg;
    this.dialogWithDrawDesTop = dialogWithDrawDesTop;
    this.dialogWithDrawTitle = dialogWithDrawTitle;
    this.middleImg = middleImg;
    this.shareSuccessHandGif = shareSuccessHandGif;
    this.topImgBg = topImgBg;
  }

  /**
   * root provides layout params. Passing attachToRoot true also adds the new tree to root, so the
   * caller must not add getRoot() a second time.
   */
  @NonNull
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it is deprecated in favour of the overload that uses the
   * default component.
   */
  @NonNull
  @Deprecated
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawBinding>inflateInternal(inflater, R.layout.dialog_with_draw, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root element's layout_ attributes are not applied as layout params
   * at inflation time.
   */
  @NonNull
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawBinding>inflateInternal(inflater, R.layout.dialog_with_draw, null, false, component);
  }

  /**
   * Creates the binding for views already inflated from dialog_with_draw. The cast holds only when
   * the layout id maps to this class.
   */
  public static DialogWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithDrawBinding)bind(component, view, R.layout.dialog_with_draw);
  }
}
