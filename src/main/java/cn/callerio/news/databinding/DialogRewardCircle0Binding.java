/*
 * Holds final references to the eight id-bearing views of dialog_reward_circle_0: a
 * CircleImageView, two LottieAnimationViews, the price and unit texts with their LinearLayout
 * group, and a ConstraintLayout area with its own text. The static inflate and bind factories all
 * route to a ViewDataBinding helper with R.layout.dialog_reward_circle_0. A concrete subclass
 * finds the views and passes them to the protected constructor, which sets each field once. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.CircleImageView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_circle_0.
 */
public abstract class DialogRewardCircle0Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  /**
   * price and unit are separate TextViews; priceGroup is the LinearLayout whose id sits alongside
   * them in the same layout.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final ConstraintLayout redBottom;

  @NonNull
  public final TextView redBottomText;

  @NonNull
  public final TextView unit;

  /**
   * The parameter order must match what the subclass passes; price, redBottomText and unit are all
   * TextViews, so mixing them up compiles but shows text in the wrong view.
   */
  protected DialogRewardCircle0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      LottieAnimationView lottie,
      LottieAnimationView lottie2,
      TextView price,
      LinearLayout priceGroup,
      ConstraintLayout redBottom,
      TextView redBottomText,
      TextView unit) {
    // The base constructor must complete first; each final field is assigned once after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.price = price;
    this.priceGroup = priceGroup;
    this.redBottom = redBottom;
    this.redBottomText = redBottomText;
    this.unit = unit;
  }

  @NonNull
  public static DialogRewardCircle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRewardCircle0Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_0, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCircle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCircle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that has no parent layout parameters.
    return ViewDataBinding.<DialogRewardCircle0Binding>inflateInternal(inflater, R.layout.dialog_reward_circle_0, null, false, component);
  }

  public static DialogRewardCircle0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCircle0Binding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of a dialog_reward_circle_0 tree; a root of another layout gives
    // another binding class, and the cast throws ClassCastException.
    return (DialogRewardCircle0Binding)bind(component, view, R.layout.dialog_reward_circle_0);
  }
}
