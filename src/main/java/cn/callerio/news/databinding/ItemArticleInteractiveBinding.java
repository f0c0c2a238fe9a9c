/*
 * Holds the fourteen id-bearing views of item_article_interactive as final typed fields. They
 * comprise two LinearLayout groups, three CircleImageView avatars, four article thumbnails, a
 * delete icon and several text views. The static inflate methods create the item from
 * R.layout.item_article_interactive via ViewDataBinding.inflateInternal, and bind wraps a tree
 * already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view and passes all
 * fourteen by position to the protected constructor.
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

import cn.callerio.news.basic.widget.CircleImageView;

import cn.callerio.news.R;

/**
 * Views of item_article_interactive.
 */
public abstract class ItemArticleInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleItemTop;

  @NonNull
  public final LinearLayout articleThumbGroup;

  /**
   * avatar1 to avatar3 share one type, as do the ImageView thumbnails, so only their position in
   * the constructor decides which view each field gets.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView interactiveMore;

  @NonNull
  public final ImageView ivArticleThumb;

  @NonNull
  public final ImageView ivArticleThumb1;

  @NonNull
  public final ImageView ivArticleThumb2;

  @NonNull
  public final ImageView ivArticleThumb3;

  @NonNull
  public final ImageView ivDeleteItem1;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvInviteTime1;

  /**
   * The parameters are in alphabetical id order, the same order the subclass uses. Many share the
   * ImageView or TextView type, so a misordered call would still compile but wire fields to the
   * wrong views.
   */
  protected ItemArticleInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleItemTop,
      LinearLayout articleThumbGroup,
      CircleImageView avatar1,
      CircleImageView avatar2,
      CircleImageView avatar3,
      TextView interactiveMore,
      ImageView ivArticleThumb,
      ImageView ivArticleThumb1,
      ImageView ivArticleThumb2,
      ImageView ivArticleThumb3,
      ImageView ivDeleteItem1,
      TextView tvArticleTitle,
      TextView tvHotComment,
      TextView tvInviteTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleItemTop = articleItemTop;
    this.articleThumbGroup = articleThumbGroup;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.interactiveMore = interactiveMore;
    this.ivArticleThumb = ivArticleThumb;
    this.ivArticleThumb1 = ivArticleThumb1;
    this.ivArticleThumb2 = ivArticleThumb2;
    this.ivArticleThumb3 = ivArticleThumb3;
    this.ivDeleteItem1 = ivDeleteItem1;
    this.tvArticleTitle = tvArticleTitle;
    this.tvHotComment = tvHotComment;
    this.tvInviteTime1 = tvInviteTime1;
  }

  /**
   * Passing a parent lets its layout params apply, and attachToRoot false leaves adding the view
   * to the caller.
   */
  @NonNull
  public static ItemArticleInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleInteractiveBinding>inflateInternal(inflater, R.layout.item_article_interactive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemArticleInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleInteractiveBinding>inflateInternal(inflater, R.layout.item_article_interactive, null, false, component);
  }

  public static ItemArticleInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an existing view and casts it to this type, so the view must come
   * from item_article_interactive.
   */
  @Deprecated
  public static ItemArticleInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleInteractiveBinding)bind(component, view, R.layout.item_article_interactive);
  }
}
