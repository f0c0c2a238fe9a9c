/*
 * Abstract binding for fragment_partner_web_view that holds eight views as final fields: a header
 * layout, two back images, a progress bar, a status view, close and title text views, and a
 * WebView. A caller obtains it from inflate for a new tree or from bind for an inflated one, and
 * the library constructs the concrete subclass that looks the views up by id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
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
 * Views of fragment_partner_web_view.
 */
public abstract class FragmentPartnerWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPartnerWebViewHeader;

  @NonNull
  public final ImageView ivPartnerWebViewBack;

  @NonNull
  public final ImageView ivPartnerWebViewFloatBack;

  @NonNull
  public final ProgressBar pbPartnerWebViewProgress;

  @NonNull
  public final MultipleStatusView svPartnerWebViewLoading;

  @NonNull
  public final TextView tvPartnerWebViewClose;

  @NonNull
  public final TextView tvPartnerWebViewTitle;

  @NonNull
  public final WebView wbPartnerWebViewContent;

  /**
   * Parameters map to fields in declaration order, so a subclass must pass the eight views in
   * exactly this order. The parameter types only check that each position holds the right kind of
   * view, not that it is the intended one.
   */
  protected FragmentPartnerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPartnerWebViewHeader,
      ImageView ivPartnerWebViewBack,
      ImageView ivPartnerWebViewFloatBack,
      ProgressBar pbPartnerWebViewProgress,
      MultipleStatusView svPartnerWebViewLoading,
      TextView tvPartnerWebViewClose,
      TextView tvPartnerWebViewTitle,
      WebView wbPartnerWebViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPartnerWebViewHeader = clPartnerWebViewHeader;
    this.ivPartnerWebViewBack = ivPartnerWebViewBack;
    this.ivPartnerWebViewFloatBack = ivPartnerWebViewFloatBack;
    this.pbPartnerWebViewProgress = pbPartnerWebViewProgress;
    this.svPartnerWebViewLoading = svPartnerWebViewLoading;
    this.tvPartnerWebViewClose = tvPartnerWebViewClose;
    this.tvPartnerWebViewTitle = tvPartnerWebViewTitle;
    this.wbPartnerWebViewContent = wbPartnerWebViewContent;
  }

  @NonNull
  public static FragmentPartnerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerWebViewBinding>inflateInternal(inflater, R.layout.fragment_partner_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<FragmentPartnerWebViewBinding>inflateInternal(inflater, R.layout.fragment_partner_web_view, null, false, component);
  }

  public static FragmentPartnerWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout.
    return (FragmentPartnerWebViewBinding)bind(component, view, R.layout.fragment_partner_web_view);
  }
}
