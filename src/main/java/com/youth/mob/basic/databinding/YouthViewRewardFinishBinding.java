/*
 * Inflates the reward-finish view layout and holds typed references to its ConstraintLayout root
 * and twelve child views. The children are a MobTouchTextView action, several AppCompatTextViews
 * for app details, two image views and a LinearLayoutCompat group. inflate delegates to bind,
 * which resolves the children one after another in a fixed order. bind builds the holder only if
 * all of them exist; otherwise it throws naming the first absent ID. The holder is immutable, and
 * callers populate the views through its public fields.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;
import com.youth.mob.basic.widget.touch.MobTouchTextView;

public final class YouthViewRewardFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobTouchTextView action;

  @NonNull
  public final AppCompatTextView appDeveloper;

  @NonNull
  public final AppCompatTextView appFunction;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appPermission;

  @NonNull
  public final AppCompatTextView appPrivacy;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView guide;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind calls it only after all twelve lookups succeed, which guarantees that no field
   * is null.
   */
  private YouthViewRewardFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobTouchTextView action, @NonNull AppCompatTextView appDeveloper,
      @NonNull AppCompatTextView appFunction, @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView appPermission, @NonNull AppCompatTextView appPrivacy,
      @NonNull AppCompatTextView appVersion, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView guide, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.appDeveloper = appDeveloper;
    this.appFunction = appFunction;
    this.appName = appName;
    this.appPermission = appPermission;
    this.appPrivacy = appPrivacy;
    this.appVersion = appVersion;
    this.description = description;
    this.guide = guide;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is sized without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred by passing false, so bind always gets the layout's own root view.
    View root = inflater.inflate(R.layout.youth_view_reward_finish, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // The lookups run in declaration order, and the first null breaks out with id naming that
    // view. For example, if only R.id.appPrivacy is absent, the six lookups up to it run, the rest
    // are skipped, and the error reports appPrivacy.
    missingId: {
      // The typed result of each lookup is assigned to the declared field type, so a view of an
      // unexpected class under an ID fails with a ClassCastException rather than with the
      // missing-ID error.
      id = R.id.action;
      MobTouchTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appDeveloper;
      AppCompatTextView appDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (appDeveloper == null) {
        break missingId;
      }

      id = R.id.appFunction;
      AppCompatTextView appFunction = ViewBindings.findChildViewById(rootView, id);
      if (appFunction == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPermission;
      AppCompatTextView appPermission = ViewBindings.findChildViewById(rootView, id);
      if (appPermission == null) {
        break missingId;
      }

      id = R.id.appPrivacy;
      AppCompatTextView appPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacy == null) {
        break missingId;
      }

      id = R.id.appVersion;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guide;
      AppCompatImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayoutCompat message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new YouthViewRewardFinishBinding((ConstraintLayout) rootView, action, appDeveloper,
          appFunction, appName, appPermission, appPrivacy, appVersion, description, guide, icon,
          message, title);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
