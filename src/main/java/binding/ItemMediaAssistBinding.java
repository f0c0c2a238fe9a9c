/*
 * View binding for a layout whose only referenced view is its root ConstraintLayout; inflate
 * builds the view and then wraps it through bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.callerio.news.R;

/**
 * Views of item_media_assist.
 */
public final class ItemMediaAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMediaAssistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with addView below handling an attach request, so the binding
    // wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_media_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAssistBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout fails this cast.
    return new ItemMediaAssistBinding((ConstraintLayout) rootView);
  }
}
