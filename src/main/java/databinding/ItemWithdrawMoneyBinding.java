/*
 * Binds the item_withdraw_money layout: inflate builds the tree, and bind collects seven named
 * children and wraps them with the FrameLayout root in an instance whose fields are all set.
 * tvScoreBox is a RoundConstraintLayout from the app's widget package, so the layout must use that
 * class for this id. Callers keep the instance and read the public fields instead of searching the
 * tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

import cn.callerio.news.R;

/**
 * Views of item_withdraw_money.
 */
public final class ItemWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final RoundConstraintLayout tvScoreBox;

  @NonNull
  public final ImageView tvScoreImg;

  @NonNull
  public final ImageView tvScoreImgTag;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemWithdrawMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvScore,
      @NonNull RoundConstraintLayout tvScoreBox,
      @NonNull ImageView tvScoreImg,
      @NonNull ImageView tvScoreImgTag,
      @NonNull TextView tvScoreUnit,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvScoreBox = tvScoreBox;
    this.tvScoreImg = tvScoreImg;
    this.tvScoreImgTag = tvScoreImgTag;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a search returns null and the break jumps
    // out of this block, id still names the missing view. The checks run in field order, so with
    // tvScore and tvTitle both absent only tvScore is reported.
    missingId: {
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreBox;
      // The result type is inferred from the variable; if a view with this id exists but is not a
      // RoundConstraintLayout, the assignment throws ClassCastException rather than reporting it
      // as missing.
      RoundConstraintLayout tvScoreBox = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBox == null) {
        break missingId;
      }

      id = R.id.tvScoreImg;
      ImageView tvScoreImg = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreImg == null) {
        break missingId;
      }

      id = R.id.tvScoreImgTag;
      ImageView tvScoreImgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreImgTag == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWithdrawMoneyBinding((FrameLayout) rootView, tvScore, tvScoreBox, tvScoreImg, tvScoreImgTag, tvScoreUnit, tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry form, so the message
    // names the view, for example ending in id/tvSubtitle when that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
