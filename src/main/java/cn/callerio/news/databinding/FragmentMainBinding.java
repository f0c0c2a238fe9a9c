/*
 * Holds typed, non-null references to the views of the fragment_main layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_main. The
 * data-binding runtime then builds the concrete subclass, which fills every field through the
 * protected constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once, so a binding refers to
 * the same view objects for its whole life.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTabGroup;

  @NonNull
  public final View bottomTabLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout hideBillingView;

  @NonNull
  public final ImageView ivTabFlag;

  @NonNull
  public final LottieAnimationView lavExtra;

  @NonNull
  public final LottieAnimationView lavExtraBlack;

  @NonNull
  public final LottieAnimationView lavHome;

  /**
   * Of the black variants, only lavExtraBlack is a LottieAnimationView. The home, mine, playlet,
   * short-video and task black views are AppCompatImageView, so only the extra tab's black view
   * exposes the Lottie animation API.
   */
  @NonNull
  public final AppCompatImageView lavHomeBlack;

  @NonNull
  public final LottieAnimationView lavMine;

  @NonNull
  public final AppCompatImageView lavMineBlack;

  @NonNull
  public final LottieAnimationView lavPlaylet;

  @NonNull
  public final AppCompatImageView lavPlayletBlack;

  @NonNull
  public final LottieAnimationView lavShortVideo;

  @NonNull
  public final AppCompatImageView lavShortVideoBlack;

  @NonNull
  public final LottieAnimationView lavTask;

  @NonNull
  public final AppCompatImageView lavTaskBlack;

  /**
   * Unlike the tab widgets, mineTabPoint is typed only as View. Callers must cast it to reach
   * anything more specific.
   */
  @NonNull
  public final View mineTabPoint;

  @NonNull
  public final FrameLayout rlTabExtra;

  @NonNull
  public final FrameLayout rlTabHome;

  /**
   * rlTabMine and rlTabTask are RelativeLayouts, while the other tab containers are FrameLayouts.
   * Code that handles all tab containers together can rely only on their shared ViewGroup type.
   */
  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final FrameLayout rlTabPlaylet;

  @NonNull
  public final FrameLayout rlTabShortVideo;

  @NonNull
  public final RelativeLayout rlTabTask;

  @NonNull
  public final TextView tvTaskTabGuide;

  @NonNull
  public final RelativeLayout viewGroup;

  /**
   * The view parameters come in alphabetical field order, not layout order. A subclass must pass
   * each view in the matching slot, because views of the same type, such as the several
   * FrameLayouts or AppCompatImageViews, would be swapped silently and no cast would fail.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTabGroup, View bottomTabLine, FrameLayout fragmentContainer,
      FrameLayout hideBillingView, ImageView ivTabFlag, LottieAnimationView lavExtra,
      LottieAnimationView lavExtraBlack, LottieAnimationView lavHome,
      AppCompatImageView lavHomeBlack, LottieAnimationView lavMine,
      AppCompatImageView lavMineBlack, LottieAnimationView lavPlaylet,
      AppCompatImageView lavPlayletBlack, LottieAnimationView lavShortVideo,
      AppCompatImageView lavShortVideoBlack, LottieAnimationView lavTask,
      AppCompatImageView lavTaskBlack, View mineTabPoint, FrameLayout rlTabExtra,
      FrameLayout rlTabHome, RelativeLayout rlTabMine, FrameLayout rlTabPlaylet,
      FrameLayout rlTabShortVideo, RelativeLayout rlTabTask, TextView tvTaskTabGuide,
      RelativeLayout viewGroup) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabGroup = bottomTabGroup;
    this.bottomTabLine = bottomTabLine;
    this.fragmentContainer = fragmentContainer;
    this.hideBillingView = hideBillingView;
    this.ivTabFlag = ivTabFlag;
    this.lavExtra = lavExtra;
    this.lavExtraBlack = lavExtraBlack;
    this.lavHome = lavHome;
    this.lavHomeBlack = lavHomeBlack;
    this.lavMine = lavMine;
    this.lavMineBlack = lavMineBlack;
    this.lavPlaylet = lavPlaylet;
    this.lavPlayletBlack = lavPlayletBlack;
    this.lavShortVideo = lavShortVideo;
    this.lavShortVideoBlack = lavShortVideoBlack;
    this.lavTask = lavTask;
    this.lavTaskBlack = lavTaskBlack;
    this.mineTabPoint = mineTabPoint;
    this.rlTabExtra = rlTabExtra;
    this.rlTabHome = rlTabHome;
    this.rlTabMine = rlTabMine;
    this.rlTabPlaylet = rlTabPlaylet;
    this.rlTabShortVideo = rlTabShortVideo;
    this.rlTabTask = rlTabTask;
    this.tvTaskTabGuide = tvTaskTabGuide;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main and returns the binding that the data-binding runtime
    // creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied. The caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here is what makes the no-parent overloads produce a
    // detached view.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_main hierarchy, because binding is keyed
    // to that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
