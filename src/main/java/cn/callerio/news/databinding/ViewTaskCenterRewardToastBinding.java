/*
 * Holds typed references to the twelve views of the view_task_center_reward_toast layout: the
 * container, a content group with a single image, text and label, a tips view, and an animation
 * group of five icons. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Calls
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variant that takes one. A concrete subclass looks up every view and passes it to the protected
 * constructor, which fixes each reference in a final field for the life of the binding.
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
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.FakeBoldTextView;
import cn.callerio.news.view.JdTextView;

public abstract class ViewTaskCenterRewardToastBinding extends ViewDataBinding {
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
  public final FakeBoldTextView label;

  @NonNull
  public final ConstraintLayout rlvContainer;

  @NonNull
  public final AppCompatImageView singleImgContent;

  @NonNull
  public final JdTextView singleTextContent;

  @NonNull
  public final RoundTextView tips;

  /**
   * Parameters are in alphabetical field order, not layout order, and a subclass must fill each
   * slot with the matching view. The five AppCompatImageView slots share a type, so a swap among
   * them compiles and only shows up at run time as the wrong icon moving.
   */
  protected ViewTaskCenterRewardToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout animationContent, AppCompatImageView animationIcon1,
      AppCompatImageView animationIcon2, AppCompatImageView animationIcon3,
      AppCompatImageView animationIcon4, AppCompatImageView animationIcon5,
      ConstraintLayout contentGroup, FakeBoldTextView label, ConstraintLayout rlvContainer,
      AppCompatImageView singleImgContent, JdTextView singleTextContent, RoundTextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContent = animationContent;
    this.animationIcon1 = animationIcon1;
    this.animationIcon2 = animationIcon2;
    this.animationIcon3 = animationIcon3;
    this.animationIcon4 = animationIcon4;
    this.animationIcon5 = animationIcon5;
    this.contentGroup = contentGroup;
    this.label = label;
    this.rlvContainer = rlvContainer;
    this.singleImgContent = singleImgContent;
    this.singleTextContent = singleTextContent;
    this.tips = tips;
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given; inflateInternal inflates the layout and returns
    // the binding created for its root.
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved, so a caller that adds this
    // view to a container later has to provide them.
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, null, false, component);
  }

  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast; the view is
    // expected to be the root inflated from this layout.
    return (ViewTaskCenterRewardToastBinding)bind(component, view, R.layout.view_task_center_reward_toast);
  }
}
