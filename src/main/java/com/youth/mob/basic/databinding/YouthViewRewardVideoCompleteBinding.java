/*
 * Gives typed, non-null access to the seventeen child views of layout
 * youth_view_reward_video_complete and its ConstraintLayout root. The inflate overloads create the
 * hierarchy and pass it to bind. Bind resolves each child by id in declaration order and aborts
 * with a NullPointerException naming the first missing id. Only when all seventeen are found does
 * it cast the root and call the private constructor, so every public field of an instance is
 * non-null. Unlike the other holders in this package, no field aliases the root: each child comes
 * from its own lookup.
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
import com.youth.mob.basic.widget.MobMediaActionView;

public final class YouthViewRewardVideoCompleteBinding implements ViewBinding {
  /**
   * Holds the view given to bind, returned by getRoot; it is cast to ConstraintLayout only after
   * every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's MobMediaActionView, so the lookup only compiles into a usable reference
   * if that view in the layout is of this type.
   */
  @NonNull
  public final MobMediaActionView completeAction;

  @NonNull
  public final AppCompatTextView completeAmount;

  @NonNull
  public final AppCompatTextView completeCompany;

  @NonNull
  public final AppCompatImageView completeIcon;

  @NonNull
  public final AppCompatTextView completeTitle;

  @NonNull
  public final AppCompatTextView completeVersion;

  @NonNull
  public final AppCompatImageView marketBackground;

  /**
   * One of three ConstraintLayout children found by id; none of them is the root, which is stored
   * only in rootView.
   */
  @NonNull
  public final ConstraintLayout marketTaskActionView;

  @NonNull
  public final ConstraintLayout marketTaskInformation;

  @NonNull
  public final ConstraintLayout marketTaskTips;

  @NonNull
  public final AppCompatTextView taskAgreement;

  /**
   * The only LinearLayoutCompat child in this holder.
   */
  @NonNull
  public final LinearLayoutCompat taskBackdrop;

  @NonNull
  public final AppCompatTextView taskPermission;

  @NonNull
  public final AppCompatTextView taskPrompt;

  @NonNull
  public final AppCompatTextView taskPromptLabel;

  @NonNull
  public final AppCompatTextView taskRequire;

  @NonNull
  public final AppCompatTextView taskRequireLabel;

  /**
   * Takes the root and then the children in the same order bind checks them, and bind is its only
   * caller.
   */
  private YouthViewRewardVideoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobMediaActionView completeAction, @NonNull AppCompatTextView completeAmount,
      @NonNull AppCompatTextView completeCompany, @NonNull AppCompatImageView completeIcon,
      @NonNull AppCompatTextView completeTitle, @NonNull AppCompatTextView completeVersion,
      @NonNull AppCompatImageView marketBackground,
      @NonNull ConstraintLayout marketTaskActionView,
      @NonNull ConstraintLayout marketTaskInformation,
      @NonNull ConstraintLayout marketTaskTips, @NonNull AppCompatTextView taskAgreement,
      @NonNull LinearLayoutCompat taskBackdrop, @NonNull AppCompatTextView taskPermission,
      @NonNull AppCompatTextView taskPrompt, @NonNull AppCompatTextView taskPromptLabel,
      @NonNull AppCompatTextView taskRequire, @NonNull AppCompatTextView taskRequireLabel) {
    this.rootView = rootView;
    this.completeAction = completeAction;
    this.completeAmount = completeAmount;
    this.completeCompany = completeCompany;
    this.completeIcon = completeIcon;
    this.completeTitle = completeTitle;
    this.completeVersion = completeVersion;
    this.marketBackground = marketBackground;
    this.marketTaskActionView = marketTaskActionView;
    this.marketTaskInformation = marketTaskInformation;
    this.marketTaskTips = marketTaskTips;
    this.taskAgreement = taskAgreement;
    this.taskBackdrop = taskBackdrop;
    this.taskPermission = taskPermission;
    this.taskPrompt = taskPrompt;
    this.taskPromptLabel = taskPromptLabel;
    this.taskRequire = taskRequire;
    this.taskRequireLabel = taskRequireLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthViewRewardVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthViewRewardVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.youth_view_reward_video_complete, parent, false);
    // Attaching is manual here, so passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthViewRewardVideoCompleteBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // Exiting this block means some lookup returned null. The id variable then holds that lookup's
    // id, because each id is written before its search.
    missingId: {
      // The order of checks decides which id is reported. For example, if taskPrompt and
      // taskRequire are both absent, the message names taskPrompt, which is checked earlier.
      id = R.id.completeAction;
      MobMediaActionView completeAction = ViewBindings.findChildViewById(rootView, id);
      if (completeAction == null) {
        break missingId;
      }

      id = R.id.completeAmount;
      AppCompatTextView completeAmount = ViewBindings.findChildViewById(rootView, id);
      if (completeAmount == null) {
        break missingId;
      }

      id = R.id.completeCompany;
      AppCompatTextView completeCompany = ViewBindings.findChildViewById(rootView, id);
      if (completeCompany == null) {
        break missingId;
      }

      id = R.id.completeIcon;
      AppCompatImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      AppCompatTextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.completeVersion;
      AppCompatTextView completeVersion = ViewBindings.findChildViewById(rootView, id);
      if (completeVersion == null) {
        break missingId;
      }

      id = R.id.marketBackground;
      AppCompatImageView marketBackground = ViewBindings.findChildViewById(rootView, id);
      if (marketBackground == null) {
        break missingId;
      }

      id = R.id.marketTaskActionView;
      ConstraintLayout marketTaskActionView = ViewBindings.findChildViewById(rootView, id);
      if (marketTaskActionView == null) {
        break missingId;
      }

      id = R.id.marketTaskInformation;
      ConstraintLayout marketTaskInformation = ViewBindings.findChildViewById(rootView, id);
      if (marketTaskInformation == null) {
        break missingId;
      }

      id = R.id.marketTaskTips;
      ConstraintLayout marketTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (marketTaskTips == null) {
        break missingId;
      }

      id = R.id.taskAgreement;
      AppCompatTextView taskAgreement = ViewBindings.findChildViewById(rootView, id);
      if (taskAgreement == null) {
        break missingId;
      }

      id = R.id.taskBackdrop;
      LinearLayoutCompat taskBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (taskBackdrop == null) {
        break missingId;
      }

      id = R.id.taskPermission;
      AppCompatTextView taskPermission = ViewBindings.findChildViewById(rootView, id);
      if (taskPermission == null) {
        break missingId;
      }

      id = R.id.taskPrompt;
      AppCompatTextView taskPrompt = ViewBindings.findChildViewById(rootView, id);
      if (taskPrompt == null) {
        break missingId;
      }

      id = R.id.taskPromptLabel;
      AppCompatTextView taskPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskPromptLabel == null) {
        break missingId;
      }

      id = R.id.taskRequire;
      AppCompatTextView taskRequire = ViewBindings.findChildViewById(rootView, id);
      if (taskRequire == null) {
        break missingId;
      }

      // This is the last required child. Passing it means all seventeen references are non-null
      // when the constructor runs.
      id = R.id.taskRequireLabel;
      AppCompatTextView taskRequireLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRequireLabel == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      return new YouthViewRewardVideoCompleteBinding((ConstraintLayout) rootView, completeAction,
          completeAmount, completeCompany, completeIcon, completeTitle, completeVersion,
          marketBackground, marketTaskActionView, marketTaskInformation, marketTaskTips,
          taskAgreement, taskBackdrop, taskPermission, taskPrompt, taskPromptLabel, taskRequire,
          taskRequireLabel);
    }
    // Turns the failed numeric id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
