/*
 * Wraps an inflated mob_video_feed_item view in a ViewDataBinding that exposes no child views,
 * only the root. Callers get an instance through the static inflate or bind methods. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads hand R.layout.mob_video_feed_item to ViewDataBinding,
 * which resolves the binding class for that layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of mob_video_feed_item.
 */
public abstract class MobVideoFeedItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the subclass in this
   * package passes 0 because the layout observes nothing.
   */
  protected MobVideoFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobVideoFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so root must be non-null when it is true.
    return ViewDataBinding.<MobVideoFeedItemBinding>inflateInternal(inflater, R.layout.mob_video_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static MobVideoFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<MobVideoFeedItemBinding>inflateInternal(inflater, R.layout.mob_video_feed_item, null, false, component);
  }

  public static MobVideoFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobVideoFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // mob_video_feed_item, since that layout id drives the lookup.
    return (MobVideoFeedItemBinding)bind(component, view, R.layout.mob_video_feed_item);
  }
}
