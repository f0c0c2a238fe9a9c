/*
 * Declares the typed view fields of the share-guide dialog layout, together with static entry
 * points that either inflate dialog_share_guide or bind a view that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart calls ViewDataBinding with this layout's id. The
 * constructor only stores the views it receives; a subclass chooses which inflated view fills each
 * field.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogShareGuideBinding extends ViewDataBinding {
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView content;

  @NonNull
  public final FakeBoldTextView desc;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final JdTextView price1;

  @NonNull
  public final JdTextView price2;

  @NonNull
  public final ConstraintLayout rootView;

  protected DialogShareGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor1, View anchor2, AppCompatImageView close, AppCompatImageView content,
      FakeBoldTextView desc, LottieAnimationView lottieView, JdTextView price1, JdTextView price2,
      ConstraintLayout rootView) {
    // _localFieldCount tells ViewDataBinding how many observed fields to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.lottieView = lottieView;
    this.price1 = price1;
    this.price2 = price2;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding made for the new view tree.
    return ViewDataBinding.<DialogShareGuideBinding>inflateInternal(inflater, R.layout.dialog_share_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays detached, and LayoutInflater applies no parent layout params
    // to its root.
    return ViewDataBinding.<DialogShareGuideBinding>inflateInternal(inflater, R.layout.dialog_share_guide, null, false, component);
  }

  public static DialogShareGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being given this class's own layout id.
    return (DialogShareGuideBinding)bind(component, view, R.layout.dialog_share_guide);
  }
}
