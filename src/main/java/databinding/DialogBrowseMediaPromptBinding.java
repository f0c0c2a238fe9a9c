/*
 * View-binding holder for dialog_browse_media_prompt, whose layout has no child views with ids.
 * Only the root is kept. The inflate overloads inflate the layout and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.callerio.news.R;

/**
 * Views of dialog_browse_media_prompt.
 */
public final class DialogBrowseMediaPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogBrowseMediaPromptBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrowseMediaPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrowseMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_browse_media_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrowseMediaPromptBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is for a null root. The cast then assumes a
    // ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogBrowseMediaPromptBinding((ConstraintLayout) rootView);
  }
}
