/*
 * Holds typed references to the six id-carrying views of dialog_global_ad and offers static
 * factories that inflate that layout or bind an existing view to it. Besides platform and AndroidX
 * views it exposes a LottieAnimationView, so the Lottie library must be on the classpath wherever
 * this class loads. The fields are final and set once by the subclass constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_global_ad.
 */
public abstract class DialogGlobalAdBinding extends ViewDataBinding {
  /**
   * close is an AppCompatImageView, not a plain ImageView, matching the type the layout declares.
   */
  @NonNull
  public final AppCompatImageView close;

  /**
   * contentGroup is a ConstraintLayout inside the tree, not the root view itself.
   */
  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * score, scoreLabel and scoreUnit are three separate TextViews, and each must be set on its own.
   */
  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView scoreUnit;

  /**
   * Parameters follow id order close, contentGroup, lottie, score, scoreLabel, scoreUnit, the same
   * as slots 1 to 6 in the subclass.
   */
  protected DialogGlobalAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      ConstraintLayout contentGroup,
      LottieAnimationView lottie,
      TextView score,
      TextView scoreLabel,
      TextView scoreUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentGroup = contentGroup;
    this.lottie = lottie;
    this.score = score;
    this.scoreLabel = scoreLabel;
    this.scoreUnit = scoreUnit;
  }

  @NonNull
  public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalAdBinding>inflateInternal(inflater, R.layout.dialog_global_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGlobalAdBinding>inflateInternal(inflater, R.layout.dialog_global_ad, null, false, component);
  }

  public static DialogGlobalAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGlobalAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGlobalAdBinding)bind(component, view, R.layout.dialog_global_ad);
  }
}
