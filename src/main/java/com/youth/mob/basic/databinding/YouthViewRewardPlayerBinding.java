/*
 * Inflates the reward player layout and holds typed references to its ConstraintLayout root and
 * thirteen children. The children include an ExoPlayer PlayerView, a ProgressBar, a nested
 * ConstraintLayout message group with its own action, title, description and icon, and a tips row.
 * Both inflate overloads lead to bind, which resolves every child by ID in a fixed order. It then
 * constructs the holder or throws, naming the first ID it could not find. Callers drive playback
 * and update the overlay through the public fields; the holder keeps no other state.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.youth.mob.basic.R;
import com.youth.mob.basic.widget.touch.MobTouchTextView;

public final class YouthViewRewardPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView behavior;

  @NonNull
  public final PlayerView container;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final MobTouchTextView messageAction;

  @NonNull
  public final AppCompatTextView messageDescription;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final AppCompatImageView platform;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView tipsClose;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final AppCompatTextView tipsTitle;

  /**
   * Private; bind is the only caller, and it calls only once all thirteen views are found, so each
   * field is non-null.
   */
  private YouthViewRewardPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView behavior, @NonNull PlayerView container,
      @NonNull AppCompatImageView cover, @NonNull ConstraintLayout message,
      @NonNull MobTouchTextView messageAction, @NonNull AppCompatTextView messageDescription,
      @NonNull AppCompatImageView messageIcon, @NonNull AppCompatTextView messageTitle,
      @NonNull AppCompatImageView platform, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView tipsClose, @NonNull AppCompatImageView tipsIcon,
      @NonNull AppCompatTextView tipsTitle) {
    this.rootView = rootView;
    this.behavior = behavior;
    this.container = container;
    this.cover = cover;
    this.message = message;
    this.messageAction = messageAction;
    this.messageDescription = messageDescription;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.platform = platform;
    this.progress = progress;
    this.tipsClose = tipsClose;
    this.tipsIcon = tipsIcon;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.youth_view_reward_player, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id holding that ID. For
    // example, if R.id.platform is absent, the eight lookups before it succeed, progress and the
    // three tips views are never searched, and the message names platform.
    missingId: {
      id = R.id.behavior;
      AppCompatImageView behavior = ViewBindings.findChildViewById(rootView, id);
      if (behavior == null) {
        break missingId;
      }

      id = R.id.container;
      // Succeeds only if the view with this ID is a PlayerView, since the result is assigned to
      // that type.
      PlayerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageAction;
      MobTouchTextView messageAction = ViewBindings.findChildViewById(rootView, id);
      if (messageAction == null) {
        break missingId;
      }

      id = R.id.messageDescription;
      AppCompatTextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.platform;
      AppCompatImageView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tipsClose;
      AppCompatImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tipsTitle;
      AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only with all thirteen views found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new YouthViewRewardPlayerBinding((ConstraintLayout) rootView, behavior, container,
          cover, message, messageAction, messageDescription, messageIcon, messageTitle, platform,
          progress, tipsClose, tipsIcon, tipsTitle);
    }
    // Converts the failing numeric ID to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
