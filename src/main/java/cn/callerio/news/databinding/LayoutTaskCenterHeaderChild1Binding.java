/*
 * Holds typed references to the ten views of the first task-center header layout and offers static
 * factories that inflate the layout or wrap an existing view. The views are a base line, a
 * LinearLayout, three CircleImageViews with a caption, a notice ConstraintLayout with its
 * animation and text, and an image view. Each short factory fills in the default binding component
 * and forwards to a longer overload that calls ViewDataBinding with the fixed layout id. The
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutTaskCenterHeaderChild1Binding extends ViewDataBinding {
  @NonNull
  public final View baseLine;

  @NonNull
  public final LinearLayout ivHeadText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser1;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser2;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser3;

  @NonNull
  public final TextView newTaskCenterHeadUserText;

  @NonNull
  public final ConstraintLayout newTaskTopNoticeLay;

  @NonNull
  public final AppCompatTextView newTaskTopNoticeText;

  @NonNull
  public final AppCompatImageView tvLookRule;

  /**
   * Views are matched by position, so swapping two parameters of the same type, such as the three
   * CircleImageViews, would compile yet bind the wrong views.
   */
  protected LayoutTaskCenterHeaderChild1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseLine, LinearLayout ivHeadText, LottieAnimationView lottieView,
      CircleImageView newTaskCenterHeadUser1, CircleImageView newTaskCenterHeadUser2,
      CircleImageView newTaskCenterHeadUser3, TextView newTaskCenterHeadUserText,
      ConstraintLayout newTaskTopNoticeLay, AppCompatTextView newTaskTopNoticeText,
      AppCompatImageView tvLookRule) {
    // The local field count tells the base class how many observables to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.ivHeadText = ivHeadText;
    this.lottieView = lottieView;
    this.newTaskCenterHeadUser1 = newTaskCenterHeadUser1;
    this.newTaskCenterHeadUser2 = newTaskCenterHeadUser2;
    this.newTaskCenterHeadUser3 = newTaskCenterHeadUser3;
    this.newTaskCenterHeadUserText = newTaskCenterHeadUserText;
    this.newTaskTopNoticeLay = newTaskTopNoticeLay;
    this.newTaskTopNoticeText = newTaskTopNoticeText;
    this.tvLookRule = tvLookRule;
  }

  @NonNull
  public static LayoutTaskCenterHeaderChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; when attachToRoot is true, the tree is also
    // added to root.
    return ViewDataBinding.<LayoutTaskCenterHeaderChild1Binding>inflateInternal(inflater, R.layout.layout_task_center_header_child1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterHeaderChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and without parent layout params.
    return ViewDataBinding.<LayoutTaskCenterHeaderChild1Binding>inflateInternal(inflater, R.layout.layout_task_center_header_child1, null, false, component);
  }

  public static LayoutTaskCenterHeaderChild1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHeaderChild1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutTaskCenterHeaderChild1Binding)bind(component, view, R.layout.layout_task_center_header_child1);
  }
}
