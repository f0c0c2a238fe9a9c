/*
 * Exposes the twelve views of item_simple_mob_roi10 as typed final fields. They include a
 * countdown layout and its text, and an opened group of image, FrameLayout and
 * LottieAnimationView. There is also a reward amount shown in a BoldItalicTextView with its unit,
 * two reward result layouts, and a stay-open group of image, FrameLayout and LottieAnimationView.
 * Static inflate methods build the binding from R.layout.item_simple_mob_roi10, and bind wraps an
 * existing root. Overloads without a component forward with DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.BoldItalicTextView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of item_simple_mob_roi10, in the order ItemSimpleMobRoi10BindingImpl passes them.
 */
public abstract class ItemSimpleMobRoi10Binding extends ViewDataBinding {
  /**
   * Holds countDownTimeText, which is exposed as a separate field.
   */
  @NonNull
  public final LinearLayout countDownTimeLayout;

  @NonNull
  public final TextView countDownTimeText;

  @NonNull
  public final ImageView openedImageView;

  @NonNull
  public final FrameLayout openedLayout;

  /**
   * A LottieAnimationView, so callers can control its animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView openedLottieView;

  /**
   * Uses the project's BoldItalicTextView type rather than a plain TextView, so the inflated view
   * with this id must be that class.
   */
  @NonNull
  public final BoldItalicTextView rewardMoneyText;

  @NonNull
  public final TextView rewardMoneyUnit;

  @NonNull
  public final LinearLayout rewardResultLayout;

  /**
   * This is a separate view from rewardResultLayout, matched by its own id. The two must not be
   * swapped, because they have the same type.
   */
  @NonNull
  public final LinearLayout rewardResultLayout1;

  @NonNull
  public final ImageView stayOpenImage;

  @NonNull
  public final FrameLayout stayOpenLayout;

  @NonNull
  public final LottieAnimationView stayOpenLottieView;

  /**
   * Arguments arrive in alphabetical field order. Several pairs share a type (two FrameLayouts,
   * two LottieAnimationViews, three LinearLayouts), so a wrong order compiles but binds the wrong
   * views.
   */
  protected ItemSimpleMobRoi10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countDownTimeLayout,
      TextView countDownTimeText,
      ImageView openedImageView,
      FrameLayout openedLayout,
      LottieAnimationView openedLottieView,
      BoldItalicTextView rewardMoneyText,
      TextView rewardMoneyUnit,
      LinearLayout rewardResultLayout,
      LinearLayout rewardResultLayout1,
      ImageView stayOpenImage,
      FrameLayout stayOpenLayout,
      LottieAnimationView stayOpenLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeLayout = countDownTimeLayout;
    this.countDownTimeText = countDownTimeText;
    this.openedImageView = openedImageView;
    this.openedLayout = openedLayout;
    this.openedLottieView = openedLottieView;
    this.rewardMoneyText = rewardMoneyText;
    this.rewardMoneyUnit = rewardMoneyUnit;
    this.rewardResultLayout = rewardResultLayout;
    this.rewardResultLayout1 = rewardResultLayout1;
    this.stayOpenImage = stayOpenImage;
    this.stayOpenLayout = stayOpenLayout;
    this.stayOpenLottieView = stayOpenLottieView;
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.item_simple_mob_roi10, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not applied until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.item_simple_mob_roi10, null, false, component);
  }

  public static ItemSimpleMobRoi10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleMobRoi10Binding bind(@NonNull View view, @Nullable Object component) {
    // The framework's binding for this layout id is cast to this class, so the view must be this
    // layout's root.
    return (ItemSimpleMobRoi10Binding)bind(component, view, R.layout.item_simple_mob_roi10);
  }
}
