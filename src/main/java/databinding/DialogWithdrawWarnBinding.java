/*
 * View-binding holder for dialog_withdraw_warn: a ConstraintLayout root with five required text
 * views, covering two buttons, a task-center link, a description and a title. bind looks the ids
 * up in declaration order and builds the holder only once all five are found. Otherwise it throws
 * a NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * pass its root to bind, so both paths apply the same check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of dialog_withdraw_warn.
 */
public final class DialogWithdrawWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView textGoTaskCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton,
      @NonNull TextView textGoTaskCenter,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.textGoTaskCenter = textGoTaskCenter;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup. If cancelButton, confirmButton and textGoTaskCenter
      // exist but tvDesc does not, the exception names tvDesc's id.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.textGoTaskCenter;
      TextView textGoTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (textGoTaskCenter == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogWithdrawWarnBinding((ConstraintLayout) rootView, cancelButton, confirmButton, textGoTaskCenter, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
