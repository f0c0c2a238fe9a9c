/*
 * Inflates the reward prompt layout and holds typed references to its ConstraintLayout root and
 * nine child fields: action, close, countdown, guide, header, icon, light, tips and container.
 * inflate delegates to bind, which resolves the children by ID in order and builds the holder only
 * if all are present. Otherwise bind throws, naming the first missing ID. The container field is
 * not looked up; it is the root view itself, so container and getRoot return the same object.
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
import com.youth.mob.basic.widget.touch.MobTouchTextView;

public final class YouthViewRewardPromptBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobTouchTextView action;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final AppCompatImageView guide;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Private; only bind constructs it, after every required lookup has succeeded.
   */
  private YouthViewRewardPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobTouchTextView action, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView countdown,
      @NonNull AppCompatImageView guide, @NonNull AppCompatImageView header,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView light,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.container = container;
    this.countdown = countdown;
    this.guide = guide;
    this.header = header;
    this.icon = icon;
    this.light = light;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred with false, so the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.youth_view_reward_prompt, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out with id still naming it; for example, a missing countdown view
    // reports R.id.countdown, and guide through tips are never searched.
    missingId: {
      id = R.id.action;
      MobTouchTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Assigns the root itself instead of searching by ID, so this step can never trigger the
      // missing-ID error; it fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countdown;
      AppCompatTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.guide;
      AppCompatImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.light;
      AppCompatImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container.
      return new YouthViewRewardPromptBinding((ConstraintLayout) rootView, action, close, container,
          countdown, guide, header, icon, light, tips);
    }
    // Maps the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
