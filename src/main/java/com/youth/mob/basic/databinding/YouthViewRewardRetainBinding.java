/*
 * Gives typed, non-null access to the views of layout youth_view_reward_retain, whose root must be
 * a ConstraintLayout. Both inflate overloads end in bind. Bind looks up each required child by id,
 * stops at the first one that is absent and throws with that id's resource name. If all are found,
 * it builds an immutable holder through the private constructor. The container field and getRoot
 * return the same root object, so a change made through either one affects the same view.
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

public final class YouthViewRewardRetainBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView guide;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  private YouthViewRewardRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action, @NonNull AppCompatTextView close,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView guide,
      @NonNull AppCompatImageView header, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.container = container;
    this.guide = guide;
    this.header = header;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent,
    // while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.youth_view_reward_retain, parent, false);
    // Attaching is done by hand, so a caller that passes true must also pass a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardRetainBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break it still holds the id that failed.
    // Checks run in a fixed order: if both guide and tips are absent, only guide is reported.
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Container needs no lookup because the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after action and close were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new YouthViewRewardRetainBinding((ConstraintLayout) rootView, action, close, container,
          guide, header, tips, title);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
