/*
 * Abstract binding for fragment_new_red_packet_user_img that exposes an image view, a LinearLayout
 * and a text view as final fields. An instance is made by inflate from the layout resource, or by
 * bind from a root view already inflated. In each case the library picks the concrete subclass
 * that looks the views up. The shorter overloads fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of fragment_new_red_packet_user_img.
 */
public abstract class FragmentNewRedPacketUserImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeAd;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvPass;

  /**
   * Called by the subclass with the three views in the declared order and the local field count.
   */
  protected FragmentNewRedPacketUserImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeAd,
      LinearLayout llMain,
      TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeAd = ivHomeAd;
    this.llMain = llMain;
    this.tvPass = tvPass;
  }

  @NonNull
  public static FragmentNewRedPacketUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRedPacketUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRedPacketUserImgBinding>inflateInternal(inflater, R.layout.fragment_new_red_packet_user_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRedPacketUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRedPacketUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<FragmentNewRedPacketUserImgBinding>inflateInternal(inflater, R.layout.fragment_new_red_packet_user_img, null, false, component);
  }

  public static FragmentNewRedPacketUserImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRedPacketUserImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree from this layout, so that the returned binding is of
    // this type.
    return (FragmentNewRedPacketUserImgBinding)bind(component, view, R.layout.fragment_new_red_packet_user_img);
  }
}
