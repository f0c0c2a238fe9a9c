/*
 * View binding, not data binding, for the reward layout: bind looks up four required children
 * under a given root in a fixed order and wraps them, with the root, in an immutable holder. The
 * first missing child aborts the lookup and raises an exception naming its resource id; the market
 * screen binding calls bind on its reward root.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.module.market.R;

public final class MarketRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rewardAnim;

  @NonNull
  public final AppCompatTextView rewardCount;

  @NonNull
  public final Guideline rewardGuide;

  @NonNull
  public final ConstraintLayout rewardView;

  public MarketRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rewardAnim,
      @NonNull AppCompatTextView rewardCount, @NonNull Guideline rewardGuide,
      @NonNull ConstraintLayout rewardView) {
    this.rootView = rootView;
    this.rewardAnim = rewardAnim;
    this.rewardCount = rewardCount;
    this.rewardGuide = rewardGuide;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, since it is cast without a check when the holder is
   * built.
   */
  @NonNull
  public static MarketRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it looked
    // for, skipping the constructor.
    missingId: {
      id = R.id.marketRewardAnim;
      ConstraintLayout rewardAnim = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnim == null) {
        break missingId;
      }

      id = R.id.marketRewardCount;
      AppCompatTextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.marketRewardGuide;
      Guideline rewardGuide = ViewBindings.findChildViewById(rootView, id);
      if (rewardGuide == null) {
        break missingId;
      }

      id = R.id.marketRewardView;
      ConstraintLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      return new MarketRewardBinding((ConstraintLayout) rootView, rewardAnim, rewardCount,
          rewardGuide, rewardView);
    }
    // getResourceName gives the package:type/name form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
