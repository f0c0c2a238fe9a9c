/*
 * Gives typed access to the four id-bearing views of the dialog_new_task_toast2 layout: two
 * TextViews, a LottieAnimationView and a ConstraintLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. The concrete subclass therefore fills the view fields,
 * not this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_new_task_toast2.
 */
public abstract class DialogNewTaskToast2Binding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout lottieGroup;

  @NonNull
  public final TextView title;

  /**
   * Reached only from a subclass constructor; each view is stored once in a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected DialogNewTaskToast2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc,
      LottieAnimationView lottie,
      ConstraintLayout lottieGroup,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.lottie = lottie;
    this.lottieGroup = lottieGroup;
    this.title = title;
  }

  @NonNull
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the new tree
    // is added to root, with false root only supplies layout params.
    return ViewDataBinding.<DialogNewTaskToast2Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group or window itself.
    return ViewDataBinding.<DialogNewTaskToast2Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast2, null, false, component);
  }

  public static DialogNewTaskToast2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskToast2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back here; the layout id
    // names the layout the view's tree must come from.
    return (DialogNewTaskToast2Binding)bind(component, view, R.layout.dialog_new_task_toast2);
  }
}
