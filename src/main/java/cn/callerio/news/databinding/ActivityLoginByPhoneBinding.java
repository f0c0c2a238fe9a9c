/*
 * Holds typed references to the fourteen identified views of activity_login_by_phone: phone and
 * password inputs, clear and close icons, agreement icon and text, containers, and action texts.
 * Static methods obtain an instance. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_login_by_phone. bind wraps a root already inflated from that layout. Overloads
 * lacking a component substitute DataBindingUtil.getDefaultComponent(). A subclass must pass the
 * views to the protected constructor in the declared order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of activity_login_by_phone.
 */
public abstract class ActivityLoginByPhoneBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once, so a binding always refers to the views it was built with.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  /**
   * The view is found under the id register_layout; only the field name is in camel case.
   */
  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvShowPassword;

  /**
   * Five TextView parameters come in a row. Mixing up the order would still compile but would swap
   * which view each field points at, for example tvLogin with tvForgotPwd.
   */
  protected ActivityLoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPhone,
      EditText etLoginPwd,
      ImageView ivAgreement,
      ImageView ivClose,
      ImageView ivDeletePhone,
      ImageView ivDeletePwd,
      LinearLayout llContainer1,
      LinearLayout llContainer2,
      LinearLayout registerLayout,
      TextView tvAgreement,
      TextView tvContactService,
      TextView tvForgotPwd,
      TextView tvLogin,
      TextView tvShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivDeletePhone = ivDeletePhone;
    this.ivDeletePwd = ivDeletePwd;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.registerLayout = registerLayout;
    this.tvAgreement = tvAgreement;
    this.tvContactService = tvContactService;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLogin = tvLogin;
    this.tvShowPassword = tvShowPassword;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginByPhoneBinding>inflateInternal(inflater, R.layout.activity_login_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for an unattached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityLoginByPhoneBinding>inflateInternal(inflater, R.layout.activity_login_by_phone, null, false, component);
  }

  public static ActivityLoginByPhoneBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root of activity_login_by_phone; a binding of another type would fail this
    // cast.
    return (ActivityLoginByPhoneBinding)bind(component, view, R.layout.activity_login_by_phone);
  }
}
