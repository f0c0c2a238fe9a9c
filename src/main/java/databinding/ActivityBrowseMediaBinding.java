/*
 * View-binding holder for activity_browse_media. bind looks up the one required child, taskIdView,
 * under the given root, and each inflate overload inflates the layout and passes its root to bind.
 * A missing view fails at bind time with a NullPointerException naming its resource id, not later
 * at first use.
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
 * Views of activity_browse_media.
 */
public final class ActivityBrowseMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskIdView;

  private ActivityBrowseMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskIdView) {
    this.rootView = rootView;
    this.taskIdView = taskIdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned root is the layout's own view
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_browse_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single throw below, with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.taskIdView;
      TextView taskIdView = ViewBindings.findChildViewById(rootView, id);
      if (taskIdView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityBrowseMediaBinding((ConstraintLayout) rootView, taskIdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
