/*
 * Declares typed handles for the sixteen views of the fragment_red_packet_first layout, plus
 * static ways to get them. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind with the same id. Overloads that take no
 * component pass DataBindingUtil's default component. A concrete subclass finds the views and
 * hands them to the protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of fragment_red_packet_first.
 */
public abstract class FragmentRedPacketFirstBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ImageView btnView;

  @NonNull
  public final ImageView ivClosePacket;

  @NonNull
  public final ImageView ivHomeAd;

  @NonNull
  public final ImageView ivRedDown;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRedNews;

  @NonNull
  public final LinearLayout llRedUp;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView redPacketFromText;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order the subclass reads them from its slot array, and each one must go to
   * the field of the same name. _localFieldCount tells the parent how many observed fields to
   * track; this layout's subclass passes 0.
   */
  protected FragmentRedPacketFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnView,
      ImageView ivClosePacket,
      ImageView ivHomeAd,
      ImageView ivRedDown,
      ImageView ivRedPacket,
      ImageView ivStart,
      LinearLayout llLogin,
      LinearLayout llRedNews,
      LinearLayout llRedUp,
      LinearLayout llResult,
      TextView redPacketFromText,
      TextView tvInviteCode,
      TextView tvMoney,
      TextView tvPass,
      TextView tvPrompt,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivClosePacket = ivClosePacket;
    this.ivHomeAd = ivHomeAd;
    this.ivRedDown = ivRedDown;
    this.ivRedPacket = ivRedPacket;
    this.ivStart = ivStart;
    this.llLogin = llLogin;
    this.llRedNews = llRedNews;
    this.llRedUp = llRedUp;
    this.llResult = llResult;
    this.redPacketFromText = redPacketFromText;
    this.tvInviteCode = tvInviteCode;
    this.tvMoney = tvMoney;
    this.tvPass = tvPass;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies layout parameters, and the caller attaches the view later.
   */
  @NonNull
  public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an explicit component; the overload above reaches it with
    // the default component.
    return ViewDataBinding.<FragmentRedPacketFirstBinding>inflateInternal(inflater, R.layout.fragment_red_packet_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  @NonNull
  public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketFirstBinding>inflateInternal(inflater, R.layout.fragment_red_packet_first, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_red_packet_first, instead of inflating a
   * new one.
   */
  public static FragmentRedPacketFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPacketFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns the general binding type, and it is cast down to this layout's
    // class here.
    return (FragmentRedPacketFirstBinding)bind(component, view, R.layout.fragment_red_packet_first);
  }
}
