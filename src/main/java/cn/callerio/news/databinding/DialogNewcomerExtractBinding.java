/*
 * Lets callers reach the eight id-bearing views of dialog_newcomer_extract through final fields:
 * two LottieAnimationViews, four ImageViews including btnClose, homeExitTitle and
 * homeExitWithdrawLable, and two TextViews, btnWithDraw and homeExitDes. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing tree through ViewDataBinding.bind, both
 * with R.layout.dialog_newcomer_extract. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies every view, in the same
 * order as the parameters here.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_newcomer_extract.
 */
public abstract class DialogNewcomerExtractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnWithDraw;

  @NonNull
  public final TextView homeExitDes;

  @NonNull
  public final ImageView homeExitIcon;

  @NonNull
  public final ImageView homeExitTitle;

  @NonNull
  public final ImageView homeExitWithdrawLable;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView lottieViewProgress;

  /**
   * Parameters follow the order of ids in the subclass map, btnClose first and lottieViewProgress
   * last; lottieView and lottieViewProgress share a type, so swapping them would compile and swap
   * the fields.
   */
  protected DialogNewcomerExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnWithDraw,
      TextView homeExitDes,
      ImageView homeExitIcon,
      ImageView homeExitTitle,
      ImageView homeExitWithdrawLable,
      LottieAnimationView lottieView,
      LottieAnimationView lottieViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWithDraw = btnWithDraw;
    this.homeExitDes = homeExitDes;
    this.homeExitIcon = homeExitIcon;
    this.homeExitTitle = homeExitTitle;
    this.homeExitWithdrawLable = homeExitWithdrawLable;
    this.lottieView = lottieView;
    this.lottieViewProgress = lottieViewProgress;
  }

  @NonNull
  public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, making this the plain way to inflate into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root, possibly null, only shape
    // layout params.
    return ViewDataBinding.<DialogNewcomerExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, root null and attachToRoot false, so the caller adds the returned root.
    return ViewDataBinding.<DialogNewcomerExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_extract, null, false, component);
  }

  public static DialogNewcomerExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewcomerExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for dialog_newcomer_extract back to this type.
    return (DialogNewcomerExtractBinding)bind(component, view, R.layout.dialog_newcomer_extract);
  }
}
