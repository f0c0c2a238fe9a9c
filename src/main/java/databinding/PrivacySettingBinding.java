/*
 * Collects the six SuperTextView rows of the privacy_setting screen under one LinearLayout root.
 * The inflate overloads create the tree and hand it to bind. bind looks up each row by id in a
 * fixed order and builds the instance only when all are found, so no field is ever null.
 * SuperTextView comes from the app's own view package, so each of these ids must be declared with
 * that class in the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.view.textview.SuperTextView;

import cn.callerio.news.R;

/**
 * Views of privacy_setting.
 */
public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvMsgPush;

  @NonNull
  public final SuperTextView stvPermissionSynopsis;

  @NonNull
  public final SuperTextView stvPrivacyCallBack;

  @NonNull
  public final SuperTextView stvPrivacyDown;

  @NonNull
  public final SuperTextView stvPrivacyGather;

  @NonNull
  public final SuperTextView stvRecommend;

  private PrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvMsgPush,
      @NonNull SuperTextView stvPermissionSynopsis,
      @NonNull SuperTextView stvPrivacyCallBack,
      @NonNull SuperTextView stvPrivacyDown,
      @NonNull SuperTextView stvPrivacyGather,
      @NonNull SuperTextView stvRecommend) {
    this.rootView = rootView;
    this.stvMsgPush = stvMsgPush;
    this.stvPermissionSynopsis = stvPermissionSynopsis;
    this.stvPrivacyCallBack = stvPrivacyCallBack;
    this.stvPrivacyDown = stvPrivacyDown;
    this.stvPrivacyGather = stvPrivacyGather;
    this.stvRecommend = stvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root without
    // parent-derived layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvMsgPush;
      // A null result means no view with this id sits under rootView; the break then skips the
      // remaining lookups, so later rows are never searched once one is missing.
      SuperTextView stvMsgPush = ViewBindings.findChildViewById(rootView, id);
      if (stvMsgPush == null) {
        break missingId;
      }

      id = R.id.stvPermissionSynopsis;
      SuperTextView stvPermissionSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (stvPermissionSynopsis == null) {
        break missingId;
      }

      id = R.id.stvPrivacyCallBack;
      SuperTextView stvPrivacyCallBack = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyCallBack == null) {
        break missingId;
      }

      id = R.id.stvPrivacyDown;
      SuperTextView stvPrivacyDown = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyDown == null) {
        break missingId;
      }

      id = R.id.stvPrivacyGather;
      SuperTextView stvPrivacyGather = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacyGather == null) {
        break missingId;
      }

      id = R.id.stvRecommend;
      SuperTextView stvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stvRecommend == null) {
        break missingId;
      }

      return new PrivacySettingBinding((LinearLayout) rootView, stvMsgPush, stvPermissionSynopsis, stvPrivacyCallBack, stvPrivacyDown, stvPrivacyGather, stvRecommend);
    }
    // Reached only through a break, so id holds the first row not found. For example, if only
    // stvPrivacyDown is absent, the four rows before it succeed and the message names
    // stvPrivacyDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
