/*
 * Declares the four views of article_delete_layout that callers use directly: an image view, a
 * plain View, a RecyclerView and a TextView. It also provides the static ways to obtain a binding
 * for that layout. inflate builds a new tree through inflateInternal with this layout's id, and
 * bind wraps a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil's default component. The protected constructor receives the resolved views from
 * a subclass and stores them once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

/**
 * Views of article_delete_layout.
 */
public abstract class ArticleDeleteLayoutBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, so the layout's view with this id must be that class or a
   * subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * Held as a plain View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameter order here must match the slot order the subclass casts in: back, divider,
   * recyclerView, title.
   */
  protected ArticleDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      View divider,
      RecyclerView recyclerView,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, null, false, component);
  }

  public static ArticleDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's binding belongs to article_delete_layout.
    return (ArticleDeleteLayoutBinding)bind(component, view, R.layout.article_delete_layout);
  }
}
