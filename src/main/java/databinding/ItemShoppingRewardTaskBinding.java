/*
 * Holds typed references to the views of the item_shopping_reward_task layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, fails on the first one absent, and only then
 * calls the private constructor, so every instance has all four children and a ConstraintLayout
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of item_shopping_reward_task.
 */
public final class ItemShoppingRewardTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDuration;

  private ItemShoppingRewardTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStatus,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvCoin,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivIcon = ivIcon;
    this.tvCoin = tvCoin;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // here; the container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the add
    // below stays under this method's control; parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_shopping_reward_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingRewardTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStatus;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the constructor never receives null; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemShoppingRewardTaskBinding((ConstraintLayout) rootView, btnStatus, ivIcon, tvCoin, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
