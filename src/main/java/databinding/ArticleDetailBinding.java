/*
 * View-binding holder for article_detail, a FrameLayout root that holds recyclerView, statusView
 * and webContainer. bind looks the three ids up in order and builds the holder only if all are
 * found. The inflate overloads inflate the layout and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Views of article_detail.
 */
public final class ArticleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final FrameLayout webContainer;

  private ArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MultipleStatusView statusView,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added afterwards; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. If recyclerView is found but statusView is missing,
      // the exception names statusView's id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type.
      return new ArticleDetailBinding((FrameLayout) rootView, recyclerView, statusView, webContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
