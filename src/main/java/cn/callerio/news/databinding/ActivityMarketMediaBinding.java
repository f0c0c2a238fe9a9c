/*
 * Gives typed access to the four views of the activity_market_media layout, and creates an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_market_media. Each bind overload ends in the base bind with that same layout
 * id. The concrete subclass then fills the final fields through the protected constructor, once,
 * at creation.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.video.GSYEmptyVideoPlayer;

import cn.callerio.news.R;

/**
 * Views of activity_market_media, in the order ActivityMarketMediaBindingImpl passes them.
 */
public abstract class ActivityMarketMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout marketMediaHeader;

  @NonNull
  public final AppCompatTextView marketMediaJump;

  @NonNull
  public final GSYEmptyVideoPlayer marketMediaPlayer;

  @NonNull
  public final AppCompatTextView marketMediaPrompt;

  /**
   * The arguments come in the order the subclass reads them from its bindings array. Swapping the
   * two AppCompatTextView parameters would still compile, but marketMediaJump and
   * marketMediaPrompt would each point at the other's view.
   */
  protected ActivityMarketMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout marketMediaHeader,
      AppCompatTextView marketMediaJump,
      GSYEmptyVideoPlayer marketMediaPlayer,
      AppCompatTextView marketMediaPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketMediaHeader = marketMediaHeader;
    this.marketMediaJump = marketMediaJump;
    this.marketMediaPlayer = marketMediaPlayer;
    this.marketMediaPrompt = marketMediaPrompt;
  }

  @NonNull
  public static ActivityMarketMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root right away; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMarketMediaBinding>inflateInternal(inflater, R.layout.activity_market_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no layout params from a
    // container and is not attached to any view tree.
    return ViewDataBinding.<ActivityMarketMediaBinding>inflateInternal(inflater, R.layout.activity_market_media, null, false, component);
  }

  public static ActivityMarketMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_market_media.
    return (ActivityMarketMediaBinding)bind(component, view, R.layout.activity_market_media);
  }
}
