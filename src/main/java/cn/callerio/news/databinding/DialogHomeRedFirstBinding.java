/*
 * Gives typed access to the single Lottie animation view of the dialog_home_red_first layout. Its
 * static methods create the binding either by inflating that layout or by binding a view that is
 * already inflated. Every overload ends in inflateInternal or ViewDataBinding.bind with this
 * layout id, and passes the default component when the caller gives none.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_home_red_first.
 */
public abstract class DialogHomeRedFirstBinding extends ViewDataBinding {
  /**
   * Set once in the constructor by the concrete subclass, which locates this view in the inflated
   * tree.
   */
  @NonNull
  public final LottieAnimationView dialogHomeRedLottie;

  protected DialogHomeRedFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView dialogHomeRedLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHomeRedLottie = dialogHomeRedLottie;
  }

  @NonNull
  public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRedFirstBinding>inflateInternal(inflater, R.layout.dialog_home_red_first, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent, so the caller must place it.
    return ViewDataBinding.<DialogHomeRedFirstBinding>inflateInternal(inflater, R.layout.dialog_home_red_first, null, false, component);
  }

  public static DialogHomeRedFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRedFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from dialog_home_red_first.
    return (DialogHomeRedFirstBinding)bind(component, view, R.layout.dialog_home_red_first);
  }
}
