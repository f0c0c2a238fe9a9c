/*
 * Holds typed references to the five id-carrying views of dialog_comment, a CustomEditText, a
 * ProgressBar and three text views, and offers static factories that inflate that layout or bind
 * an existing view to it. The fields are set once by the constructor, which a subclass calls with
 * the views in a fixed order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.CustomEditText;

import cn.callerio.news.R;

/**
 * Views of dialog_comment.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  /**
   * Typed as the project's CustomEditText, so the layout must declare that exact class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final CustomEditText etEditor;

  @NonNull
  public final ProgressBar pbCommentProgress;

  /**
   * tvCancel is an AppCompatTextView while tvOk is a plain TextView; each type follows the
   * layout's own view declaration.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Argument order is alphabetical by view id and must match the subclass's bindings slots 1 to 5.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEditor,
      ProgressBar pbCommentProgress,
      AppCompatTextView tvCancel,
      TextView tvOk,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditor = etEditor;
    this.pbCommentProgress = pbCommentProgress;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached for the caller to
    // place.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
