/*
 * Declares typed handles for every id-carrying view in the detail recommend item layout, together
 * with the static entry points that create them. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads end in
 * ViewDataBinding.bind. The library's mapper then picks the concrete subclass that fills the
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while
 * the ones taking an explicit component are deprecated. The fields are final and set once in the
 * constructor, so each binding keeps the views of the one layout instance it was made from.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Cannot be created directly; a subclass maps the views and passes them to the constructor, and
 * every field is marked non-null for the binding's lifetime.
 */
public abstract class MobArticleDetailRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final AppCompatImageView materialDelete;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final AppCompatTextView materialNormalAction;

  @NonNull
  public final AppCompatTextView materialNormalAwardAmount;

  @NonNull
  public final AppCompatImageView materialNormalAwardIcon;

  @NonNull
  public final ConstraintLayout materialNormalAwardView;

  @NonNull
  public final AppCompatImageView materialPicture;

  @NonNull
  public final AppCompatImageView materialPlatform;

  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final AppCompatTextView materialTitle;

  /**
   * In the concrete binding this is slot 0 of the mapped array, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * The view arguments come in alphabetical order of the field names, not in layout order, so a
   * subclass must pass its mapped slots in that same order. _localFieldCount is the number of
   * observable fields the binding can track; the subclass passes 0.
   */
  protected MobArticleDetailRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout materialContainer, AppCompatImageView materialDelete,
      AppCompatImageView materialMarketingWidget, AppCompatTextView materialNormalAction,
      AppCompatTextView materialNormalAwardAmount, AppCompatImageView materialNormalAwardIcon,
      ConstraintLayout materialNormalAwardView, AppCompatImageView materialPicture,
      AppCompatImageView materialPlatform, ConstraintLayout materialRoot,
      AppCompatTextView materialTitle, ConstraintLayout mediaContainer,
      FrameLayout templateContainer) {
    // The parent stores the component and root and sizes its observer storage from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialNormalAction = materialNormalAction;
    this.materialNormalAwardAmount = materialNormalAwardAmount;
    this.materialNormalAwardIcon = materialNormalAwardIcon;
    this.materialNormalAwardView = materialNormalAwardView;
    this.materialPicture = materialPicture;
    this.materialPlatform = materialPlatform;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.mediaContainer = mediaContainer;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public static MobArticleDetailRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the returned binding's root is detached and its layout params
      // are not resolved against a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

  @NonNull
  public static MobArticleDetailRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

  @Deprecated
  @NonNull
  public static MobArticleDetailRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates R.layout.mob_article_detail_recommend_item and lets the library
      // map the result to the concrete binding class.
      return ViewDataBinding.<MobArticleDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_article_detail_recommend_item, root, attachToRoot, component);
      }

  @Deprecated
  @NonNull
  public static MobArticleDetailRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passing a null parent and false gives the same detached result as the parentless overload.
      return ViewDataBinding.<MobArticleDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_article_detail_recommend_item, null, false, component);
      }

  public static MobArticleDetailRecommendItemBinding bind(@NonNull View view) {
      // Wraps a view that is already inflated; the view is expected to be the root of this layout,
      // so that its marker tag lets the mapper match it.
      return bind(view, DataBindingUtil.getDefaultComponent());
      }

  @Deprecated
  public static MobArticleDetailRecommendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
      // The cast holds because the mapper chooses the class from this layout's resource id.
      return (MobArticleDetailRecommendItemBinding)bind(component, view, R.layout.mob_article_detail_recommend_item);
      }
}
