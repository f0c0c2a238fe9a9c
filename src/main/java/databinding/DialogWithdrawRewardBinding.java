/*
 * View-binding holder for dialog_withdraw_reward: a ConstraintLayout root with two text buttons, a
 * close icon and a title. bind looks the four ids up in declaration order and builds the holder
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id. The inflate overloads inflate the layout and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of dialog_withdraw_reward.
 */
public final class DialogWithdrawRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionSubButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dialogWithDrawButton;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionSubButton,
      @NonNull ImageView closeIcon,
      @NonNull TextView dialogWithDrawButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionSubButton = actionSubButton;
    this.closeIcon = closeIcon;
    this.dialogWithDrawButton = dialogWithDrawButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If the first two views are found and dialogWithDrawButton is
      // missing, the message names dialogWithDrawButton's id.
      id = R.id.actionSubButton;
      TextView actionSubButton = ViewBindings.findChildViewById(rootView, id);
      if (actionSubButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      // closeIcon is looked up as an ImageView; the others are TextViews.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialogWithDrawButton;
      TextView dialogWithDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogWithDrawButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DialogWithdrawRewardBinding((ConstraintLayout) rootView, actionSubButton, closeIcon, dialogWithDrawButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
