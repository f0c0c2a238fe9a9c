/*
 * Abstract data-binding base for the media assist screen, holding nine non-null views: a backdrop
 * layout with a Lottie animation, a ViewPager2 container with previous and next task buttons, a
 * header with its back button, a loading status view and the root. The constructor stores them
 * after the ViewDataBinding super call.
 */
package app.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MediaAssistBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout backcloth;

  @NonNull
  public final LottieAnimationView background;

  /**
   * Pages are supplied by whoever sets an adapter on it; this binding only exposes the pager.
   */
  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final MultipleStatusView loading;

  @NonNull
  public final AppCompatImageView nextTask;

  @NonNull
  public final AppCompatImageView previousTask;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Views are taken as given; the subclass supplies them in this parameter order from mixed array
   * slots.
   */
  public MediaAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ConstraintLayout backcloth, LottieAnimationView background, ViewPager2 container,
     ConstraintLayout header, AppCompatImageView headerBack, MultipleStatusView loading,
     AppCompatImageView nextTask, AppCompatImageView previousTask, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backcloth = backcloth;
    this.background = background;
    this.container = container;
    this.header = header;
    this.headerBack = headerBack;
    this.loading = loading;
    this.nextTask = nextTask;
    this.previousTask = previousTask;
    this.root = root;
  }

  /**
   * Inflates market_activity_media_assist with no parent and binds it with the default component.
   */
  @NonNull
  public static MediaAssistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A null parent means the caller must attach the returned root, for example through
    // setContentView.
    return ViewDataBinding.<MediaAssistBinding>inflateInternal(inflater,
        cn.callerio.news.module.market.R.layout.market_activity_media_assist, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
