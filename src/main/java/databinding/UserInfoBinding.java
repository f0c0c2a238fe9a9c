/*
 * Gives typed access to the fifteen TextViews of the user_info layout, named tvAndroidId through
 * tvUuid. inflate builds the LinearLayout tree and calls bind, which walks the ids in the fixed
 * order of the fields and builds the instance only after all fifteen are found. Because the
 * constructor is private and only bind calls it, every public field of a returned binding refers
 * to a view inside getRoot().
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
 * Views of user_info.
 */
public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvAppCode;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDeviceBrand;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvIid;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvInnerVersion;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOsApi;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvSmId;

  @NonNull
  public final TextView tvUmengChannel;

  @NonNull
  public final TextView tvUuid;

  /**
   * Parameters arrive in the same order bind finds them. Swapping two TextView arguments would
   * still compile because they share a type, so the order here and in the call at the end of bind
   * must match.
   */
  private UserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAndroidId,
      @NonNull TextView tvAppCode,
      @NonNull TextView tvAppVersion,
      @NonNull TextView tvChannel,
      @NonNull TextView tvDeviceBrand,
      @NonNull TextView tvDeviceModel,
      @NonNull TextView tvIid,
      @NonNull TextView tvImei,
      @NonNull TextView tvInnerVersion,
      @NonNull TextView tvOaid,
      @NonNull TextView tvOsApi,
      @NonNull TextView tvOsVersion,
      @NonNull TextView tvSmId,
      @NonNull TextView tvUmengChannel,
      @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.tvAndroidId = tvAndroidId;
    this.tvAppCode = tvAppCode;
    this.tvAppVersion = tvAppVersion;
    this.tvChannel = tvChannel;
    this.tvDeviceBrand = tvDeviceBrand;
    this.tvDeviceModel = tvDeviceModel;
    this.tvIid = tvIid;
    this.tvImei = tvImei;
    this.tvInnerVersion = tvInnerVersion;
    this.tvOaid = tvOaid;
    this.tvOsApi = tvOsApi;
    this.tvOsVersion = tvOsVersion;
    this.tvSmId = tvSmId;
    this.tvUmengChannel = tvUmengChannel;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which a caller adds to its container or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root even when it was attached, so the binding wraps the new
    // LinearLayout and never parent.
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out of it with id still holding that view's id,
    // skipping the remaining lookups and the constructor, and falls through to the throw after it.
    missingId: {
      id = R.id.tvAndroidId;
      // Lookups run top to bottom in field order; if tvAndroidId is found but tvAppCode is not,
      // the thirteen searches after tvAppCode never run.
      TextView tvAndroidId = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidId == null) {
        break missingId;
      }

      id = R.id.tvAppCode;
      TextView tvAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvDeviceBrand;
      TextView tvDeviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBrand == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvIid;
      TextView tvIid = ViewBindings.findChildViewById(rootView, id);
      if (tvIid == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvInnerVersion;
      TextView tvInnerVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerVersion == null) {
        break missingId;
      }

      id = R.id.tvOaid;
      TextView tvOaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tvOsApi;
      TextView tvOsApi = ViewBindings.findChildViewById(rootView, id);
      if (tvOsApi == null) {
        break missingId;
      }

      id = R.id.tvOsVersion;
      TextView tvOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOsVersion == null) {
        break missingId;
      }

      id = R.id.tvSmId;
      TextView tvSmId = ViewBindings.findChildViewById(rootView, id);
      if (tvSmId == null) {
        break missingId;
      }

      id = R.id.tvUmengChannel;
      TextView tvUmengChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengChannel == null) {
        break missingId;
      }

      id = R.id.tvUuid;
      TextView tvUuid = ViewBindings.findChildViewById(rootView, id);
      if (tvUuid == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new UserInfoBinding((LinearLayout) rootView, tvAndroidId, tvAppCode, tvAppVersion, tvChannel, tvDeviceBrand, tvDeviceModel, tvIid, tvImei, tvInnerVersion, tvOaid, tvOsApi, tvOsVersion, tvSmId, tvUmengChannel, tvUuid);
    }
    // getResourceName maps the stored id to its full resource name, so the message identifies the
    // first of the fifteen views that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
