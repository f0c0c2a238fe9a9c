/*
 * Gives typed, non-null access to the eight child views of layout youth_view_reward_video_retain,
 * whose root must be a FrameLayout. The inflate overloads build the hierarchy and hand it to bind.
 * Bind resolves the children by id in order and throws on the first missing one, so an instance
 * exists only when all of them are present. getRoot returns the FrameLayout passed to bind, and no
 * child field refers to the root.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

public final class YouthViewRewardVideoRetainBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as FrameLayout because bind casts it that way.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView retainAction;

  @NonNull
  public final AppCompatTextView retainAmount;

  @NonNull
  public final AppCompatTextView retainClose;

  @NonNull
  public final AppCompatImageView retainHeader;

  /**
   * A LinearLayoutCompat child found by id, kept separate from the FrameLayout root.
   */
  @NonNull
  public final LinearLayoutCompat retainMessage;

  @NonNull
  public final AppCompatTextView retainPrompt;

  /**
   * A ConstraintLayout child found by its own id; the root itself is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout retainTips;

  @NonNull
  public final AppCompatTextView retainUnit;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is set once to a
   * non-null view.
   */
  private YouthViewRewardVideoRetainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView retainAction, @NonNull AppCompatTextView retainAmount,
      @NonNull AppCompatTextView retainClose, @NonNull AppCompatImageView retainHeader,
      @NonNull LinearLayoutCompat retainMessage, @NonNull AppCompatTextView retainPrompt,
      @NonNull ConstraintLayout retainTips, @NonNull AppCompatTextView retainUnit) {
    this.rootView = rootView;
    this.retainAction = retainAction;
    this.retainAmount = retainAmount;
    this.retainClose = retainClose;
    this.retainHeader = retainHeader;
    this.retainMessage = retainMessage;
    this.retainPrompt = retainPrompt;
    this.retainTips = retainTips;
    this.retainUnit = retainUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardVideoRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardVideoRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout root that bind expects. The
    // parent, if given, only informs the root's layout params.
    View root = inflater.inflate(R.layout.youth_view_reward_video_retain, parent, false);
    // When true, the root is added by hand, which needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardVideoRetainBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // The id is written before each search, so a break leaves it set to the first missing view.
    // For example, with retainPrompt and retainUnit both absent, only retainPrompt is reported.
    missingId: {
      id = R.id.retainAction;
      AppCompatTextView retainAction = ViewBindings.findChildViewById(rootView, id);
      if (retainAction == null) {
        break missingId;
      }

      id = R.id.retainAmount;
      AppCompatTextView retainAmount = ViewBindings.findChildViewById(rootView, id);
      if (retainAmount == null) {
        break missingId;
      }

      id = R.id.retainClose;
      AppCompatTextView retainClose = ViewBindings.findChildViewById(rootView, id);
      if (retainClose == null) {
        break missingId;
      }

      id = R.id.retainHeader;
      AppCompatImageView retainHeader = ViewBindings.findChildViewById(rootView, id);
      if (retainHeader == null) {
        break missingId;
      }

      id = R.id.retainMessage;
      LinearLayoutCompat retainMessage = ViewBindings.findChildViewById(rootView, id);
      if (retainMessage == null) {
        break missingId;
      }

      id = R.id.retainPrompt;
      AppCompatTextView retainPrompt = ViewBindings.findChildViewById(rootView, id);
      if (retainPrompt == null) {
        break missingId;
      }

      id = R.id.retainTips;
      ConstraintLayout retainTips = ViewBindings.findChildViewById(rootView, id);
      if (retainTips == null) {
        break missingId;
      }

      id = R.id.retainUnit;
      AppCompatTextView retainUnit = ViewBindings.findChildViewById(rootView, id);
      if (retainUnit == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight lookups, so a missing child is reported
      // before a wrong root type raises ClassCastException.
      return new YouthViewRewardVideoRetainBinding((FrameLayout) rootView, retainAction,
          retainAmount, retainClose, retainHeader, retainMessage, retainPrompt, retainTips,
          retainUnit);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
