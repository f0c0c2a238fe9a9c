/*
 * Holds the four id-bearing views of item_drama_video_history: a cover ImageView and TextViews for
 * current sequels, title and total sequels. Static inflate overloads create a new tree from
 * R.layout.item_drama_video_history, and bind wraps an existing one. Each path goes through
 * ViewDataBinding with a binding component, and the short forms take DataBindingUtil's default.
 * The concrete subclass passes the views to the protected constructor, which stores each once in a
 * final field.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of item_drama_video_history.
 */
public abstract class ItemDramaVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView currentSequelsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalSequelsText;

  /**
   * The three TextView parameters are interchangeable to the compiler, so their order must match
   * the subclass's slots: current sequels, then title, then total sequels.
   */
  protected ItemDramaVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      TextView currentSequelsText,
      TextView titleText,
      TextView totalSequelsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.currentSequelsText = currentSequelsText;
    this.titleText = titleText;
    this.totalSequelsText = totalSequelsText;
  }

  @NonNull
  public static ItemDramaVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; with true, the tree is added to root.
    return ViewDataBinding.<ItemDramaVideoHistoryBinding>inflateInternal(inflater, R.layout.item_drama_video_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against a parent
    // and the caller adds the view.
    return ViewDataBinding.<ItemDramaVideoHistoryBinding>inflateInternal(inflater, R.layout.item_drama_video_history, null, false, component);
  }

  public static ItemDramaVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaVideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_drama_video_history tree; the result is cast to this class.
    return (ItemDramaVideoHistoryBinding)bind(component, view, R.layout.item_drama_video_history);
  }
}
