/*
 * Wraps the mob_reward_tips_toast layout: a FrameLayout root holding one TextView, tvRewardTips.
 * inflate creates the tree and delegates to bind, which checks that the child exists before
 * building the instance, so a returned binding always holds both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of mob_reward_tips_toast.
 */
public final class MobRewardTipsToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRewardTips;

  private MobRewardTipsToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRewardTips) {
    this.rootView = rootView;
    this.tvRewardTips = tvRewardTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobRewardTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobRewardTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mob_reward_tips_toast, parent, false);
    if (attachToParent) {
      // The returned binding's root is the inflated view, not parent, whether or not it is
      // attached here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobRewardTipsToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRewardTips;
      TextView tvRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTips == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error below.
      return new MobRewardTipsToastBinding((FrameLayout) rootView, tvRewardTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
