/*
 * Binds the float box layout's Lottie animation view and title text to typed fields under a
 * FrameLayout root. The inflate overloads build the tree and hand the root to bind, which looks up
 * both views by id below it and stops at the first one absent. The root field is public, so
 * callers can reach it directly as well as through getRoot.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.module.task.R;

/**
 * Views of task_center_float_box.
 */
public final class TaskCenterFloatBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView titleText;

  private TaskCenterFloatBoxBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animView = animView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.task_center_float_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCenterFloatBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // animView is checked before titleText, so when both are missing the error names animView.
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails here with ClassCastException.
      return new TaskCenterFloatBoxBinding((FrameLayout) rootView, animView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
