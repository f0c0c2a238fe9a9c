/*
 * Binds the five views of the share_reward_toast layout: the ConstraintLayout root rlvContainer, a
 * FrameLayout, a LinearLayout, a JdTextView and a TextView. An instance comes from inflating the
 * layout or from wrapping a view that is already inflated. Every path hands the fixed layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.JdTextView;

public abstract class ShareRewardToastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final ConstraintLayout rlvContainer;

  @NonNull
  public final JdTextView singleTextContent;

  @NonNull
  public final LinearLayout singleTextContentLay;

  @NonNull
  public final TextView tips;

  /**
   * Values are stored in parameter order. rlvContainer is the layout's root, the same view the
   * subclass passes as _root.
   */
  protected ShareRewardToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentGroup, ConstraintLayout rlvContainer, JdTextView singleTextContent,
      LinearLayout singleTextContentLay, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.rlvContainer = rlvContainer;
    this.singleTextContent = singleTextContent;
    this.singleTextContentLay = singleTextContentLay;
    this.tips = tips;
  }

  /**
   * attachToRoot follows LayoutInflater: with false, root only provides layout parameters.
   */
  @NonNull
  public static ShareRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // @Deprecated overload. A null component is accepted and is passed on with the
    // share_reward_toast layout id.
    return ViewDataBinding.<ShareRewardToastBinding>inflateInternal(inflater, R.layout.share_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ShareRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached from any parent.
    return ViewDataBinding.<ShareRewardToastBinding>inflateInternal(inflater, R.layout.share_reward_toast, null, false, component);
  }

  public static ShareRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareRewardToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this class for the share_reward_toast
    // layout id.
    return (ShareRewardToastBinding)bind(component, view, R.layout.share_reward_toast);
  }
}
