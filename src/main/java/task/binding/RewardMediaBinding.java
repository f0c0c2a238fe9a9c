/*
 * Holds typed, final references to the views of the task_dialog_reward_media layout. Both inflate
 * methods inflate that layout and pass its root to bind, which finds twelve required children by
 * id in a fixed order. bind stops at the first absent child and throws with its resource name.
 * Unlike the neighbouring bindings, it wraps no nested binding: every field is a plain view. The
 * root must be a ConstraintLayout, and an instance stays tied to the tree it was bound from.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.task.R;

/**
 * Build instances through bind or inflate. The constructor performs no lookups and checks nothing,
 * so it relies on its caller to pass matching views.
 */
public final class RewardMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under dialogRewardClose must be a Button or a subclass. Any other
   * class there makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button dialogRewardClose;

  @NonNull
  public final Button dialogRewardConfirm;

  @NonNull
  public final ImageView dialogRewardIcon;

  @NonNull
  public final TextView dialogRewardPrompt;

  @NonNull
  public final TextView dialogRewardTitle;

  /**
   * One of three FrameLayout fields, along with mobMediaShake and mobMediaTemplate, so their ids
   * cannot be mixed up by type checking alone.
   */
  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final TextView mobMediaDesc;

  @NonNull
  public final ConstraintLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout mobMediaShake;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  /**
   * The thirteen parameters include three ImageView, three FrameLayout, three TextView, two Button
   * and two ConstraintLayout values. Reordering any same-typed pair would compile and bind the
   * wrong view, so this order must stay in step with the call in bind.
   */
  public RewardMediaBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogRewardClose,
      @NonNull Button dialogRewardConfirm, @NonNull ImageView dialogRewardIcon,
      @NonNull TextView dialogRewardPrompt, @NonNull TextView dialogRewardTitle,
      @NonNull FrameLayout mobMediaContainer, @NonNull TextView mobMediaDesc,
      @NonNull ConstraintLayout mobMediaMaterial, @NonNull ImageView mobMediaPicture,
      @NonNull ImageView mobMediaPlatform, @NonNull FrameLayout mobMediaShake,
      @NonNull FrameLayout mobMediaTemplate) {
    this.rootView = rootView;
    this.dialogRewardClose = dialogRewardClose;
    this.dialogRewardConfirm = dialogRewardConfirm;
    this.dialogRewardIcon = dialogRewardIcon;
    this.dialogRewardPrompt = dialogRewardPrompt;
    this.dialogRewardTitle = dialogRewardTitle;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaDesc = mobMediaDesc;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaShake = mobMediaShake;
    this.mobMediaTemplate = mobMediaTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the root its layout params; the inflater never attaches it.
    // Adding the view happens next and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_dialog_reward_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup either assigns its local or breaks out, and id is updated before every lookup.
    // For example, if dialogRewardIcon is absent, the two buttons found before it are dropped and
    // id holds R.id.dialogRewardIcon.
    missingId: {
      id = R.id.dialogRewardClose;
      Button dialogRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardClose == null) {
        break missingId;
      }

      id = R.id.dialogRewardConfirm;
      Button dialogRewardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardConfirm == null) {
        break missingId;
      }

      id = R.id.dialogRewardIcon;
      ImageView dialogRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardIcon == null) {
        break missingId;
      }

      id = R.id.dialogRewardPrompt;
      TextView dialogRewardPrompt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardPrompt == null) {
        break missingId;
      }

      id = R.id.dialogRewardTitle;
      TextView dialogRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTitle == null) {
        break missingId;
      }

      id = R.id.mobMediaContainer;
      FrameLayout mobMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaContainer == null) {
        break missingId;
      }

      id = R.id.mobMediaDesc;
      TextView mobMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaDesc == null) {
        break missingId;
      }

      id = R.id.mobMediaMaterial;
      ConstraintLayout mobMediaMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaMaterial == null) {
        break missingId;
      }

      id = R.id.mobMediaPicture;
      ImageView mobMediaPicture = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPicture == null) {
        break missingId;
      }

      id = R.id.mobMediaPlatform;
      ImageView mobMediaPlatform = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPlatform == null) {
        break missingId;
      }

      id = R.id.mobMediaShake;
      FrameLayout mobMediaShake = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaShake == null) {
        break missingId;
      }

      id = R.id.mobMediaTemplate;
      FrameLayout mobMediaTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaTemplate == null) {
        break missingId;
      }

      // Reached only when all twelve children exist. The root cast happens last, so a
      // non-ConstraintLayout root throws ClassCastException only after every lookup passed.
      return new RewardMediaBinding((ConstraintLayout) rootView, dialogRewardClose,
          dialogRewardConfirm, dialogRewardIcon, dialogRewardPrompt, dialogRewardTitle,
          mobMediaContainer, mobMediaDesc, mobMediaMaterial, mobMediaPicture, mobMediaPlatform,
          mobMediaShake, mobMediaTemplate);
    }
    // After a break, id names the first absent view. Its qualified resource name becomes the text
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
