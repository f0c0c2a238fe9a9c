/*
 * Abstract data-binding holder for activity_browse_lucrative that exposes its six views with ids
 * as final fields, which the concrete subclass fills from the inflated tree. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. They use DataBindingUtil's default component unless a deprecated overload is given one. Two
 * of the fields are stub proxies, whose content exists only after the stub is inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.callerio.news.module.browse_profitable.widget.BrowseWebView;

import cn.callerio.news.R;

/**
 * Views of activity_browse_lucrative.
 */
public abstract class ActivityBrowseLucrativeBinding extends ViewDataBinding {
  @NonNull
  public final BrowseWebView browseView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * A proxy rather than a view: the ViewStub is replaced once it is inflated, and the proxy then
   * holds the resulting view and binding.
   */
  @NonNull
  public final ViewStubProxy guideStub;

  @NonNull
  public final ViewStubProxy guideViewStub;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final BrowseWebView webView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityBrowseLucrativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseWebView browseView,
      ConstraintLayout contentView,
      ViewStubProxy guideStub,
      ViewStubProxy guideViewStub,
      ConstraintLayout taskLayout,
      BrowseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseView = browseView;
    this.contentView = contentView;
    this.guideStub = guideStub;
    this.guideViewStub = guideViewStub;
    this.taskLayout = taskLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBrowseLucrativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params for the inflated root view, even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseLucrativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseLucrativeBinding>inflateInternal(inflater, R.layout.activity_browse_lucrative, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseLucrativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseLucrativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseLucrativeBinding>inflateInternal(inflater, R.layout.activity_browse_lucrative, null, false, component);
  }

  public static ActivityBrowseLucrativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseLucrativeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_browse_lucrative; the result is cast to this
    // type.
    return (ActivityBrowseLucrativeBinding)bind(component, view, R.layout.activity_browse_lucrative);
  }
}
