/*
 * Holds typed references to the 20 identified views of the mob_material_splash layout. Instances
 * are made either by inflating that layout through the static inflate methods or by wrapping an
 * already inflated tree with bind. Either way, the concrete subclass in this package finds the
 * views and passes them to the protected constructor, which stores each once in a final field. The
 * root ConstraintLayout has no field here; callers reach it through the binding's root view.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Abstract with a protected constructor, so a caller gets an instance only through inflate or
 * bind.
 */
public abstract class MobMaterialSplashBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMaterialSplashAction;

  @NonNull
  public final ConstraintLayout clSplashMaterialDetail;

  @NonNull
  public final ConstraintLayout clSplashMaterialPicture;

  @NonNull
  public final ConstraintLayout clSplashMaterialResult;

  @NonNull
  public final FrameLayout flSplashMaterialContainer;

  @NonNull
  public final FrameLayout flSplashMaterialTemplate;

  @NonNull
  public final FrameLayout flSplashMaterialVideo;

  @NonNull
  public final ImageView ivSplashMaterialApp;

  @NonNull
  public final ImageView ivSplashMaterialBackground;

  @NonNull
  public final ImageView ivSplashMaterialPicture;

  @NonNull
  public final ImageView ivSplashMaterialPlatform;

  /**
   * Declared as a plain View, not an image type, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View ivSplashMaterialRipple;

  @NonNull
  public final ProgressBar pbSplashMaterialLoading;

  @NonNull
  public final FrameLayout shareViewContainer;

  @NonNull
  public final TextView tvMaterialSplashClose;

  @NonNull
  public final TextView tvMaterialSplashCountDown;

  @NonNull
  public final TextView tvSplashMaterialAction;

  @NonNull
  public final TextView tvSplashMaterialDescription;

  @NonNull
  public final TextView tvSplashMaterialTitle;

  /**
   * Also a plain View, so it is limited to generic View operations.
   */
  @NonNull
  public final View viMaterialSplashDivider;

  /**
   * Arguments come in field-name order, and the subclass must pass its array slots in exactly that
   * order. The four ConstraintLayouts or the FrameLayouts could be swapped with no compile error
   * and would then point at the wrong views.
   */
  protected MobMaterialSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMaterialSplashAction, ConstraintLayout clSplashMaterialDetail,
      ConstraintLayout clSplashMaterialPicture, ConstraintLayout clSplashMaterialResult,
      FrameLayout flSplashMaterialContainer, FrameLayout flSplashMaterialTemplate,
      FrameLayout flSplashMaterialVideo, ImageView ivSplashMaterialApp,
      ImageView ivSplashMaterialBackground, ImageView ivSplashMaterialPicture,
      ImageView ivSplashMaterialPlatform, View ivSplashMaterialRipple,
      ProgressBar pbSplashMaterialLoading, FrameLayout shareViewContainer,
      TextView tvMaterialSplashClose, TextView tvMaterialSplashCountDown,
      TextView tvSplashMaterialAction, TextView tvSplashMaterialDescription,
      TextView tvSplashMaterialTitle, View viMaterialSplashDivider) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMaterialSplashAction = clMaterialSplashAction;
    this.clSplashMaterialDetail = clSplashMaterialDetail;
    this.clSplashMaterialPicture = clSplashMaterialPicture;
    this.clSplashMaterialResult = clSplashMaterialResult;
    this.flSplashMaterialContainer = flSplashMaterialContainer;
    this.flSplashMaterialTemplate = flSplashMaterialTemplate;
    this.flSplashMaterialVideo = flSplashMaterialVideo;
    this.ivSplashMaterialApp = ivSplashMaterialApp;
    this.ivSplashMaterialBackground = ivSplashMaterialBackground;
    this.ivSplashMaterialPicture = ivSplashMaterialPicture;
    this.ivSplashMaterialPlatform = ivSplashMaterialPlatform;
    this.ivSplashMaterialRipple = ivSplashMaterialRipple;
    this.pbSplashMaterialLoading = pbSplashMaterialLoading;
    this.shareViewContainer = shareViewContainer;
    this.tvMaterialSplashClose = tvMaterialSplashClose;
    this.tvMaterialSplashCountDown = tvMaterialSplashCountDown;
    this.tvSplashMaterialAction = tvSplashMaterialAction;
    this.tvSplashMaterialDescription = tvSplashMaterialDescription;
    this.tvSplashMaterialTitle = tvSplashMaterialTitle;
    this.viMaterialSplashDivider = viMaterialSplashDivider;
  }

  /**
   * With attachToRoot true the inflated root is added to the parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the inflated tree matches the views this field list expects.
    return ViewDataBinding.<MobMaterialSplashBinding>inflateInternal(inflater, R.layout.mob_material_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobMaterialSplashBinding>inflateInternal(inflater, R.layout.mob_material_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from mob_material_splash, using the default component.
   */
  public static MobMaterialSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobMaterialSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the fixed layout id to this type.
    return (MobMaterialSplashBinding)bind(component, view, R.layout.mob_material_splash);
  }
}
