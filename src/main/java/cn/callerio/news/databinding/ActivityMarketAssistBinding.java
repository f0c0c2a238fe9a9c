/*
 * Wraps market_activity_assist in a view binding: six required child views plus the
 * ConstraintLayout root. inflate creates the layout and always passes the result to bind. bind
 * looks up each id in turn and stops at the first that is missing. Only when every view is found
 * does bind call the private constructor, so each field of a returned instance is non-null.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of market_activity_assist.
 */
public final class ActivityMarketAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final MultipleStatusView loading;

  @NonNull
  public final RecyclerView result;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as a plain View, so no particular widget class is assumed for it.
   */
  @NonNull
  public final View title;

  private ActivityMarketAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView header,
      @NonNull MultipleStatusView loading,
      @NonNull RecyclerView result,
      @NonNull NestedScrollView scroll,
      @NonNull View title) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.loading = loading;
    this.result = result;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMarketAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, and false defers attaching.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.market_activity_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketAssistBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a failed lookup it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. For example, if
    // R.id.loading is absent, the loop exits with id equal to R.id.loading and the message names
    // that resource. A root that is not a ConstraintLayout fails the cast with a
    // ClassCastException instead.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      MultipleStatusView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.result;
      RecyclerView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMarketAssistBinding((ConstraintLayout) rootView, close, header, loading, result, scroll, title);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
