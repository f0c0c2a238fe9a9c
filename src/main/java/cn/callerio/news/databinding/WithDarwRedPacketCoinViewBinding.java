/*
 * Abstract data binding type for the withdraw coin layout. It holds the layout's views as public
 * fields, which the implementation fills once through the constructor, and it offers static ways
 * to make a binding. The inflate forms inflate the layout and let data binding build the binding
 * class for it. The bind forms wrap a view that already holds the inflated layout. Each short form
 * passes DataBindingUtil's default component, which may be null when none was set.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of with_darw_red_packet_coin_view.
 */
public abstract class WithDarwRedPacketCoinViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final LottieAnimationView lottieAction;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView textFirstExtra;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTabLeft;

  @NonNull
  public final TextView textTabRight;

  @NonNull
  public final ImageView withDrawLogo;

  @NonNull
  public final TextView withDrawNotice;

  /**
   * Called by the implementation with the views it found by id; _localFieldCount is the number of
   * observable fields the layout watches.
   */
  protected WithDarwRedPacketCoinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow,
      ImageView imgRule,
      LottieAnimationView lottieAction,
      RecyclerView rcy,
      LinearLayout tab,
      TextView textFirstExtra,
      TextView textMoney,
      TextView textMoneyFlag,
      TextView textName,
      TextView textTabLeft,
      TextView textTabRight,
      ImageView withDrawLogo,
      TextView withDrawNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgRule = imgRule;
    this.lottieAction = lottieAction;
    this.rcy = rcy;
    this.tab = tab;
    this.textFirstExtra = textFirstExtra;
    this.textMoney = textMoney;
    this.textMoneyFlag = textMoneyFlag;
    this.textName = textName;
    this.textTabLeft = textTabLeft;
    this.textTabRight = textTabRight;
    this.withDrawLogo = withDrawLogo;
    this.withDrawNotice = withDrawNotice;
  }

  @NonNull
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params, and the
    // returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that data binding created for
    // that view, cast to this type.
    return ViewDataBinding.<WithDarwRedPacketCoinViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_coin_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<WithDarwRedPacketCoinViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_coin_view, null, false, component);
  }

  public static WithDarwRedPacketCoinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketCoinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id; the cast narrows the generic binding that
    // data binding returns.
    return (WithDarwRedPacketCoinViewBinding)bind(component, view, R.layout.with_darw_red_packet_coin_view);
  }
}
