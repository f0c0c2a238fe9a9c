/*
 * Exposes the six views of item_topic_up_header_layout as typed final fields: close and share
 * images, a MagicIndicator tab strip, observer and title texts, and a ConstraintLayout named
 * topContainer. Static methods inflate this layout or bind an existing root. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call into ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

import cn.callerio.news.R;

/**
 * Views of item_topic_up_header_layout.
 */
public abstract class ItemTopicUpHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textObserver;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * A subclass passes the views in this order. imgClose and imgShare share a type, as do
   * textObserver and textTitle, so swapping either pair compiles but binds the wrong view.
   */
  protected ItemTopicUpHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      ImageView imgShare,
      MagicIndicator tabLayout,
      TextView textObserver,
      TextView textTitle,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.tabLayout = tabLayout;
    this.textObserver = textObserver;
    this.textTitle = textTitle;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because the view is added to root
    // otherwise.
    return ViewDataBinding.<ItemTopicUpHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_topic_up_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view's layout parameters from the XML are not applied here.
    return ViewDataBinding.<ItemTopicUpHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_topic_up_header_layout, null, false, component);
  }

  public static ItemTopicUpHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this layout id, so view must be the root of
    // item_topic_up_header_layout.
    return (ItemTopicUpHeaderLayoutBinding)bind(component, view, R.layout.item_topic_up_header_layout);
  }
}
