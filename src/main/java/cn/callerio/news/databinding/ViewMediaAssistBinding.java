/*
 * Looks up the child views of view_media_assist once and holds them, using plain view binding, so
 * there is no rebind cycle: only a root FrameLayout and two child views. inflate always inflates
 * detached, attaches the view to the parent itself if asked, and then goes through bind. bind
 * looks up each required id and either returns a fully populated instance or throws with the name
 * of the first missing id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.CircleImageView;

import cn.callerio.news.R;

/**
 * Views of view_media_assist.
 */
public final class ViewMediaAssistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mediaAssistContainer;

  @NonNull
  public final CircleImageView mediaAssistIcon;

  private ViewMediaAssistBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mediaAssistContainer,
      @NonNull CircleImageView mediaAssistIcon) {
    this.rootView = rootView;
    this.mediaAssistContainer = mediaAssistContainer;
    this.mediaAssistIcon = mediaAssistIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.view_media_assist, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaAssistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the failing id; for
    // example, a missing mediaAssistIcon leaves id at R.id.mediaAssistIcon.
    missingId: {
      id = R.id.mediaAssistContainer;
      ConstraintLayout mediaAssistContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssistContainer == null) {
        break missingId;
      }

      id = R.id.mediaAssistIcon;
      CircleImageView mediaAssistIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssistIcon == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's FrameLayout root; any other root type throws
      // ClassCastException.
      return new ViewMediaAssistBinding((FrameLayout) rootView, mediaAssistContainer, mediaAssistIcon);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
