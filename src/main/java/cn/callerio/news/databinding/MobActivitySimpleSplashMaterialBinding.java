/*
 * Wraps the inflated mob_activity_simple_splash_material hierarchy in a typed object that exposes
 * fourteen final, non-null views: two background views, several text views, containers, a card and
 * the app's CustomClockPacketProgressBar. The protected constructor takes them in a fixed order
 * from the concrete subclass. Callers obtain an instance by inflating with an inflate overload or
 * by wrapping an existing view with bind; the overloads without a component supply
 * DataBindingUtil's default one. The root view has no field here, so code that needs it goes
 * through the base class's root accessor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomClockPacketProgressBar;

public abstract class MobActivitySimpleSplashMaterialBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLight1;

  @NonNull
  public final View backgroundLight2;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final TextView currentRoundText;

  /**
   * Although named like an image, this field is typed FrameLayout, and the subclass's cast of slot
   * 4 depends on that.
   */
  @NonNull
  public final FrameLayout ivBack;

  /**
   * A FrameLayout container, like ivBack, so its subclass slot must also hold a FrameLayout.
   */
  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final TextView showMobButton;

  @NonNull
  public final CardView taskCardLayout;

  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final TextView taskDesc;

  /**
   * Typed as the app's own progress bar class, so the layout must use that class at
   * R.id.taskProgress or the subclass's cast fails.
   */
  @NonNull
  public final CustomClockPacketProgressBar taskProgress;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type (six TextView, two View, two FrameLayout), so the order must
   * match the subclass's call; a swap compiles but binds the wrong view.
   */
  protected MobActivitySimpleSplashMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundLight1, View backgroundLight2, TextView bottomDescText,
      TextView currentRoundText, FrameLayout ivBack, FrameLayout mobMediaContainer,
      TextView showMobButton, CardView taskCardLayout, LinearLayout taskContainer,
      TextView taskDesc, CustomClockPacketProgressBar taskProgress, TextView taskTitle,
      RelativeLayout titleBarContainer, TextView tvTitle) {
    // _localFieldCount is passed through to the base class; the subclass gives 0 because no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLight1 = backgroundLight1;
    this.backgroundLight2 = backgroundLight2;
    this.bottomDescText = bottomDescText;
    this.currentRoundText = currentRoundText;
    this.ivBack = ivBack;
    this.mobMediaContainer = mobMediaContainer;
    this.showMobButton = showMobButton;
    this.taskCardLayout = taskCardLayout;
    this.taskContainer = taskContainer;
    this.taskDesc = taskDesc;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.titleBarContainer = titleBarContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views join root immediately; with false root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for it, typed here
    // as this class.
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, root, attachToRoot, component);
  }

  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller and gets no parent
    // layout params.
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, null, false, component);
  }

  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looking the binding up by the layout id.
    return (MobActivitySimpleSplashMaterialBinding)bind(component, view, R.layout.mob_activity_simple_splash_material);
  }
}
