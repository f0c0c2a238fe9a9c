/*
 * Holds typed references to the fifteen views of the fragment_short_video layout that the concrete
 * subclass passes in, so callers can use them directly as fields. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was
 * already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. Each field is
 * final and set once by the protected constructor, so it never changes after the binding is built.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;

/**
 * Abstract, so each instance is a subclass that supplies every view; the layout's root view is not
 * among these fields.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boxGroup;

  @NonNull
  public final ConstraintLayout coverGroup;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imgShortVideoCoin;

  @NonNull
  public final ImageView imgShortVideoRed;

  @NonNull
  public final ImageView littleVideoBack;

  @NonNull
  public final LinearLayout llayoutLoginHint;

  @NonNull
  public final TextView redPackNum;

  @NonNull
  public final ShortVideoRewardView rewardView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView textUnloginTip;

  /**
   * Typed as plain View, so nothing beyond the View API is reachable without a cast.
   */
  @NonNull
  public final View titleDividerLine;

  @NonNull
  public final RoundLinearLayout titleGroup;

  @NonNull
  public final ShortVideoBoxView viewBox;

  @NonNull
  public final TextView zqCoinNum;

  /**
   * The parameter order must match the order in which the subclass casts its binding slots.
   * Swapping two parameters of different types would make those casts fail, and swapping two of
   * the same type would silently store the wrong views.
   */
  protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boxGroup, ConstraintLayout coverGroup, FrameLayout fragmentContent,
      ImageView imgShortVideoCoin, ImageView imgShortVideoRed, ImageView littleVideoBack,
      LinearLayout llayoutLoginHint, TextView redPackNum, ShortVideoRewardView rewardView,
      MultipleStatusView statusView, TextView textUnloginTip, View titleDividerLine,
      RoundLinearLayout titleGroup, ShortVideoBoxView viewBox, TextView zqCoinNum) {
    // The Java language requires the parent constructor to run before any of these fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGroup = boxGroup;
    this.coverGroup = coverGroup;
    this.fragmentContent = fragmentContent;
    this.imgShortVideoCoin = imgShortVideoCoin;
    this.imgShortVideoRed = imgShortVideoRed;
    this.littleVideoBack = littleVideoBack;
    this.llayoutLoginHint = llayoutLoginHint;
    this.redPackNum = redPackNum;
    this.rewardView = rewardView;
    this.statusView = statusView;
    this.textUnloginTip = textUnloginTip;
    this.titleDividerLine = titleDividerLine;
    this.titleGroup = titleGroup;
    this.viewBox = viewBox;
    this.zqCoinNum = zqCoinNum;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_* attributes on the layout's top view have nothing to resolve
    // against.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  public static FragmentShortVideoBinding bind(@NonNull View view) {
    // The view passed in should be the top view of fragment_short_video, since that layout id is
    // passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding result to this type by cast.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
