/*
 * Holds typed references to nineteen id-bearing views of dialog_new_task_exchange, plus static
 * factories that inflate the layout or bind a view already inflated from it. Only names group the
 * fields. The binding itself assigns no text, image or visibility, so every view's state comes
 * from callers after a factory returns. Each factory hands this layout id to the ViewDataBinding
 * runtime, which selects the concrete class that fills the fields. The overloads without a
 * component supply DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.DingTextView;

public abstract class DialogNewTaskExchangeBinding extends ViewDataBinding {
  /**
   * Typed AppCompatImageView, like drawSuccessBg, topImg and topImgBg, so image calls go through
   * that widget's API.
   */
  @NonNull
  public final AppCompatImageView dialogCheckClose;

  @NonNull
  public final LinearLayout dialogWithDrawLay;

  @NonNull
  public final AppCompatTextView drawFailedDesText;

  @NonNull
  public final AppCompatTextView drawFailedTitle;

  @NonNull
  public final AppCompatImageView drawSuccessBg;

  /**
   * A RelativeLayout container, as is drawSuccessTopLay; its children's placement follows
   * RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout drawSuccessContentLay;

  /**
   * Typed as plain TextView, as are drawSuccessText and textBtn, unlike the AppCompatTextView
   * fields, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView drawSuccessLefText;

  @NonNull
  public final LinearLayout drawSuccessRedLay;

  /**
   * A RoundTextView from the app's roundview package; any rounding settings come from that class,
   * not from this binding.
   */
  @NonNull
  public final RoundTextView drawSuccessRedPlus;

  /**
   * A DingTextView from the app's view package; this binding applies none of its settings.
   */
  @NonNull
  public final DingTextView drawSuccessRedText;

  @NonNull
  public final TextView drawSuccessText;

  @NonNull
  public final AppCompatTextView drawSuccessTitle;

  @NonNull
  public final RelativeLayout drawSuccessTopLay;

  /**
   * A LinearLayout, the same type as dialogWithDrawLay and drawSuccessRedLay.
   */
  @NonNull
  public final LinearLayout llayoutBtn;

  /**
   * Typed as plain ImageView, unlike the other image fields.
   */
  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatImageView topImgBg;

  @NonNull
  public final AppCompatTextView tvExtractRule;

  /**
   * All nineteen views arrive in alphabetical order of field name and are each stored once.
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected DialogNewTaskExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogCheckClose, LinearLayout dialogWithDrawLay,
      AppCompatTextView drawFailedDesText, AppCompatTextView drawFailedTitle,
      AppCompatImageView drawSuccessBg, RelativeLayout drawSuccessContentLay,
      TextView drawSuccessLefText, LinearLayout drawSuccessRedLay, RoundTextView drawSuccessRedPlus,
      DingTextView drawSuccessRedText, TextView drawSuccessText, AppCompatTextView drawSuccessTitle,
      RelativeLayout drawSuccessTopLay, LinearLayout llayoutBtn, ImageView middleImg,
      TextView textBtn, AppCompatImageView topImg, AppCompatImageView topImgBg,
      AppCompatTextView tvExtractRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckClose = dialogCheckClose;
    this.dialogWithDrawLay = dialogWithDrawLay;
    this.drawFailedDesText = drawFailedDesText;
    this.drawFailedTitle = drawFailedTitle;
    this.drawSuccessBg = drawSuccessBg;
    this.drawSuccessContentLay = drawSuccessContentLay;
    this.drawSuccessLefText = drawSuccessLefText;
    this.drawSuccessRedLay = drawSuccessRedLay;
    this.drawSuccessRedPlus = drawSuccessRedPlus;
    this.drawSuccessRedText = drawSuccessRedText;
    this.drawSuccessText = drawSuccessText;
    this.drawSuccessTitle = drawSuccessTitle;
    this.drawSuccessTopLay = drawSuccessTopLay;
    this.llayoutBtn = llayoutBtn;
    this.middleImg = middleImg;
    this.textBtn = textBtn;
    this.topImg = topImg;
    this.topImgBg = topImgBg;
    this.tvExtractRule = tvExtractRule;
  }

  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with false only lends layout parameters; true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewTaskExchangeBinding>inflateInternal(inflater, R.layout.dialog_new_task_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the top view's layout_ attributes are unresolved until
    // the caller adds it.
    return ViewDataBinding.<DialogNewTaskExchangeBinding>inflateInternal(inflater, R.layout.dialog_new_task_exchange, null, false, component);
  }

  public static DialogNewTaskExchangeBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_new_task_exchange inflation.
    return (DialogNewTaskExchangeBinding)bind(component, view, R.layout.dialog_new_task_exchange);
  }
}
