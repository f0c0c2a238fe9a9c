/*
 * Holds the views of the item_article_topic layout, a single BGABanner, and offers static ways to
 * get an instance. The inflate overloads build a new view tree from the layout, while bind wraps a
 * tree that already exists. Every overload ends in ViewDataBinding with
 * R.layout.item_article_topic and a binding component; the non-deprecated forms take that
 * component from DataBindingUtil. A concrete subclass passes the banner into the protected
 * constructor, which stores it once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import cn.callerio.news.R;

/**
 * Views of item_article_topic.
 */
public abstract class ItemArticleTopicBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null; it is the view with id bannerGuideContent
   * in the layout.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  protected ItemArticleTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
  }

  @NonNull
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot reach the inflater unchanged; with attachToRoot true the new tree is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTopicBinding>inflateInternal(inflater, R.layout.item_article_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes are not resolved
   * against a parent and the caller must add the view.
   */
  @NonNull
  @Deprecated
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTopicBinding>inflateInternal(inflater, R.layout.item_article_topic, null, false, component);
  }

  public static ItemArticleTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from item_article_topic; the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemArticleTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleTopicBinding)bind(component, view, R.layout.item_article_topic);
  }
}
