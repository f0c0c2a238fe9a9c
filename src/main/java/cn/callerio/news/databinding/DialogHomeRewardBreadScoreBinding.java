/*
 * Holds typed references to the sixteen id-bearing views of the dialog_home_reward_bread_score
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, and the data binding runtime then picks the concrete class that fills these fields.
 * The fields are final and set once in the constructor, so callers can read them right after a
 * factory returns, with no view lookups.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.view.BoldItalicTextView;
import cn.callerio.news.view.FakeBoldTextView;

public abstract class DialogHomeRewardBreadScoreBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final CircleImageView articleCover1;

  @NonNull
  public final CircleImageView articleCover2;

  @NonNull
  public final AppCompatTextView articleDesc1;

  @NonNull
  public final AppCompatTextView articleDesc2;

  @NonNull
  public final ConstraintLayout articleGroup1;

  @NonNull
  public final ConstraintLayout articleGroup2;

  @NonNull
  public final AppCompatTextView articleTitle1;

  @NonNull
  public final AppCompatTextView articleTitle2;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final FakeBoldTextView buttonText;

  @NonNull
  public final BoldItalicTextView price;

  @NonNull
  public final LinearLayout priceGroup;

  /**
   * Despite the name, this is a CircleImageView and not a text view, so code that sets it must use
   * that widget's API rather than setText.
   */
  @NonNull
  public final CircleImageView title;

  @NonNull
  public final BoldItalicTextView titleNum;

  /**
   * Typed as plain View, the same as anchor.
   */
  @NonNull
  public final View titleNumAnchor;

  /**
   * Views arrive in alphabetical order of field name, which is not the slot order of the
   * subclass's id table, so the subclass does that mapping. For example, articleCover1 is taken
   * from slot 12. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected DialogHomeRewardBreadScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, CircleImageView articleCover1,
      CircleImageView articleCover2, AppCompatTextView articleDesc1,
      AppCompatTextView articleDesc2, ConstraintLayout articleGroup1,
      ConstraintLayout articleGroup2, AppCompatTextView articleTitle1,
      AppCompatTextView articleTitle2, LinearLayout button, FakeBoldTextView buttonText,
      BoldItalicTextView price, LinearLayout priceGroup, CircleImageView title,
      BoldItalicTextView titleNum, View titleNumAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.articleCover1 = articleCover1;
    this.articleCover2 = articleCover2;
    this.articleDesc1 = articleDesc1;
    this.articleDesc2 = articleDesc2;
    this.articleGroup1 = articleGroup1;
    this.articleGroup2 = articleGroup2;
    this.articleTitle1 = articleTitle1;
    this.articleTitle2 = articleTitle2;
    this.button = button;
    this.buttonText = buttonText;
    this.price = price;
    this.priceGroup = priceGroup;
    this.title = title;
    this.titleNum = titleNum;
    this.titleNumAnchor = titleNumAnchor;
  }

  @NonNull
  public static DialogHomeRewardBreadScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRewardBreadScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated top view is added to root. With a non-null root and
    // false, root only supplies layout parameters for the top view.
    return ViewDataBinding.<DialogHomeRewardBreadScoreBinding>inflateInternal(inflater, R.layout.dialog_home_reward_bread_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRewardBreadScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRewardBreadScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the top view's layout_ attributes get no
    // parent LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<DialogHomeRewardBreadScoreBinding>inflateInternal(inflater, R.layout.dialog_home_reward_bread_score, null, false, component);
  }

  public static DialogHomeRewardBreadScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRewardBreadScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflation of dialog_home_reward_bread_score.
    // The runtime resolves the binding class from the layout id passed here.
    return (DialogHomeRewardBreadScoreBinding)bind(component, view, R.layout.dialog_home_reward_bread_score);
  }
}
