/*
 * View binding for a red packet message layout whose views are inflated straight into a given
 * parent. inflate adds the layout to the parent, then bind looks up the single text view under it
 * and uses the parent itself as the binding's root.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of view_step_home_red_packet_layout.
 */
public final class ViewStepHomeRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView tvRedPacketMsg;

  private ViewStepHomeRedPacketLayoutBinding(@NonNull ViewGroup rootView,
      @NonNull TextView tvRedPacketMsg) {
    this.rootView = rootView;
    this.tvRedPacketMsg = tvRedPacketMsg;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepHomeRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind runs on parent and
    // not on a new child.
    inflater.inflate(R.layout.view_step_home_red_packet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStepHomeRedPacketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that names the missing
    // id; rootView must be a ViewGroup, as the cast below requires.
    missingId: {
      id = R.id.tvRedPacketMsg;
      TextView tvRedPacketMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMsg == null) {
        break missingId;
      }

      return new ViewStepHomeRedPacketLayoutBinding((ViewGroup) rootView, tvRedPacketMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
