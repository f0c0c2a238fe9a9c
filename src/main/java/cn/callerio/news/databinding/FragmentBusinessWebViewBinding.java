/*
 * Exposes the eight views of fragment_business_web_view as public typed fields and provides static
 * ways to get a binding for that layout. The header container, back buttons, progress bar, status
 * view, close and title texts and the WebView are all handed in once by the concrete subclass
 * through the protected constructor. The inflate overloads pass
 * R.layout.fragment_business_web_view to ViewDataBinding.inflateInternal, and bind attaches to a
 * view already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of fragment_business_web_view.
 */
public abstract class FragmentBusinessWebViewBinding extends ViewDataBinding {
  /**
   * This header is a ConstraintLayout nested under the layout's root, not the root itself. The
   * root is kept only by the concrete subclass.
   */
  @NonNull
  public final ConstraintLayout clBusinessWebViewHeader;

  @NonNull
  public final ImageView ivBusinessWebViewBack;

  @NonNull
  public final ImageView ivBusinessWebViewFloatBack;

  @NonNull
  public final ProgressBar pbBusinessWebViewProgress;

  /**
   * The type is the project's MultipleStatusView, not a platform widget.
   */
  @NonNull
  public final MultipleStatusView svBusinessWebViewLoading;

  @NonNull
  public final TextView tvBusinessWebViewClose;

  @NonNull
  public final TextView tvBusinessWebViewTitle;

  /**
   * The binding holds a strong reference to this WebView. Anything that keeps the binding alive
   * also keeps the WebView and its page alive.
   */
  @NonNull
  public final WebView wbBusinessWebViewContent;

  /**
   * Only the subclass calls this constructor, passing the views in the parameter order shown here.
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentBusinessWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBusinessWebViewHeader,
      ImageView ivBusinessWebViewBack,
      ImageView ivBusinessWebViewFloatBack,
      ProgressBar pbBusinessWebViewProgress,
      MultipleStatusView svBusinessWebViewLoading,
      TextView tvBusinessWebViewClose,
      TextView tvBusinessWebViewTitle,
      WebView wbBusinessWebViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBusinessWebViewHeader = clBusinessWebViewHeader;
    this.ivBusinessWebViewBack = ivBusinessWebViewBack;
    this.ivBusinessWebViewFloatBack = ivBusinessWebViewFloatBack;
    this.pbBusinessWebViewProgress = pbBusinessWebViewProgress;
    this.svBusinessWebViewLoading = svBusinessWebViewLoading;
    this.tvBusinessWebViewClose = tvBusinessWebViewClose;
    this.tvBusinessWebViewTitle = tvBusinessWebViewTitle;
    this.wbBusinessWebViewContent = wbBusinessWebViewContent;
  }

  @NonNull
  public static FragmentBusinessWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new root view its layout params. attachToRoot true also adds the
    // view to root; false leaves it detached.
    return ViewDataBinding.<FragmentBusinessWebViewBinding>inflateInternal(inflater, R.layout.fragment_business_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The new root gets no container layout
    // params and must be added to a parent by the caller.
    return ViewDataBinding.<FragmentBusinessWebViewBinding>inflateInternal(inflater, R.layout.fragment_business_web_view, null, false, component);
  }

  public static FragmentBusinessWebViewBinding bind(@NonNull View view) {
    // Takes the view rather than a resource. It assumes the view is the root of a
    // fragment_business_web_view inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view belongs to this layout.
    return (FragmentBusinessWebViewBinding)bind(component, view, R.layout.fragment_business_web_view);
  }
}
