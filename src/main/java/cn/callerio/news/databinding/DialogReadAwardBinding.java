/*
 * Holds final, typed references to the eight id-bearing views of dialog_read_award: a
 * ConstraintLayout action area, several image and text views, and a LottieAnimationView. Every
 * static inflate and bind factory routes to a ViewDataBinding helper with
 * R.layout.dialog_read_award. A concrete subclass locates the views and passes them to the
 * protected constructor, which sets each field exactly once. The overloads without a component
 * argument supply DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_read_award.
 */
public abstract class DialogReadAwardBinding extends ViewDataBinding {
  /**
   * The field names begin with an upper-case letter, matching the ids of the views they hold, so
   * code that refers to them must use the same case.
   */
  @NonNull
  public final ConstraintLayout ReadRewardAction;

  @NonNull
  public final TextView ReadRewardActionClose;

  @NonNull
  public final ImageView ReadRewardButtonImage;

  @NonNull
  public final TextView ReadRewardButtonText;

  @NonNull
  public final ImageView ReadRewardClose;

  @NonNull
  public final ImageView ReadRewardIcon;

  @NonNull
  public final TextView ReadRewardTitle;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A subclass must pass the views in exactly this order; swapping two arguments of the same type,
   * such as ReadRewardIcon and ReadRewardClose, still compiles but binds the wrong view to each
   * field.
   */
  protected DialogReadAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ReadRewardAction,
      TextView ReadRewardActionClose,
      ImageView ReadRewardButtonImage,
      TextView ReadRewardButtonText,
      ImageView ReadRewardClose,
      ImageView ReadRewardIcon,
      TextView ReadRewardTitle,
      LottieAnimationView lottieView) {
    // The base constructor must run first, as Java requires; the final fields are assigned
    // afterwards and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ReadRewardAction = ReadRewardAction;
    this.ReadRewardActionClose = ReadRewardActionClose;
    this.ReadRewardButtonImage = ReadRewardButtonImage;
    this.ReadRewardButtonText = ReadRewardButtonText;
    this.ReadRewardClose = ReadRewardClose;
    this.ReadRewardIcon = ReadRewardIcon;
    this.ReadRewardTitle = ReadRewardTitle;
    this.lottieView = lottieView;
  }

  @NonNull
  public static DialogReadAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is used only for layout parameters, and the returned
    // root is not yet in the hierarchy.
    return ViewDataBinding.<DialogReadAwardBinding>inflateInternal(inflater, R.layout.dialog_read_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root comes back detached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogReadAwardBinding>inflateInternal(inflater, R.layout.dialog_read_award, null, false, component);
  }

  public static DialogReadAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a dialog_read_award tree; a root from another layout produces
    // a binding of another class, and the cast throws ClassCastException.
    return (DialogReadAwardBinding)bind(component, view, R.layout.dialog_read_award);
  }
}
