/*
 * Binds the fifteen required views of the exchange dialog layout to typed fields under a
 * ConstraintLayout root. These run from the close image through the drawFailed and drawSuccess
 * texts and layouts to the watch-ad button. The inflate overloads create the tree without
 * attaching it and pass the root to bind, which looks each id up below that root in the order the
 * fields are declared. The first lookup that comes back null ends the search with a
 * NullPointerException naming that id. So a binding is only ever built with every view present.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;

/**
 * Views of task_dialog_exchange.
 */
public final class TaskExchangeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the other fields are the public child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * Both the drawFailed and the drawSuccess views are required: bind throws if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final AppCompatTextView drawFailedDesText;

  @NonNull
  public final AppCompatTextView drawFailedTitle;

  @NonNull
  public final TextView drawSuccessAddMoney;

  @NonNull
  public final AppCompatImageView drawSuccessBg;

  @NonNull
  public final RelativeLayout drawSuccessContentLay;

  @NonNull
  public final TextView drawSuccessDesc;

  @NonNull
  public final TextView drawSuccessMoney;

  @NonNull
  public final AppCompatTextView drawSuccessTitle;

  @NonNull
  public final RelativeLayout drawSuccessTopLay;

  /**
   * The only plain ImageView among the images. A view of another class under this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final AppCompatImageView topImgBg;

  @NonNull
  public final AppCompatTextView tvExtractRule;

  @NonNull
  public final TextView watchAdButton;

  /**
   * Private, so only bind creates instances, after confirming none of the fifteen arguments is
   * null.
   */
  private TaskExchangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatTextView drawFailedDesText,
      @NonNull AppCompatTextView drawFailedTitle,
      @NonNull TextView drawSuccessAddMoney,
      @NonNull AppCompatImageView drawSuccessBg,
      @NonNull RelativeLayout drawSuccessContentLay,
      @NonNull TextView drawSuccessDesc,
      @NonNull TextView drawSuccessMoney,
      @NonNull AppCompatTextView drawSuccessTitle,
      @NonNull RelativeLayout drawSuccessTopLay,
      @NonNull ImageView middleImg,
      @NonNull AppCompatImageView topImg,
      @NonNull AppCompatImageView topImgBg,
      @NonNull AppCompatTextView tvExtractRule,
      @NonNull TextView watchAdButton) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.drawFailedDesText = drawFailedDesText;
    this.drawFailedTitle = drawFailedTitle;
    this.drawSuccessAddMoney = drawSuccessAddMoney;
    this.drawSuccessBg = drawSuccessBg;
    this.drawSuccessContentLay = drawSuccessContentLay;
    this.drawSuccessDesc = drawSuccessDesc;
    this.drawSuccessMoney = drawSuccessMoney;
    this.drawSuccessTitle = drawSuccessTitle;
    this.drawSuccessTopLay = drawSuccessTopLay;
    this.middleImg = middleImg;
    this.topImg = topImg;
    this.topImgBg = topImgBg;
    this.tvExtractRule = tvExtractRule;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets default layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below adds the root only when attachToParent is true,
    // after its params were built from the parent.
    View root = inflater.inflate(R.layout.task_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskExchangeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is what the message reports once a break leaves
    // the labeled block.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if drawSuccessBg is
      // absent, the four views before it were found, the ten after it are never searched, and the
      // error names drawSuccessBg.
      id = R.id.closeImg;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.drawFailedDesText;
      AppCompatTextView drawFailedDesText = ViewBindings.findChildViewById(rootView, id);
      if (drawFailedDesText == null) {
        break missingId;
      }

      id = R.id.drawFailedTitle;
      AppCompatTextView drawFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawFailedTitle == null) {
        break missingId;
      }

      id = R.id.drawSuccessAddMoney;
      TextView drawSuccessAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessAddMoney == null) {
        break missingId;
      }

      id = R.id.drawSuccessBg;
      AppCompatImageView drawSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessBg == null) {
        break missingId;
      }

      id = R.id.drawSuccessContentLay;
      RelativeLayout drawSuccessContentLay = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessContentLay == null) {
        break missingId;
      }

      id = R.id.drawSuccessDesc;
      TextView drawSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessDesc == null) {
        break missingId;
      }

      id = R.id.drawSuccessMoney;
      TextView drawSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessMoney == null) {
        break missingId;
      }

      id = R.id.drawSuccessTitle;
      AppCompatTextView drawSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessTitle == null) {
        break missingId;
      }

      id = R.id.drawSuccessTopLay;
      RelativeLayout drawSuccessTopLay = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessTopLay == null) {
        break missingId;
      }

      id = R.id.middleImg;
      ImageView middleImg = ViewBindings.findChildViewById(rootView, id);
      if (middleImg == null) {
        break missingId;
      }

      id = R.id.topImg;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.topImgBg;
      AppCompatImageView topImgBg = ViewBindings.findChildViewById(rootView, id);
      if (topImgBg == null) {
        break missingId;
      }

      id = R.id.tvExtractRule;
      AppCompatTextView tvExtractRule = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractRule == null) {
        break missingId;
      }

      id = R.id.watchAdButton;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new TaskExchangeDialogBinding((ConstraintLayout) rootView, closeImg, drawFailedDesText, drawFailedTitle, drawSuccessAddMoney, drawSuccessBg, drawSuccessContentLay, drawSuccessDesc, drawSuccessMoney, drawSuccessTitle, drawSuccessTopLay, middleImg, topImg, topImgBg, tvExtractRule, watchAdButton);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
