/*
 * Gives typed access to the eight views of the drama_activity_detail layout: a FrameLayout
 * container, a ConstraintLayout content area, text views, image views and a RoundLinearLayout
 * bottom panel. The static inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree through the
 * base class bind. Component-less overloads supply DataBindingUtil.getDefaultComponent(). The view
 * fields are final and filled once by the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

/**
 * Abstract; instances come from the static factories, which produce a subclass that has located
 * the views.
 */
@SuppressWarnings("unchecked")
public abstract class DramaActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView blockView;

  @NonNull
  public final RoundLinearLayout bottomInfoLayout;

  @NonNull
  public final TextView bottomTitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  /**
   * Order matters. backIcon and blockView are both ImageView, and bottomTitleText, indexText and
   * titleText are all TextView, so a transposed argument compiles but binds the wrong view.
   * _localFieldCount is forwarded to the base class.
   */
  protected DramaActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView blockView, RoundLinearLayout bottomInfoLayout,
      TextView bottomTitleText, ConstraintLayout contentLayout, FrameLayout flContainer,
      TextView indexText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.blockView = blockView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.bottomTitleText = bottomTitleText;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.indexText = indexText;
    this.titleText = titleText;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null if none was set, and delegates to the overload that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it just provides
    // layout parameters.
    return ViewDataBinding.<DramaActivityDetailBinding>inflateInternal(inflater, R.layout.drama_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<DramaActivityDetailBinding>inflateInternal(inflater, R.layout.drama_activity_detail, null, false, component);
  }

  public static DramaActivityDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from drama_activity_detail, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DramaActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the base class's general ViewDataBinding result to this type.
    return (DramaActivityDetailBinding)bind(component, view, R.layout.drama_activity_detail);
  }
}
