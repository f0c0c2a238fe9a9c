/*
 * Exposes the views of the activity_bind_phone layout as final fields, and offers inflate and bind
 * factories that all end in ViewDataBinding. The inflate forms create a new view tree, while bind
 * wraps one that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of activity_bind_phone.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and marked non-null, so callers use the fields
   * without checks.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View editPhoneNumberLine;

  @NonNull
  public final View editSmscodeLine;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ImageView ivClearPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCodeGetMsgCode;

  @NonNull
  public final TextView tvService;

  /**
   * Protected, so instances come only from the inflate and bind factories through ViewDataBinding,
   * which supply the views.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      View editPhoneNumberLine,
      View editSmscodeLine,
      EditText etPhoneNumber,
      EditText etSmscode,
      ImageView ivClearPhoneNumber,
      ImageView ivClose,
      TextView tvCodeGetMsgCode,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editPhoneNumberLine = editPhoneNumberLine;
    this.editSmscodeLine = editSmscodeLine;
    this.etPhoneNumber = etPhoneNumber;
    this.etSmscode = etSmscode;
    this.ivClearPhoneNumber = ivClearPhoneNumber;
    this.ivClose = ivClose;
    this.tvCodeGetMsgCode = tvCodeGetMsgCode;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the tree is not added to it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_bind_phone; the result is cast to
    // this type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
