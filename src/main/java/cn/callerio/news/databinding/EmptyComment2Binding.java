/*
 * Gives typed access to the eleven views of the empty_comment_2 layout: a close icon, a header
 * group with a FakeBoldTextView title, a title, three RoundLinearLayout items each paired with an
 * AppCompatTextView content view, and a RoundTextView. The static inflate overloads load
 * R.layout.empty_comment_2 through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to an existing tree through the base class bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the protected
 * constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.FakeBoldTextView;

/**
 * Abstract; only a subclass that has located every view can construct it, and callers use the
 * static factories.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyComment2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView commentContent1;

  @NonNull
  public final AppCompatTextView commentContent2;

  @NonNull
  public final AppCompatTextView commentContent3;

  @NonNull
  public final RoundLinearLayout commentItem1;

  @NonNull
  public final RoundLinearLayout commentItem2;

  @NonNull
  public final RoundLinearLayout commentItem3;

  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final FakeBoldTextView headerTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RoundTextView toComment;

  /**
   * The three content views and the three item layouts are passed as parallel groups in 1, 2, 3
   * order. Because each group shares one type, swapping two of them compiles but pairs text with
   * the wrong item. _localFieldCount is passed to the base class unchanged.
   */
  protected EmptyComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView commentContent1,
      AppCompatTextView commentContent2, AppCompatTextView commentContent3,
      RoundLinearLayout commentItem1, RoundLinearLayout commentItem2,
      RoundLinearLayout commentItem3, LinearLayout headerGroup, FakeBoldTextView headerTitle,
      AppCompatTextView title, RoundTextView toComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.commentContent1 = commentContent1;
    this.commentContent2 = commentContent2;
    this.commentContent3 = commentContent3;
    this.commentItem1 = commentItem1;
    this.commentItem2 = commentItem2;
    this.commentItem3 = commentItem3;
    this.headerGroup = headerGroup;
    this.headerTitle = headerTitle;
    this.title = title;
    this.toComment = toComment;
  }

  @NonNull
  public static EmptyComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and forwards to the overload that names
    // the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is also added to root.
    return ViewDataBinding.<EmptyComment2Binding>inflateInternal(inflater, R.layout.empty_comment_2, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: forwards the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root has no container until the
    // caller adds it.
    return ViewDataBinding.<EmptyComment2Binding>inflateInternal(inflater, R.layout.empty_comment_2, null, false, component);
  }

  public static EmptyComment2Binding bind(@NonNull View view) {
    // For a view already inflated from empty_comment_2; the default component is filled in as with
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyComment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general ViewDataBinding, which is cast here to this binding type.
    return (EmptyComment2Binding)bind(component, view, R.layout.empty_comment_2);
  }
}
