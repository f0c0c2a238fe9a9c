/*
 * Holds typed references to the fifteen views of the second task-center header layout. These are
 * three CircleImageViews, a base line, two bubble containers each with an icon, text and title,
 * and a separate icon with two texts. Static factories inflate the layout or wrap an already
 * inflated view. Each short overload fills in the default binding component and forwards to a
 * longer one that calls ViewDataBinding with the fixed layout id. The concrete subclass locates
 * the views and hands them to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class LayoutTaskCenterHeaderChild2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final View baseLine;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout bubble2;

  @NonNull
  public final AppCompatImageView bubble2Icon;

  @NonNull
  public final AppCompatTextView bubble2Text;

  @NonNull
  public final AppCompatTextView bubble2Title;

  @NonNull
  public final AppCompatImageView bubbleIcon;

  @NonNull
  public final AppCompatTextView bubbleText;

  @NonNull
  public final AppCompatTextView bubbleTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Parameters are matched by position, so bubble and bubble2, or any two AppCompatTextViews, can
   * be swapped without a compile error; keep this order aligned with the subclass call.
   */
  protected LayoutTaskCenterHeaderChild2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar1, CircleImageView avatar2,
      CircleImageView avatar3, View baseLine, ConstraintLayout bubble, ConstraintLayout bubble2,
      AppCompatImageView bubble2Icon, AppCompatTextView bubble2Text, AppCompatTextView bubble2Title,
      AppCompatImageView bubbleIcon, AppCompatTextView bubbleText, AppCompatTextView bubbleTitle,
      AppCompatImageView icon, AppCompatTextView text1, AppCompatTextView text2) {
    // The local field count sizes the base class's table of watched observables; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.baseLine = baseLine;
    this.bubble = bubble;
    this.bubble2 = bubble2;
    this.bubble2Icon = bubble2Icon;
    this.bubble2Text = bubble2Text;
    this.bubble2Title = bubble2Title;
    this.bubbleIcon = bubbleIcon;
    this.bubbleText = bubbleText;
    this.bubbleTitle = bubbleTitle;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static LayoutTaskCenterHeaderChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterHeaderChild2Binding>inflateInternal(inflater, R.layout.layout_task_center_header_child2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterHeaderChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached.
    return ViewDataBinding.<LayoutTaskCenterHeaderChild2Binding>inflateInternal(inflater, R.layout.layout_task_center_header_child2, null, false, component);
  }

  public static LayoutTaskCenterHeaderChild2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHeaderChild2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (LayoutTaskCenterHeaderChild2Binding)bind(component, view, R.layout.layout_task_center_header_child2);
  }
}
