/*
 * Collects the eleven id-bearing views of fragment_withdrawal as final typed fields. These include
 * a RecyclerView, a LottieAnimationView, two RoundTextView tabs each paired with a TextView label,
 * and several other TextViews. Instances come either from the static inflate methods, which pass
 * R.layout.fragment_withdrawal to ViewDataBinding.inflateInternal, or from bind, which wraps a
 * tree already inflated from that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first. The concrete subclass looks up the views and passes
 * them by position to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of fragment_withdrawal.
 */
public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fgMoney;

  @NonNull
  public final LottieAnimationView lottieAction;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final RoundTextView textTabLeft;

  @NonNull
  public final TextView textTabLeftLabel;

  @NonNull
  public final RoundTextView textTabRight;

  @NonNull
  public final TextView textTabRightLabel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView withDrawNotice;

  @NonNull
  public final TextView withdrawSwitchMethod;

  @NonNull
  public final TextView withdrawUserName;

  /**
   * Seven parameters are TextView, so the compiler cannot catch a swapped pair. The subclass must
   * follow this exact order, for example tvSure eighth and withdrawUserName last, or fields will
   * point at the wrong views.
   */
  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fgMoney,
      LottieAnimationView lottieAction,
      TextView textMoney,
      RoundTextView textTabLeft,
      TextView textTabLeftLabel,
      RoundTextView textTabRight,
      TextView textTabRightLabel,
      TextView tvSure,
      TextView withDrawNotice,
      TextView withdrawSwitchMethod,
      TextView withdrawUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgMoney = fgMoney;
    this.lottieAction = lottieAction;
    this.textMoney = textMoney;
    this.textTabLeft = textTabLeft;
    this.textTabLeftLabel = textTabLeftLabel;
    this.textTabRight = textTabRight;
    this.textTabRightLabel = textTabRightLabel;
    this.tvSure = tvSure;
    this.withDrawNotice = withDrawNotice;
    this.withdrawSwitchMethod = withdrawSwitchMethod;
    this.withdrawUserName = withdrawUserName;
  }

  /**
   * Delegates with the default component, keeping the caller's parent and attach choice.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  /**
   * Casts the bound result to this type, so the view must come from fragment_withdrawal.
   */
  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
