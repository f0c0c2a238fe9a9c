/*
 * Abstract data-binding base for the assist browse screen that keeps final references to six
 * views: back and refresh images, a header layout, a loading status view, a result frame and a
 * title text. A subclass resolves the views and passes them to the constructor, which stores them
 * after the ViewDataBinding super call.
 */
package app.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.MultipleStatusView;

public abstract class AssistBrowseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MultipleStatusView loading;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final FrameLayout result;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Fields are assigned without null checks, so the caller must supply every view.
   */
  public AssistBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatImageView back, ConstraintLayout header, MultipleStatusView loading,
     AppCompatImageView refresh, FrameLayout result, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.loading = loading;
    this.refresh = refresh;
    this.result = result;
    this.title = title;
  }
}
