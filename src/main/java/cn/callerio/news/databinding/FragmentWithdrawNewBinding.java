/*
 * Exposes typed references to the views of the fragment_withdraw_new layout, along with the static
 * entry points that produce them. Callers either inflate the layout or bind an already inflated
 * view. Every overload ends in the base class's inflateInternal or bind, called with
 * R.layout.fragment_withdraw_new. A concrete subclass, such as FragmentWithdrawNewBindingImpl,
 * then fills each final field once through the protected constructor. No layout variables are
 * declared, so the object only carries view handles for fragment code to read.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.view.JdTextView;
import cn.callerio.news.view.MarqueeTextView;
import cn.callerio.news.view.ShopRefreshLayout;

/**
 * 提现
 */
public abstract class FragmentWithdrawNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final TextView contentTitle;
  @NonNull
  public final RecyclerView fgMoney;
  @NonNull
  public final ImageView newTaskTopMoenyHand;
  @NonNull
  public final MarqueeTextView notice;
  @NonNull
  public final LinearLayout noticeGroup;
  @NonNull
  public final ShopRefreshLayout refreshView;
  /**
   * This is the root of the inflated layout. The implementation fills it from slot 0 of its
   * bindings array, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView textBtn;
  @NonNull
  public final JdTextView textMoney;
  @NonNull
  public final LinearLayout textMoneyLay;
  @NonNull
  public final JdTextView textMoneyRed;
  @NonNull
  public final TextView textMoneyRedHint;
  @NonNull
  public final TextView textMoneyYuan;
  @NonNull
  public final TextView textMoneyYuanPlus;
  @NonNull
  public final TextView textMoneyYuanS;
  @NonNull
  public final RelativeLayout textTitle;
  @NonNull
  public final TextView tvScoreDescLeft;
  @NonNull
  public final TextView tvScoreDescRight;
  @NonNull
  public final FrameLayout tvSure;
  @NonNull
  public final TextView userService;
  /**
   * The left and right tabs share the RoundRelativeLayout type. The fields ending in Right below
   * mirror the left-hand set view for view.
   */
  @NonNull
  public final RoundRelativeLayout withDrawNewTextTabLeft;
  @NonNull
  public final RoundRelativeLayout withDrawNewTextTabRight;
  @NonNull
  public final ImageView withDrawNewWechatLab;
  @NonNull
  public final ImageView withDrawNewWechatLabRight;
  @NonNull
  public final LinearLayout withDrawNewWechatScore;
  @NonNull
  public final LinearLayout withDrawNewWechatScoreRight;
  @NonNull
  public final JdTextView withDrawNewWechatScoreText;
  @NonNull
  public final JdTextView withDrawNewWechatScoreTextRight;
  @NonNull
  public final TextView withDrawNewWechatScoreUnit;
  @NonNull
  public final TextView withDrawNewWechatScoreUnitRight;
  @NonNull
  public final LinearLayout withdrawMethod;
  @NonNull
  public final TextView withdrawMethodTitle;

  /**
   * Parameters arrive in field order, and the subclass call must match that order exactly. Most
   * parameters share a type with a neighbour, so a swapped argument would still compile but wire
   * the wrong view. _localFieldCount tells the base class how many observable fields to track; the
   * implementation passes 0.
   */
  protected FragmentWithdrawNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView contentTitle, RecyclerView fgMoney,
      ImageView newTaskTopMoenyHand, MarqueeTextView notice, LinearLayout noticeGroup,
      ShopRefreshLayout refreshView, LinearLayout rootView, TextView textBtn, JdTextView textMoney,
      LinearLayout textMoneyLay, JdTextView textMoneyRed, TextView textMoneyRedHint,
      TextView textMoneyYuan, TextView textMoneyYuanPlus, TextView textMoneyYuanS,
      RelativeLayout textTitle, TextView tvScoreDescLeft, TextView tvScoreDescRight,
      FrameLayout tvSure, TextView userService, RoundRelativeLayout withDrawNewTextTabLeft,
      RoundRelativeLayout withDrawNewTextTabRight, ImageView withDrawNewWechatLab,
      ImageView withDrawNewWechatLabRight, LinearLayout withDrawNewWechatScore,
      LinearLayout withDrawNewWechatScoreRight, JdTextView withDrawNewWechatScoreText,
      JdTextView withDrawNewWechatScoreTextRight, TextView withDrawNewWechatScoreUnit,
      TextView withDrawNewWechatScoreUnitRight, LinearLayout withdrawMethod,
      TextView withdrawMethodTitle) {
    // Java requires the base call first. The three binding arguments go to ViewDataBinding, while
    // the views are kept only in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentTitle = contentTitle;
    this.fgMoney = fgMoney;
    this.newTaskTopMoenyHand = newTaskTopMoenyHand;
    this.notice = notice;
    this.noticeGroup = noticeGroup;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.textBtn = textBtn;
    this.textMoney = textMoney;
    this.textMoneyLay = textMoneyLay;
    this.textMoneyRed = textMoneyRed;
    this.textMoneyRedHint = textMoneyRedHint;
    this.textMoneyYuan = textMoneyYuan;
    this.textMoneyYuanPlus = textMoneyYuanPlus;
    this.textMoneyYuanS = textMoneyYuanS;
    this.textTitle = textTitle;
    this.tvScoreDescLeft = tvScoreDescLeft;
    this.tvScoreDescRight = tvScoreDescRight;
    this.tvSure = tvSure;
    this.userService = userService;
    this.withDrawNewTextTabLeft = withDrawNewTextTabLeft;
    this.withDrawNewTextTabRight = withDrawNewTextTabRight;
    this.withDrawNewWechatLab = withDrawNewWechatLab;
    this.withDrawNewWechatLabRight = withDrawNewWechatLabRight;
    this.withDrawNewWechatScore = withDrawNewWechatScore;
    this.withDrawNewWechatScoreRight = withDrawNewWechatScoreRight;
    this.withDrawNewWechatScoreText = withDrawNewWechatScoreText;
    this.withDrawNewWechatScoreTextRight = withDrawNewWechatScoreTextRight;
    this.withDrawNewWechatScoreUnit = withDrawNewWechatScoreUnit;
    this.withDrawNewWechatScoreUnitRight = withDrawNewWechatScoreUnitRight;
    this.withdrawMethod = withdrawMethod;
    this.withdrawMethodTitle = withdrawMethodTitle;
  }

  /**
   * This is the convenience form: it supplies DataBindingUtil's default component and forwards to
   * the four-argument inflate. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_withdraw_new and returns the binding tied to it.
    // The explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, root, attachToRoot, component);
  }

  /**
   * This is the parentless form. It ends in inflateInternal with a null parent and attachToRoot
   * false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout, forwarding with the default component.
   */
  public static FragmentWithdrawNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWithdrawNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the view and layout id and returns the general
    // ViewDataBinding type, hence the cast.
    return (FragmentWithdrawNewBinding)bind(component, view, R.layout.fragment_withdraw_new);
  }
}
