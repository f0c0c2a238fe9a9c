/*
 * Declares the views of article_bottom_comment_layout that callers reach directly, a RecyclerView
 * and a LinearLayout, plus the static entry points that produce a binding for that layout. The
 * inflate overloads build a fresh tree through inflateInternal, while bind wraps a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated ones that take it. A subclass supplies the actual view objects through the
 * protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

/**
 * Views of article_bottom_comment_layout.
 */
public abstract class ArticleBottomCommentLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers use it directly instead of looking the view
   * up by id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is not the tree's root. The subclass fills it from slot 2 and keeps the
   * root separately as a FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  protected ArticleBottomCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayout rootView) {
    // _localFieldCount is the number of observable fields the subclass will watch;
    // ArticleBottomCommentLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ArticleBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the tree is returned unattached.
    return ViewDataBinding.<ArticleBottomCommentLayoutBinding>inflateInternal(inflater, R.layout.article_bottom_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ArticleBottomCommentLayoutBinding>inflateInternal(inflater, R.layout.article_bottom_comment_layout, null, false, component);
  }

  public static ArticleBottomCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBottomCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for article_bottom_comment_layout.
    return (ArticleBottomCommentLayoutBinding)bind(component, view, R.layout.article_bottom_comment_layout);
  }
}
