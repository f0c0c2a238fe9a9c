/*
 * Exposes the twelve views of item_list_topic_hearder as typed final fields: five images, a
 * LinearLayout, a MagicIndicator and five text views. Static inflate and bind methods create the
 * binding from a LayoutInflater or from an existing root view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with R.layout.item_list_topic_hearder. A subclass supplies the views in the constructor's
 * argument order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

import cn.callerio.news.R;

/**
 * Views of item_list_topic_hearder.
 */
public abstract class ItemListTopicHearderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownBtn;

  @NonNull
  public final ImageView imgObserve;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout observerContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFocus;

  @NonNull
  public final TextView textObserver;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView textTitle;

  /**
   * A subclass must pass arguments in this order. Several have the same type, such as the five
   * ImageViews and the five TextViews, so swapping two of them still compiles but puts views in
   * the wrong fields.
   */
  protected ItemListTopicHearderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgContainer,
      ImageView imgClose,
      ImageView imgDownBtn,
      ImageView imgObserve,
      ImageView imgShare,
      LinearLayout observerContainer,
      MagicIndicator tabLayout,
      TextView textDesc,
      TextView textFocus,
      TextView textObserver,
      TextView textSort,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.imgClose = imgClose;
    this.imgDownBtn = imgDownBtn;
    this.imgObserve = imgObserve;
    this.imgShare = imgShare;
    this.observerContainer = observerContainer;
    this.tabLayout = tabLayout;
    this.textDesc = textDesc;
    this.textFocus = textFocus;
    this.textObserver = textObserver;
    this.textSort = textSort;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and handed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemListTopicHearderBinding>inflateInternal(inflater, R.layout.item_list_topic_hearder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, which leaves placing the returned root to the caller.
    return ViewDataBinding.<ItemListTopicHearderBinding>inflateInternal(inflater, R.layout.item_list_topic_hearder, null, false, component);
  }

  public static ItemListTopicHearderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicHearderBinding bind(@NonNull View view, @Nullable Object component) {
    // Any binding the framework returns for this layout id is cast to this class, so view must be
    // this layout's root.
    return (ItemListTopicHearderBinding)bind(component, view, R.layout.item_list_topic_hearder);
  }
}
