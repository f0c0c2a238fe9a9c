/*
 * Holds typed references to the 27 id-bearing views of the item_video_feed layout and provides
 * static ways to get a binding for it. The inflate overloads pass layout inflation to
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view that has
 * already been inflated. The ItemVideoFeedBindingImpl subclass fills every field in its
 * constructor from a slot array built over the view tree. The layout declares no data variables,
 * so callers read and change the views directly through these public fields.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of item_video_feed.
 */
public abstract class ItemVideoFeedBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, by the constructor. The subclass takes
   * bottomContainer from slot 1 of its view array, and the later fields follow in the same order
   * up to viewLine in slot 27.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgContent;

  /**
   * This field is typed as AppCompatImageView, unlike the plain ImageView fields around it. The
   * view with id imgHeader must therefore be that class or a subclass, or the cast in the subclass
   * constructor throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVideoBtn;

  @NonNull
  public final LinearLayout llayoutFour;

  @NonNull
  public final LinearLayout llayoutOne;

  @NonNull
  public final LinearLayout llayoutThree;

  @NonNull
  public final LinearLayout llayoutTwo;

  /**
   * Both Lottie views are handed over as found in the layout. This binding sets nothing on them,
   * so starting or stopping their animations is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieCollect;

  @NonNull
  public final LottieAnimationView lottieFavorite;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textFavorite;

  @NonNull
  public final TextView textFavoriteAlready;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPlayTimes;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWx;

  @NonNull
  public final FrameLayout videoMarkContainer;

  /**
   * viewLine is typed only as View, so any view class placed under the id viewLine satisfies the
   * cast that fills it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives the views in the fixed order that the subclass passes them. _localFieldCount goes to
   * ViewDataBinding and is 0 for this layout because nothing is observed. Many parameters share a
   * type, so swapping two of them in the subclass call would still compile but would point fields
   * at the wrong views.
   */
  protected ItemVideoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      FrameLayout frameContainer,
      ImageView imgContent,
      AppCompatImageView imgHeader,
      ImageView imgMore,
      ImageView imgShare,
      ImageView imgVideoBtn,
      LinearLayout llayoutFour,
      LinearLayout llayoutOne,
      LinearLayout llayoutThree,
      LinearLayout llayoutTwo,
      LottieAnimationView lottieCollect,
      LottieAnimationView lottieFavorite,
      ProgressBar progress,
      TextView textCollect,
      TextView textComment,
      TextView textFavorite,
      TextView textFavoriteAlready,
      TextView textLike,
      TextView textName,
      TextView textPlayTimes,
      TextView textShare,
      TextView textTime,
      TextView textTitle,
      TextView textWx,
      FrameLayout videoMarkContainer,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.frameContainer = frameContainer;
    this.imgContent = imgContent;
    this.imgHeader = imgHeader;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgVideoBtn = imgVideoBtn;
    this.llayoutFour = llayoutFour;
    this.llayoutOne = llayoutOne;
    this.llayoutThree = llayoutThree;
    this.llayoutTwo = llayoutTwo;
    this.lottieCollect = lottieCollect;
    this.lottieFavorite = lottieFavorite;
    this.progress = progress;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textFavorite = textFavorite;
    this.textFavoriteAlready = textFavoriteAlready;
    this.textLike = textLike;
    this.textName = textName;
    this.textPlayTimes = textPlayTimes;
    this.textShare = textShare;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWx = textWx;
    this.videoMarkContainer = videoMarkContainer;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root.
   * When it is false, root may be null and is used only to supply layout parameters.
   */
  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The non-deprecated overloads reach this
   * method or its sibling with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFeedBinding>inflateInternal(inflater, R.layout.item_video_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The returned root therefore has no container layout
   * parameters until something adds it to a parent.
   */
  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFeedBinding>inflateInternal(inflater, R.layout.item_video_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_feed, using the default component. The view
   * passed must be the layout's root.
   */
  public static ItemVideoFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which mapping to apply to the view. The cast assumes that
    // the binding produced for this view is of this type.
    return (ItemVideoFeedBinding)bind(component, view, R.layout.item_video_feed);
  }
}
