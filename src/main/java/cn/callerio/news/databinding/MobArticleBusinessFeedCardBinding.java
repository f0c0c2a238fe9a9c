/*
 * Wraps the inflated mob_article_business_feed_card layout in a typed object whose single field is
 * a LottieAnimationView. An instance comes either from an inflate overload or from bind on an
 * existing view. The overloads without a component use DataBindingUtil's default one and delegate
 * to the deprecated variants keyed by this layout's id.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class MobArticleBusinessFeedCardBinding extends ViewDataBinding {
  /**
   * The only view reference exposed; it is final and set once by the constructor.
   */
  @NonNull
  public final LottieAnimationView businessFeedCardPicture;

  /**
   * Receives the animation view from the concrete binding and passes the field count through to
   * the base class.
   */
  protected MobArticleBusinessFeedCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView businessFeedCardPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFeedCardPicture = businessFeedCardPicture;
  }

  @NonNull
  public static MobArticleBusinessFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given root only supplies layout params, and the caller attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobArticleBusinessFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding registered for it, cast to this type.
    return ViewDataBinding.<MobArticleBusinessFeedCardBinding>inflateInternal(inflater, R.layout.mob_article_business_feed_card, root, attachToRoot, component);
  }

  @NonNull
  public static MobArticleBusinessFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobArticleBusinessFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the returned view has no parent.
    return ViewDataBinding.<MobArticleBusinessFeedCardBinding>inflateInternal(inflater, R.layout.mob_article_business_feed_card, null, false, component);
  }

  public static MobArticleBusinessFeedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleBusinessFeedCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looking it up by the layout id.
    return (MobArticleBusinessFeedCardBinding)bind(component, view, R.layout.mob_article_business_feed_card);
  }
}
