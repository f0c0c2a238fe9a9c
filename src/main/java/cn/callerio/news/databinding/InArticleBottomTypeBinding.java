/*
 * Typed handle for in_article_bottom_type, with thirteen public final views: comment, collect and
 * share controls, a header icon, a share animation and a red-dot image. The constructor stores
 * each view once, and the static factories route to ViewDataBinding with this layout id. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * Object-typed ones, which do the actual inflate or bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class InArticleBottomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleShareRedDotBottom;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundLinearLayout llayoutCommentDialog;

  @NonNull
  public final LinearLayoutCompat llayoutShare;

  @NonNull
  public final LottieAnimationView lottieShareView;

  @NonNull
  public final LinearLayout lvCollect;

  @NonNull
  public final LinearLayout lvComment;

  @NonNull
  public final ConstraintLayout lvShare;

  @NonNull
  public final RoundTextView lvShare2;

  @NonNull
  public final TextView textComment;

  /**
   * Parameters follow the alphabetical order of the field names, which the subclass's casts must
   * match; for example, the sixth argument is stored as llayoutCommentDialog.
   */
  protected InArticleBottomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleShareRedDotBottom, ImageView imgComment,
      AppCompatImageView imgHeaderIcon, ImageView ivCollect, ImageView ivShare,
      RoundLinearLayout llayoutCommentDialog, LinearLayoutCompat llayoutShare,
      LottieAnimationView lottieShareView, LinearLayout lvCollect, LinearLayout lvComment,
      ConstraintLayout lvShare, RoundTextView lvShare2, TextView textComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleShareRedDotBottom = articleShareRedDotBottom;
    this.imgComment = imgComment;
    this.imgHeaderIcon = imgHeaderIcon;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llayoutCommentDialog = llayoutCommentDialog;
    this.llayoutShare = llayoutShare;
    this.lottieShareView = lottieShareView;
    this.lvCollect = lvCollect;
    this.lvComment = lvComment;
    this.lvShare = lvShare;
    this.lvShare2 = lvShare2;
    this.textComment = textComment;
  }

  /**
   * Same as inflating with a null parent and the default component.
   */
  @NonNull
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null. When root is given and attachToRoot is true, the inflated view is added to
   * it.
   */
  @NonNull
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which hierarchy is inflated. The other inflate overloads all end here
    // or in the two-argument variant below.
    return ViewDataBinding.<InArticleBottomTypeBinding>inflateInternal(inflater, R.layout.in_article_bottom_type, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<InArticleBottomTypeBinding>inflateInternal(inflater, R.layout.in_article_bottom_type, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static InArticleBottomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InArticleBottomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must have been inflated
    // from in_article_bottom_type.
    return (InArticleBottomTypeBinding)bind(component, view, R.layout.in_article_bottom_type);
  }
}
