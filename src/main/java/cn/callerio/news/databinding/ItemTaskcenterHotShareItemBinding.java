/*
 * Declares the public view fields for the item_taskcenter_hot_share_item layout and the static
 * methods that create or attach a binding for it. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to the library, which picks the concrete binding
 * class for the resource. The protected constructor only stores the views it receives; finding and
 * casting them is left to a subclass.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.JdTextView;

/**
 * All fields are final and set once in the constructor, so a binding always points at the views of
 * the single tree it was built from.
 */
public abstract class ItemTaskcenterHotShareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView taskHotShareCount;

  @NonNull
  public final ImageView taskHotShareFullBg;

  @NonNull
  public final RoundTextView taskHotShareTask1Des;

  @NonNull
  public final ProgressBar taskHotShareTask1Progress;

  @NonNull
  public final JdTextView taskHotShareTask1Title;

  @NonNull
  public final LinearLayout taskHotShareTask1TitleLay;

  @NonNull
  public final RoundTextView taskHotShareTask2Des;

  @NonNull
  public final ProgressBar taskHotShareTask2Progress;

  @NonNull
  public final JdTextView taskHotShareTask2Title;

  @NonNull
  public final RoundTextView taskHotShareTask3Des;

  @NonNull
  public final JdTextView taskHotShareTask3Title;

  @NonNull
  public final RelativeLayout taskHotShareTaskTitle;

  @NonNull
  public final ImageView taskHotShareTinyBg;

  @NonNull
  public final ImageView taskHotShareTitle;

  @NonNull
  public final TextView taskHotShareTomorrow;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views arrive
   * already cast, in the same order as the field declarations above, from button through
   * taskHotShareTomorrow.
   */
  protected ItemTaskcenterHotShareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, TextView taskHotShareCount, ImageView taskHotShareFullBg,
      RoundTextView taskHotShareTask1Des, ProgressBar taskHotShareTask1Progress,
      JdTextView taskHotShareTask1Title, LinearLayout taskHotShareTask1TitleLay,
      RoundTextView taskHotShareTask2Des, ProgressBar taskHotShareTask2Progress,
      JdTextView taskHotShareTask2Title, RoundTextView taskHotShareTask3Des,
      JdTextView taskHotShareTask3Title, RelativeLayout taskHotShareTaskTitle,
      ImageView taskHotShareTinyBg, ImageView taskHotShareTitle, TextView taskHotShareTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.taskHotShareCount = taskHotShareCount;
    this.taskHotShareFullBg = taskHotShareFullBg;
    this.taskHotShareTask1Des = taskHotShareTask1Des;
    this.taskHotShareTask1Progress = taskHotShareTask1Progress;
    this.taskHotShareTask1Title = taskHotShareTask1Title;
    this.taskHotShareTask1TitleLay = taskHotShareTask1TitleLay;
    this.taskHotShareTask2Des = taskHotShareTask2Des;
    this.taskHotShareTask2Progress = taskHotShareTask2Progress;
    this.taskHotShareTask2Title = taskHotShareTask2Title;
    this.taskHotShareTask3Des = taskHotShareTask3Des;
    this.taskHotShareTask3Title = taskHotShareTask3Title;
    this.taskHotShareTaskTitle = taskHotShareTaskTitle;
    this.taskHotShareTinyBg = taskHotShareTinyBg;
    this.taskHotShareTitle = taskHotShareTitle;
    this.taskHotShareTomorrow = taskHotShareTomorrow;
  }

  @NonNull
  public static ItemTaskcenterHotShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component installed through DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterHotShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the XML root's layout params are not resolved
    // against any container. The caller must add the returned root view somewhere itself.
    return ViewDataBinding.<ItemTaskcenterHotShareItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_hot_share_item, null, false, component);
  }

  @NonNull
  public static ItemTaskcenterHotShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent and an attach choice, and otherwise behaves like the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterHotShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root at once. If it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemTaskcenterHotShareItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_hot_share_item, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  public static ItemTaskcenterHotShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterHotShareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to choose the binding class for the view. The cast assumes
    // the view really came from this layout.
    return (ItemTaskcenterHotShareItemBinding)bind(component, view, R.layout.item_taskcenter_hot_share_item);
  }
}
