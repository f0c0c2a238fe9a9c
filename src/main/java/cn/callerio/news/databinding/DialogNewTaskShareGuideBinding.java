/*
 * Declares typed view handles for the share-guide dialog layout and the static ways to create or
 * attach a binding for it. The inflate overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal with R.layout.dialog_new_task_share_guide. The six final view
 * fields are set once, in the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogNewTaskShareGuideBinding extends ViewDataBinding {
  /**
   * close is a text view here, not an image.
   */
  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView shareArticle;

  /**
   * Typed as plain View, the only field without a specific widget type.
   */
  @NonNull
  public final View tabAnchor;

  @NonNull
  public final AppCompatTextView tabGuide;

  @NonNull
  public final AppCompatTextView videoAd;

  /**
   * The parameters follow field declaration order. Four of them are AppCompatTextView, so swapping
   * close, shareArticle, tabGuide or videoAd still compiles but binds the wrong view.
   */
  protected DialogNewTaskShareGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView close, LottieAnimationView lottie,
      AppCompatTextView shareArticle, View tabAnchor, AppCompatTextView tabGuide,
      AppCompatTextView videoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottie = lottie;
    this.shareArticle = shareArticle;
    this.tabAnchor = tabAnchor;
    this.tabGuide = tabGuide;
    this.videoAd = videoAd;
  }

  @NonNull
  public static DialogNewTaskShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; with a null root, no parent resolves
    // the top view's layout params.
    return ViewDataBinding.<DialogNewTaskShareGuideBinding>inflateInternal(inflater, R.layout.dialog_new_task_share_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogNewTaskShareGuideBinding>inflateInternal(inflater, R.layout.dialog_new_task_share_guide, null, false, component);
  }

  public static DialogNewTaskShareGuideBinding bind(@NonNull View view) {
    // Uses the default component to find or build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskShareGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout's id.
    return (DialogNewTaskShareGuideBinding)bind(component, view, R.layout.dialog_new_task_share_guide);
  }
}
