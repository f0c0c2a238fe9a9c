/*
 * Gives code access to the eight id-bearing views of the dialog_task_center_sign_need_share layout
 * as public final fields, so callers never need findViewById. Every static inflate and bind
 * overload ends in ViewDataBinding. ViewDataBinding builds the concrete
 * DialogTaskCenterSignNeedShareBindingImpl and returns it as this abstract type. The protected
 * constructor is reached only through that subclass. The non-deprecated overloads fill in
 * DataBindingUtil's default component, so callers choose only between inflating new views and
 * wrapping views that already exist.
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
 * Views of dialog_task_center_sign_need_share.
 */
public abstract class DialogTaskCenterSignNeedShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout refreshGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected DialogTaskCenterSignNeedShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      ImageView cover,
      TextView desc,
      ImageView ivClose,
      LinearLayout refreshGroup,
      TextView title,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cover = cover;
    this.desc = desc;
    this.ivClose = ivClose;
    this.refreshGroup = refreshGroup;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root's layout params. With attachToRoot true the new tree is also added to
   * root; with false the caller must add getRoot() itself.
   */
  @NonNull
  public static DialogTaskCenterSignNeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogTaskCenterSignNeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterSignNeedShareBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_need_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root element do not become layout
   * params until the caller adds the view to a container.
   */
  @NonNull
  public static DialogTaskCenterSignNeedShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterSignNeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterSignNeedShareBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_need_share, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_task_center_sign_need_share, such as a dialog's
   * content view. The cast relies on that layout id resolving to this binding class.
   */
  public static DialogTaskCenterSignNeedShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterSignNeedShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskCenterSignNeedShareBinding)bind(component, view, R.layout.dialog_task_center_sign_need_share);
  }
}
