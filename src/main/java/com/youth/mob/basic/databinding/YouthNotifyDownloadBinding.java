/*
 * Inflates the download notification layout and holds typed references to its RelativeLayout root
 * and six children: an action text, an icon, a progress bar and three text views. Both inflate
 * overloads delegate to bind, which checks each child in declaration order. It either constructs
 * the immutable holder or throws with the name of the first ID that was not found. Callers update
 * the exposed views directly; the holder keeps no other state.
 */
package com.youth.mob.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.mob.basic.R;

public final class YouthNotifyDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type matches the cast in bind, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buNotifyDownloadAction;

  @NonNull
  public final ImageView ivNotifyDownloadIcon;

  @NonNull
  public final ProgressBar pbNotifyDownloadProgress;

  @NonNull
  public final TextView tvNotifyDownloadDesc;

  @NonNull
  public final TextView tvNotifyDownloadProgress;

  @NonNull
  public final TextView tvNotifyDownloadTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private YouthNotifyDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buNotifyDownloadAction, @NonNull ImageView ivNotifyDownloadIcon,
      @NonNull ProgressBar pbNotifyDownloadProgress, @NonNull TextView tvNotifyDownloadDesc,
      @NonNull TextView tvNotifyDownloadProgress, @NonNull TextView tvNotifyDownloadTitle) {
    this.rootView = rootView;
    this.buNotifyDownloadAction = buNotifyDownloadAction;
    this.ivNotifyDownloadIcon = ivNotifyDownloadIcon;
    this.pbNotifyDownloadProgress = pbNotifyDownloadProgress;
    this.tvNotifyDownloadDesc = tvNotifyDownloadDesc;
    this.tvNotifyDownloadProgress = tvNotifyDownloadProgress;
    this.tvNotifyDownloadTitle = tvNotifyDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthNotifyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthNotifyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so the view passed to bind is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.youth_notify_download, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthNotifyDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the ID that failed.
    // For example, if the icon is absent, lookup stops at R.id.iv_notify_download_icon and the
    // later views are never searched.
    missingId: {
      id = R.id.bu_notify_download_action;
      TextView buNotifyDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (buNotifyDownloadAction == null) {
        break missingId;
      }

      id = R.id.iv_notify_download_icon;
      ImageView ivNotifyDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyDownloadIcon == null) {
        break missingId;
      }

      id = R.id.pb_notify_download_progress;
      ProgressBar pbNotifyDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbNotifyDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_notify_download_desc;
      TextView tvNotifyDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_notify_download_progress;
      TextView tvNotifyDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_notify_download_title;
      TextView tvNotifyDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDownloadTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new YouthNotifyDownloadBinding((RelativeLayout) rootView, buNotifyDownloadAction,
          ivNotifyDownloadIcon, pbNotifyDownloadProgress, tvNotifyDownloadDesc,
          tvNotifyDownloadProgress, tvNotifyDownloadTitle);
    }
    // Maps the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
