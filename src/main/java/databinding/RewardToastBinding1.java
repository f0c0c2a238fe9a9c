/*
 * Holds the two TextViews of the reward_toast_1 layout, moneyText and scoreText, beside its
 * ConstraintLayout root. inflate creates the tree and calls bind, which searches for moneyText
 * first and then scoreText. bind returns an instance only when both are found and throws with the
 * missing id otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of reward_toast_1.
 */
public final class RewardToastBinding1 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView scoreText;

  private RewardToastBinding1(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyText,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardToastBinding1 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardToastBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_toast_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardToastBinding1 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moneyText;
      // If moneyText is absent, the break comes before scoreText is searched, so the error names
      // moneyText even when scoreText is missing too.
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place instances are made, which keeps
      // every field non-null.
      return new RewardToastBinding1((ConstraintLayout) rootView, moneyText, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
