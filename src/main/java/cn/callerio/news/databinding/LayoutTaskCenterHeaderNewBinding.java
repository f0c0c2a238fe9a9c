/*
 * Wraps the inflated layout_task_center_header_new hierarchy in a typed object that holds one
 * final, non-null reference per identified view. The references are set once in the protected
 * constructor and never reassigned. Callers get an instance in one of two ways: an inflate
 * overload builds a new hierarchy, or bind wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * so every path ends in inflateInternal or the base bind with this layout's id. The concrete
 * subclass supplies the views; this abstract type only fixes which views exist and their types.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

/**
 * Abstract, so instances come only from the static factories or the subclass, never from direct
 * construction.
 */
public abstract class LayoutTaskCenterHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final View baseLine;

  @NonNull
  public final ConstraintLayout clScoreInfo;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final View newTaskHeadCenterLine;

  @NonNull
  public final TextView newTaskHeadCoinScore;

  /**
   * A ticker view rather than a plain TextView, unlike the score fields beside it, so text changes
   * on this field go through the ticker widget's animated update.
   */
  @NonNull
  public final TickerView newTaskHeadCoinText;

  @NonNull
  public final TextView newTaskHeadMoneyScore;

  @NonNull
  public final AppCompatImageView newTaskHeadMoneyScoreUnit;

  @NonNull
  public final TickerView newTaskHeadMoneyText;

  @NonNull
  public final AppCompatImageView newTaskPoint;

  @NonNull
  public final AppCompatImageView newTaskTopHand;

  @NonNull
  public final AppCompatImageView newTaskTopMoenyHand;

  @NonNull
  public final TextView newTaskTopTips;

  /**
   * Receives the root ConstraintLayout itself, which the subclass reads from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout taskCenterHeaderLoginLay;

  @NonNull
  public final AppCompatImageView tvChangeMoney;

  @NonNull
  public final AppCompatImageView tvExtract;

  @NonNull
  public final TextView tvExtractRule;

  @NonNull
  public final AppCompatImageView tvRedpackUnit;

  /**
   * The parameter order is the contract with the subclass's call. Many parameters share a type
   * (seven AppCompatImageView, four TextView), so two of them swapped would still compile and
   * silently bind the wrong views.
   */
  protected LayoutTaskCenterHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseLine, ConstraintLayout clScoreInfo, AppCompatImageView ivHeadBg,
      LottieAnimationView lottie, View newTaskHeadCenterLine, TextView newTaskHeadCoinScore,
      TickerView newTaskHeadCoinText, TextView newTaskHeadMoneyScore,
      AppCompatImageView newTaskHeadMoneyScoreUnit, TickerView newTaskHeadMoneyText,
      AppCompatImageView newTaskPoint, AppCompatImageView newTaskTopHand,
      AppCompatImageView newTaskTopMoenyHand, TextView newTaskTopTips,
      ConstraintLayout taskCenterHeaderLoginLay, AppCompatImageView tvChangeMoney,
      AppCompatImageView tvExtract, TextView tvExtractRule, AppCompatImageView tvRedpackUnit) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.clScoreInfo = clScoreInfo;
    this.ivHeadBg = ivHeadBg;
    this.lottie = lottie;
    this.newTaskHeadCenterLine = newTaskHeadCenterLine;
    this.newTaskHeadCoinScore = newTaskHeadCoinScore;
    this.newTaskHeadCoinText = newTaskHeadCoinText;
    this.newTaskHeadMoneyScore = newTaskHeadMoneyScore;
    this.newTaskHeadMoneyScoreUnit = newTaskHeadMoneyScoreUnit;
    this.newTaskHeadMoneyText = newTaskHeadMoneyText;
    this.newTaskPoint = newTaskPoint;
    this.newTaskTopHand = newTaskTopHand;
    this.newTaskTopMoenyHand = newTaskTopMoenyHand;
    this.newTaskTopTips = newTaskTopTips;
    this.taskCenterHeaderLoginLay = taskCenterHeaderLoginLay;
    this.tvChangeMoney = tvChangeMoney;
    this.tvExtract = tvExtract;
    this.tvExtractRule = tvExtractRule;
    this.tvRedpackUnit = tvRedpackUnit;
  }

  /**
   * attachToRoot follows LayoutInflater's rule: when true the new views are added to root; when
   * false root only supplies layout params and may be null.
   */
  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for that id; the
    // explicit type argument only fixes the return type.
    return ViewDataBinding.<LayoutTaskCenterHeaderNewBinding>inflateInternal(inflater, R.layout.layout_task_center_header_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so no parent layout params are applied.
   */
  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned root view detached; the
    // caller must add it to a container itself.
    return ViewDataBinding.<LayoutTaskCenterHeaderNewBinding>inflateInternal(inflater, R.layout.layout_task_center_header_new, null, false, component);
  }

  /**
   * Wraps existing views instead of inflating new ones, for a view that was already inflated from
   * this layout.
   */
  public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout's id, and its result is cast down to this type.
    return (LayoutTaskCenterHeaderNewBinding)bind(component, view, R.layout.layout_task_center_header_new);
  }
}
