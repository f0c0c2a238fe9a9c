/*
 * Binds the user_manager layout: a LinearLayout root with two TextView items, itemAccountRemove
 * and itemUserInfo. inflate builds the tree and hands it to bind, which checks for both items in
 * that order and creates the instance only when both exist, so callers can use either field
 * without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of user_manager.
 */
public final class UserManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAccountRemove;

  @NonNull
  public final TextView itemUserInfo;

  private UserManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAccountRemove,
      @NonNull TextView itemUserInfo) {
    this.rootView = rootView;
    this.itemAccountRemove = itemAccountRemove;
    this.itemUserInfo = itemUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root then has no
    // parent-derived layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_manager, parent, false);
    // parent must be non-null when attachToParent is true; with false it is only used to build the
    // root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemAccountRemove;
      TextView itemAccountRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountRemove == null) {
        break missingId;
      }

      id = R.id.itemUserInfo;
      TextView itemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfo == null) {
        break missingId;
      }

      return new UserManagerBinding((LinearLayout) rootView, itemAccountRemove, itemUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
