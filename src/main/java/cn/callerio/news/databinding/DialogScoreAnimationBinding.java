/*
 * Gives typed access to the five AppCompatImageView icons of the dialog_score_animation layout,
 * animationIcon1 to animationIcon5, as final fields set once by the constructor. Static factories
 * either inflate the layout, optionally into a parent, or bind a tree that already exists. All of
 * them go through ViewDataBinding with R.layout.dialog_score_animation, and the non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_score_animation.
 */
public abstract class DialogScoreAnimationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationIcon1;

  @NonNull
  public final AppCompatImageView animationIcon2;

  @NonNull
  public final AppCompatImageView animationIcon3;

  @NonNull
  public final AppCompatImageView animationIcon4;

  @NonNull
  public final AppCompatImageView animationIcon5;

  /**
   * The five icons are passed in numeric order and stored under matching names, so a subclass must
   * resolve them in that order. All five share one type, so a swap would compile and put icons in
   * the wrong fields.
   */
  protected DialogScoreAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animationIcon1,
      AppCompatImageView animationIcon2,
      AppCompatImageView animationIcon3,
      AppCompatImageView animationIcon4,
      AppCompatImageView animationIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationIcon1 = animationIcon1;
    this.animationIcon2 = animationIcon2;
    this.animationIcon3 = animationIcon3;
    this.animationIcon4 = animationIcon4;
    this.animationIcon5 = animationIcon5;
  }

  @NonNull
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScoreAnimationBinding>inflateInternal(inflater, R.layout.dialog_score_animation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent and attachToRoot false, the caller decides where the
    // root is placed.
    return ViewDataBinding.<DialogScoreAnimationBinding>inflateInternal(inflater, R.layout.dialog_score_animation, null, false, component);
  }

  public static DialogScoreAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree already inflated from this layout. The cast relies on the binding class the
    // library maps to that layout id.
    return (DialogScoreAnimationBinding)bind(component, view, R.layout.dialog_score_animation);
  }
}
