/*
 * Exposes the fifteen id-bearing views of layout_reward_view_for_new_task, including two Lottie
 * animation views, a CircleProgressBar, a TickerView with its unit text and group, and a
 * Guideline. Static helpers either inflate the layout or wrap one that is already inflated.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout's id, and
 * LayoutRewardViewForNewTaskBindingImpl supplies the views to the constructor in slot order. No
 * variables are declared, so callers set text, progress and animation directly on the public
 * fields.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.progressbar.CircleProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

import cn.callerio.news.R;

/**
 * Views of layout_reward_view_for_new_task.
 */
public abstract class LayoutRewardViewForNewTaskBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor. background comes from the first slot (1)
   * of the subclass's array and title from the last (15).
   */
  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing. It is exposed
   * like the other fields because it carries an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView message;

  /**
   * Two progress views coexist in this layout. progress is the app's CircleProgressBar, while
   * progressBar is the platform ProgressBar.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView reward;

  @NonNull
  public final LinearLayout tickerGroup;

  @NonNull
  public final TextView tickerUnitView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Fifteen views arrive in a fixed order. Several share the TextView type, so swapping two of
   * them in the subclass call would compile but would wire the wrong fields.
   */
  protected LayoutRewardViewForNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView background,
      AppCompatImageView bgImage,
      TextView button,
      TextView desc,
      Guideline guideline,
      AppCompatTextView label,
      TextView message,
      CircleProgressBar progress,
      ProgressBar progressBar,
      LottieAnimationView reward,
      LinearLayout tickerGroup,
      TextView tickerUnitView,
      TickerView tickerView,
      TextView tips,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgImage = bgImage;
    this.button = button;
    this.desc = desc;
    this.guideline = guideline;
    this.label = label;
    this.message = message;
    this.progress = progress;
    this.progressBar = progressBar;
    this.reward = reward;
    this.tickerGroup = tickerGroup;
    this.tickerUnitView = tickerUnitView;
    this.tickerView = tickerView;
    this.tips = tips;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the view is added to root. When it is false, the view stays
   * detached and root, if given, only supplies layout parameters.
   */
  @NonNull
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardViewForNewTaskBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent container.
   */
  @NonNull
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardViewForNewTaskBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static LayoutRewardViewForNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The cast relies on the view having been
   * inflated from this layout.
   */
  @Deprecated
  public static LayoutRewardViewForNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRewardViewForNewTaskBinding)bind(component, view, R.layout.layout_reward_view_for_new_task);
  }
}
