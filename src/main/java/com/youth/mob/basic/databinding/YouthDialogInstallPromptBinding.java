/*
 * Inflates the install-prompt dialog layout and holds typed references to its ConstraintLayout
 * root and seven named child views. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. It then either builds the holder or throws, naming the first ID it could
 * not find. Callers use the public final fields to fill in text and images or to attach listeners.
 * The instance keeps no other state and never changes after construction.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

public final class YouthDialogInstallPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView marketInstallAction;

  @NonNull
  public final AppCompatImageView marketInstallClose;

  @NonNull
  public final ConstraintLayout marketInstallContainer;

  @NonNull
  public final AppCompatImageView marketInstallPicture;

  @NonNull
  public final AppCompatTextView marketInstallPrompt;

  @NonNull
  public final AppCompatTextView marketInstallTips;

  @NonNull
  public final AppCompatTextView marketInstallTitle;

  /**
   * Private, so bind is the only way to get an instance; every field is therefore non-null from
   * the start.
   */
  private YouthDialogInstallPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView marketInstallAction, @NonNull AppCompatImageView marketInstallClose,
      @NonNull ConstraintLayout marketInstallContainer,
      @NonNull AppCompatImageView marketInstallPicture, @NonNull AppCompatTextView marketInstallPrompt,
      @NonNull AppCompatTextView marketInstallTips, @NonNull AppCompatTextView marketInstallTitle) {
    this.rootView = rootView;
    this.marketInstallAction = marketInstallAction;
    this.marketInstallClose = marketInstallClose;
    this.marketInstallContainer = marketInstallContainer;
    this.marketInstallPicture = marketInstallPicture;
    this.marketInstallPrompt = marketInstallPrompt;
    this.marketInstallTips = marketInstallTips;
    this.marketInstallTitle = marketInstallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthDialogInstallPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when a parent's params should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthDialogInstallPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params; attaching by hand below lets bind always receive the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.youth_dialog_install_prompt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthDialogInstallPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // Any break skips the construction and drops to the throw below, with id still set to the
    // lookup that failed. For example, if the action and close views are found but the container
    // is not, id equals R.id.marketInstallContainer at the throw.
    missingId: {
      id = R.id.marketInstallAction;
      AppCompatTextView marketInstallAction = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallAction == null) {
        break missingId;
      }

      id = R.id.marketInstallClose;
      AppCompatImageView marketInstallClose = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallClose == null) {
        break missingId;
      }

      id = R.id.marketInstallContainer;
      ConstraintLayout marketInstallContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallContainer == null) {
        break missingId;
      }

      id = R.id.marketInstallPicture;
      AppCompatImageView marketInstallPicture = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallPicture == null) {
        break missingId;
      }

      id = R.id.marketInstallPrompt;
      AppCompatTextView marketInstallPrompt = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallPrompt == null) {
        break missingId;
      }

      id = R.id.marketInstallTips;
      AppCompatTextView marketInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallTips == null) {
        break missingId;
      }

      id = R.id.marketInstallTitle;
      AppCompatTextView marketInstallTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketInstallTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-ID message.
      return new YouthDialogInstallPromptBinding((ConstraintLayout) rootView, marketInstallAction,
          marketInstallClose, marketInstallContainer, marketInstallPicture, marketInstallPrompt,
          marketInstallTips, marketInstallTitle);
    }
    // Turns the numeric ID into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
