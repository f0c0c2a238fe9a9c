/*
 * Holds typed references to the fourteen views of the view_task_center_reward2_toast layout: the
 * container, a content group with a single image and text, a guide group with an icon and text, a
 * label, and an animation group of five icons. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already
 * inflated from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variant. A concrete subclass resolves every view and passes it to
 * the protected constructor, which stores each one in a final field. The fields never change after
 * construction.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.FakeBoldTextView;
import cn.callerio.news.view.JdTextView;

public abstract class ViewTaskCenterReward2ToastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animationContent;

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

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final AppCompatImageView guide;

  @NonNull
  public final ConstraintLayout guideGroup;

  @NonNull
  public final FakeBoldTextView guideText;

  @NonNull
  public final FakeBoldTextView label;

  @NonNull
  public final ConstraintLayout rlvContainer;

  @NonNull
  public final AppCompatImageView singleImgContent;

  @NonNull
  public final JdTextView singleTextContent;

  /**
   * Parameters are in alphabetical field order rather than layout order. A subclass must match
   * each slot exactly. Five slots are AppCompatImageView and two are FakeBoldTextView, so a swap
   * among them compiles and only shows up as the wrong view being changed at run time.
   */
  protected ViewTaskCenterReward2ToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout animationContent, AppCompatImageView animationIcon1,
      AppCompatImageView animationIcon2, AppCompatImageView animationIcon3,
      AppCompatImageView animationIcon4, AppCompatImageView animationIcon5,
      ConstraintLayout contentGroup, AppCompatImageView guide, ConstraintLayout guideGroup,
      FakeBoldTextView guideText, FakeBoldTextView label, ConstraintLayout rlvContainer,
      AppCompatImageView singleImgContent, JdTextView singleTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContent = animationContent;
    this.animationIcon1 = animationIcon1;
    this.animationIcon2 = animationIcon2;
    this.animationIcon3 = animationIcon3;
    this.animationIcon4 = animationIcon4;
    this.animationIcon5 = animationIcon5;
    this.contentGroup = contentGroup;
    this.guide = guide;
    this.guideGroup = guideGroup;
    this.guideText = guideText;
    this.label = label;
    this.rlvContainer = rlvContainer;
    this.singleImgContent = singleImgContent;
    this.singleTextContent = singleTextContent;
  }

  @NonNull
  public static ViewTaskCenterReward2ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterReward2ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; inflateInternal inflates the layout and returns
    // the binding created for its root.
    return ViewDataBinding.<ViewTaskCenterReward2ToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward2_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterReward2ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterReward2ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved, so a caller that adds this
    // view to a container later has to provide them.
    return ViewDataBinding.<ViewTaskCenterReward2ToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward2_toast, null, false, component);
  }

  public static ViewTaskCenterReward2ToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterReward2ToastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast; the view is
    // expected to be the root inflated from this layout.
    return (ViewTaskCenterReward2ToastBinding)bind(component, view, R.layout.view_task_center_reward2_toast);
  }
}
