/*
 * Holds typed references to the twelve views of activity_search, including the history and
 * hot-search panes, the search box, the indicator and the pager. Instances come only from the
 * static inflate and bind methods, which all pass R.layout.activity_search to ViewDataBinding.
 * ActivitySearchBindingImpl fills the fields through the protected constructor from slots 1 to 12
 * of its bindings array.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.view.SearchView;

import cn.callerio.news.R;

/**
 * Views of activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotsearch;

  /**
   * The field name is kept as spelled because it must match the view id R.id.clSearchHository used
   * in the Impl's id table.
   */
  @NonNull
  public final ConstraintLayout clSearchHository;

  @NonNull
  public final FrameLayout ffCompleteRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivHotMore;

  /**
   * recyclerHistory and recyclerHotsearch share a type, so a swap between them in the constructor
   * would go unnoticed at compile time.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHotsearch;

  /**
   * This is the app's own cn.callerio.news.view.SearchView, not the platform or AppCompat widget.
   */
  @NonNull
  public final SearchView svSearchView;

  /**
   * Despite its name this is a MagicIndicator, so callers must use that class's API, not a
   * tab-layout one.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvExpandHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters follow the alphabetical order of the view ids, which is the same order the Impl
   * uses to number slots. For example, ivBack is slot 4 and viewPager is slot 12. Inserting a view
   * means renumbering both lists together.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHotsearch,
      ConstraintLayout clSearchHository,
      FrameLayout ffCompleteRank,
      ImageView ivBack,
      ImageView ivClearHistory,
      ImageView ivHotMore,
      RecyclerView recyclerHistory,
      RecyclerView recyclerHotsearch,
      SearchView svSearchView,
      MagicIndicator tabLayout,
      TextView tvExpandHistory,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotsearch = clHotsearch;
    this.clSearchHository = clSearchHository;
    this.ffCompleteRank = ffCompleteRank;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivHotMore = ivHotMore;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHotsearch = recyclerHotsearch;
    this.svSearchView = svSearchView;
    this.tabLayout = tabLayout;
    this.tvExpandHistory = tvExpandHistory;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet attached to any view
    // tree.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
