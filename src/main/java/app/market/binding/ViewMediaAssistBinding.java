/*
 * Abstract data-binding base for a single media assist item: a coin image, a container layout, a
 * circular icon and a FrameLayout root. Unlike the screen bindings, its inflate overloads take a
 * parent and attachToRoot, so the item can take layout params from, and be added to, a given
 * parent.
 */
package app.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.module.market.R;

public abstract class ViewMediaAssistBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final FrameLayout root;

  public ViewMediaAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatImageView coin, ConstraintLayout container, CircleImageView icon, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.container = container;
    this.icon = icon;
    this.root = root;
  }

  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root its layout params are built for that parent; with attachToRoot true the
    // view is also added to it.
    return ViewDataBinding.<ViewMediaAssistBinding>inflateInternal(inflater, R.layout.view_media_assist, root, attachToRoot, component);
  }
}
