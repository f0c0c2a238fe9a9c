/*
 * Gives typed access to the six id-bearing views of fragment_topic_layout. These mix platform
 * widgets with app views such as a MultipleStatusView, a topic header and a bottom share view. The
 * static inflate methods create the tree from R.layout.fragment_topic_layout through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() before delegating. The field values
 * come only from the protected constructor, which the concrete subclass calls once it has found
 * each view.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.ui.homearticle.topic.views.TopicHeaderWithTabView;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;

import cn.callerio.news.R;

/**
 * Views of fragment_topic_layout.
 */
public abstract class FragmentTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArticleDetailBottomShareView bottomShareView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TopicHeaderWithTabView topBar;

  /**
   * The fields are final, so the subclass must supply every view, in the order listed, in this
   * single call.
   */
  protected FragmentTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleDetailBottomShareView bottomShareView,
      ImageView imgBack,
      RecyclerView rcyView,
      MultipleStatusView statusView,
      LinearLayout titleContainer,
      TopicHeaderWithTabView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareView = bottomShareView;
    this.imgBack = imgBack;
    this.rcyView = rcyView;
    this.statusView = statusView;
    this.titleContainer = titleContainer;
    this.topBar = topBar;
  }

  /**
   * Chains to the four-argument form with the default component, keeping the parent and the attach
   * flag.
   */
  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated without container layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, null, false, component);
  }

  /**
   * Works only for a view from fragment_topic_layout, because the bound result is cast to this
   * type.
   */
  public static FragmentTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicLayoutBinding)bind(component, view, R.layout.fragment_topic_layout);
  }
}
