/*
 * Gives typed, non-null access to the thirteen child views of layout youth_view_reward_trial plus
 * its ConstraintLayout root. Callers either inflate the layout, optionally attaching it to a
 * parent by hand, or pass an existing root to bind. Bind checks the twelve children that need a
 * lookup in a fixed order and fails on the first one missing, so a holder exists only when every
 * reference is non-null. The container field is not looked up: it is the root itself, the same
 * object getRoot returns.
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

public final class YouthViewRewardTrialBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's MobTouchTextView, so the view under R.id.action must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MobTouchTextView action;

  @NonNull
  public final LinearLayoutCompat cancel;

  /**
   * Holds the same instance as rootView, assigned from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView guide;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A nested ConstraintLayout found by its own id, distinct from the root that container refers
   * to.
   */
  @NonNull
  public final ConstraintLayout information;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all lookups
   * succeed.
   */
  private YouthViewRewardTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobTouchTextView action, @NonNull LinearLayoutCompat cancel,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView countdown,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView guide,
      @NonNull AppCompatImageView header, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout information, @NonNull AppCompatImageView light,
      @NonNull AppCompatTextView proceed, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.container = container;
    this.countdown = countdown;
    this.description = description;
    this.guide = guide;
    this.header = header;
    this.icon = icon;
    this.information = information;
    this.light = light;
    this.proceed = proceed;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.youth_view_reward_trial, parent, false);
    // The caller must pass a non-null parent when this is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardTrialBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The id is set before every lookup so that a break leaves it pointing at the failed view. For
    // example, if cancel and light are both absent, only cancel is named, because it is checked
    // first.
    missingId: {
      id = R.id.action;
      MobTouchTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayoutCompat cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast is taken before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even when later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countdown;
      AppCompatTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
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

      id = R.id.information;
      ConstraintLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.light;
      AppCompatImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatTextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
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

      // The root is cast a second time for the rootView field, giving the same object as
      // container.
      return new YouthViewRewardTrialBinding((ConstraintLayout) rootView, action, cancel, container,
          countdown, description, guide, header, icon, information, light, proceed, tips, title);
    }
    // getResourceName converts the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
