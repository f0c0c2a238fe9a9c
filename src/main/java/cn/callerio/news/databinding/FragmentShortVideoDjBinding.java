/*
 * Holds typed references to four views of the fragment_short_video_dj layout: a ViewPager2, a
 * MagicIndicator tab strip, a cover ConstraintLayout and a back ImageView. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor sets
 * every final field once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

public abstract class FragmentShortVideoDjBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coverGroup;

  @NonNull
  public final ImageView littleVideoBack;

  @NonNull
  public final MagicIndicator rlTabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * The concrete subclass must pass the views in this parameter order, because mismatched casts
   * would either fail or store the wrong views.
   */
  protected FragmentShortVideoDjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coverGroup, ImageView littleVideoBack, MagicIndicator rlTabLayout,
      ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverGroup = coverGroup;
    this.littleVideoBack = littleVideoBack;
    this.rlTabLayout = rlTabLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentShortVideoDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentShortVideoDjBinding>inflateInternal(inflater, R.layout.fragment_short_video_dj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentShortVideoDjBinding>inflateInternal(inflater, R.layout.fragment_short_video_dj, null, false, component);
  }

  public static FragmentShortVideoDjBinding bind(@NonNull View view) {
    // The view should be the top view of fragment_short_video_dj, because that layout id is used
    // for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoDjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding to this type.
    return (FragmentShortVideoDjBinding)bind(component, view, R.layout.fragment_short_video_dj);
  }
}
