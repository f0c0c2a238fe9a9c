/*
 * Holds typed references to every id-carrying view of the dialog_check_in layout and offers static
 * factories that inflate that layout or bind an existing view to it. The layout repeats one block
 * for each of seven days, each block a ConstraintLayout plus five views sharing its day prefix,
 * alongside standalone views such as dialogCheckClose, dialogCheckHand and the notification pair.
 * Callers get a concrete instance only through inflate or bind, which hand the layout id to
 * ViewDataBinding; a subclass constructor then passes the views in here in a fixed order, and the
 * fields never change afterwards.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_check_in.
 */
public abstract class DialogCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCheckButton;

  @NonNull
  public final ImageView dialogCheckClose;

  /**
   * Container of the day-one block; the five fields after it (Got, Hint, Num, Title, Yuan) share
   * its day prefix, and every later day repeats this six-field pattern.
   */
  @NonNull
  public final ConstraintLayout dialogCheckDay1;

  @NonNull
  public final ImageView dialogCheckDay1Got;

  @NonNull
  public final TextView dialogCheckDay1Hint;

  @NonNull
  public final TextView dialogCheckDay1Num;

  @NonNull
  public final TextView dialogCheckDay1Title;

  @NonNull
  public final TextView dialogCheckDay1Yuan;

  /**
   * Second day block, with the same container-then-five-views pattern as day one.
   */
  @NonNull
  public final ConstraintLayout dialogCheckDay2;

  @NonNull
  public final ImageView dialogCheckDay2Got;

  @NonNull
  public final TextView dialogCheckDay2Hint;

  @NonNull
  public final TextView dialogCheckDay2Num;

  @NonNull
  public final TextView dialogCheckDay2Title;

  @NonNull
  public final TextView dialogCheckDay2Yuan;

  @NonNull
  public final ConstraintLayout dialogCheckDay3;

  @NonNull
  public final ImageView dialogCheckDay3Got;

  @NonNull
  public final TextView dialogCheckDay3Hint;

  @NonNull
  public final TextView dialogCheckDay3Num;

  @NonNull
  public final TextView dialogCheckDay3Title;

  @NonNull
  public final TextView dialogCheckDay3Yuan;

  @NonNull
  public final ConstraintLayout dialogCheckDay4;

  @NonNull
  public final ImageView dialogCheckDay4Got;

  @NonNull
  public final TextView dialogCheckDay4Hint;

  @NonNull
  public final TextView dialogCheckDay4Num;

  @NonNull
  public final TextView dialogCheckDay4Title;

  @NonNull
  public final TextView dialogCheckDay4Yuan;

  @NonNull
  public final ConstraintLayout dialogCheckDay5;

  @NonNull
  public final ImageView dialogCheckDay5Got;

  @NonNull
  public final TextView dialogCheckDay5Hint;

  @NonNull
  public final TextView dialogCheckDay5Num;

  @NonNull
  public final TextView dialogCheckDay5Title;

  @NonNull
  public final TextView dialogCheckDay5Yuan;

  @NonNull
  public final ConstraintLayout dialogCheckDay6;

  @NonNull
  public final ImageView dialogCheckDay6Got;

  @NonNull
  public final TextView dialogCheckDay6Hint;

  @NonNull
  public final TextView dialogCheckDay6Num;

  @NonNull
  public final TextView dialogCheckDay6Title;

  @NonNull
  public final TextView dialogCheckDay6Yuan;

  /**
   * Last of the seven day blocks; the fields after it are not tied to a day.
   */
  @NonNull
  public final ConstraintLayout dialogCheckDay7;

  @NonNull
  public final ImageView dialogCheckDay7Got;

  @NonNull
  public final TextView dialogCheckDay7Hint;

  @NonNull
  public final TextView dialogCheckDay7Num;

  @NonNull
  public final TextView dialogCheckDay7Title;

  @NonNull
  public final TextView dialogCheckDay7Yuan;

  @NonNull
  public final ImageView dialogCheckHand;

  /**
   * A ConstraintLayout named as a root, yet distinct from the binding root passed in as _root; the
   * subclass reads it from a different slot than the tree's top view.
   */
  @NonNull
  public final ConstraintLayout dialogCheckRoot;

  @NonNull
  public final TextView dialogCheckTitleNum;

  /**
   * notification and notificationText form a separate container and text pair, held like the other
   * views with no expressions bound to them.
   */
  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final TextView notificationText;

  /**
   * Takes the views in alphabetical order of their ids, which is the order the subclass reads them
   * from its bindings array; swapping two arguments of the same type would still compile but wire
   * the wrong view to a field.
   */
  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCheckButton,
      ImageView dialogCheckClose,
      ConstraintLayout dialogCheckDay1,
      ImageView dialogCheckDay1Got,
      TextView dialogCheckDay1Hint,
      TextView dialogCheckDay1Num,
      TextView dialogCheckDay1Title,
      TextView dialogCheckDay1Yuan,
      ConstraintLayout dialogCheckDay2,
      ImageView dialogCheckDay2Got,
      TextView dialogCheckDay2Hint,
      TextView dialogCheckDay2Num,
      TextView dialogCheckDay2Title,
      TextView dialogCheckDay2Yuan,
      ConstraintLayout dialogCheckDay3,
      ImageView dialogCheckDay3Got,
      TextView dialogCheckDay3Hint,
      TextView dialogCheckDay3Num,
      TextView dialogCheckDay3Title,
      TextView dialogCheckDay3Yuan,
      ConstraintLayout dialogCheckDay4,
      ImageView dialogCheckDay4Got,
      TextView dialogCheckDay4Hint,
      TextView dialogCheckDay4Num,
      TextView dialogCheckDay4Title,
      TextView dialogCheckDay4Yuan,
      ConstraintLayout dialogCheckDay5,
      ImageView dialogCheckDay5Got,
      TextView dialogCheckDay5Hint,
      TextView dialogCheckDay5Num,
      TextView dialogCheckDay5Title,
      TextView dialogCheckDay5Yuan,
      ConstraintLayout dialogCheckDay6,
      ImageView dialogCheckDay6Got,
      TextView dialogCheckDay6Hint,
      TextView dialogCheckDay6Num,
      TextView dialogCheckDay6Title,
      TextView dialogCheckDay6Yuan,
      ConstraintLayout dialogCheckDay7,
      ImageView dialogCheckDay7Got,
      TextView dialogCheckDay7Hint,
      TextView dialogCheckDay7Num,
      TextView dialogCheckDay7Title,
      TextView dialogCheckDay7Yuan,
      ImageView dialogCheckHand,
      ConstraintLayout dialogCheckRoot,
      TextView dialogCheckTitleNum,
      ConstraintLayout notification,
      TextView notificationText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckButton = dialogCheckButton;
    this.dialogCheckClose = dialogCheckClose;
    this.dialogCheckDay1 = dialogCheckDay1;
    this.dialogCheckDay1Got = dialogCheckDay1Got;
    this.dialogCheckDay1Hint = dialogCheckDay1Hint;
    this.dialogCheckDay1Num = dialogCheckDay1Num;
    this.dialogCheckDay1Title = dialogCheckDay1Title;
    this.dialogCheckDay1Yuan = dialogCheckDay1Yuan;
    this.dialogCheckDay2 = dialogCheckDay2;
    this.dialogCheckDay2Got = dialogCheckDay2Got;
    this.dialogCheckDay2Hint = dialogCheckDay2Hint;
    this.dialogCheckDay2Num = dialogCheckDay2Num;
    this.dialogCheckDay2Title = dialogCheckDay2Title;
    this.dialogCheckDay2Yuan = dialogCheckDay2Yuan;
    this.dialogCheckDay3 = dialogCheckDay3;
    this.dialogCheckDay3Got = dialogCheckDay3Got;
    this.dialogCheckDay3Hint = dialogCheckDay3Hint;
    this.dialogCheckDay3Num = dialogCheckDay3Num;
    this.dialogCheckDay3Title = dialogCheckDay3Title;
    this.dialogCheckDay3Yuan = dialogCheckDay3Yuan;
    this.dialogCheckDay4 = dialogCheckDay4;
    this.dialogCheckDay4Got = dialogCheckDay4Got;
    this.dialogCheckDay4Hint = dialogCheckDay4Hint;
    this.dialogCheckDay4Num = dialogCheckDay4Num;
    this.dialogCheckDay4Title = dialogCheckDay4Title;
    this.dialogCheckDay4Yuan = dialogCheckDay4Yuan;
    this.dialogCheckDay5 = dialogCheckDay5;
    this.dialogCheckDay5Got = dialogCheckDay5Got;
    this.dialogCheckDay5Hint = dialogCheckDay5Hint;
    this.dialogCheckDay5Num = dialogCheckDay5Num;
    this.dialogCheckDay5Title = dialogCheckDay5Title;
    this.dialogCheckDay5Yuan = dialogCheckDay5Yuan;
    this.dialogCheckDay6 = dialogCheckDay6;
    this.dialogCheckDay6Got = dialogCheckDay6Got;
    this.dialogCheckDay6Hint = dialogCheckDay6Hint;
    this.dialogCheckDay6Num = dialogCheckDay6Num;
    this.dialogCheckDay6Title = dialogCheckDay6Title;
    this.dialogCheckDay6Yuan = dialogCheckDay6Yuan;
    this.dialogCheckDay7 = dialogCheckDay7;
    this.dialogCheckDay7Got = dialogCheckDay7Got;
    this.dialogCheckDay7Hint = dialogCheckDay7Hint;
    this.dialogCheckDay7Num = dialogCheckDay7Num;
    this.dialogCheckDay7Title = dialogCheckDay7Title;
    this.dialogCheckDay7Yuan = dialogCheckDay7Yuan;
    this.dialogCheckHand = dialogCheckHand;
    this.dialogCheckRoot = dialogCheckRoot;
    this.dialogCheckTitleNum = dialogCheckTitleNum;
    this.notification = notification;
    this.notificationText = notificationText;
  }

  /**
   * Inflates dialog_check_in using the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; attachToRoot has LayoutInflater's meaning, so
   * with true the inflated view is added to root at once.
   */
  @NonNull
  @Deprecated
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the result is an
    // instance of a subclass of this type.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied until the caller places
   * the root view somewhere.
   */
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parentless overload above.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated dialog_check_in layout instead of inflating a new
   * one.
   */
  public static DialogCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.dialog_check_in, since that layout id
    // selects the binding class.
    return (DialogCheckInBinding)bind(component, view, R.layout.dialog_check_in);
  }
}
