/*
 * Creates bindings for the timed_record_layout resource. All static inflate and bind overloads end
 * in ViewDataBinding: the inflate methods inflate R.layout.timed_record_layout, and the bind
 * methods wrap an existing view. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take the
 * component explicitly.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Binding of timed_record_layout, included by fragment_x5_webview; it binds no views of its own.
 */
public abstract class TimedRecordLayoutBinding extends ViewDataBinding {

  /**
   * The subclass in this package passes 0 for _localFieldCount because the layout observes
   * nothing.
   */
  protected TimedRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<TimedRecordLayoutBinding>inflateInternal(inflater, R.layout.timed_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<TimedRecordLayoutBinding>inflateInternal(inflater, R.layout.timed_record_layout, null, false, component);
  }

  public static TimedRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimedRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from timed_record_layout.
    return (TimedRecordLayoutBinding)bind(component, view, R.layout.timed_record_layout);
  }
}
