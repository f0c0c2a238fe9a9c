/*
 * Declares the public view fields for the item_taskcenter_hot_share_item_v2 layout and the static
 * methods that inflate it or attach to an existing tree. The one-, three- and single-view entry
 * points add DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads pass the v2 layout id so the library picks the matching concrete binding. The
 * protected constructor takes the thirty-two views already found and cast, and stores each in its
 * final field. It has no other logic, so every lookup after construction is a plain field read.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.JdTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Fields are public and final, so callers read views directly and can never swap one for a
 * different instance.
 */
public abstract class ItemTaskcenterHotShareItemV2Binding extends ViewDataBinding {
  /**
   * anchor1 to anchor3 are typed only as View, so a caller needs a cast to reach any subclass
   * behavior.
   */
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final View anchor3;

  /**
   * button is typed as LottieAnimationView, which gives callers the animation methods without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView button;

  @NonNull
  public final AppCompatImageView buttonHand;

  /**
   * content is a ConstraintLayout of its own, separate from the layout's root view, which the
   * binding does not expose.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout countDownGroup;

  @NonNull
  public final RoundTextView countDownHour;

  @NonNull
  public final RoundTextView countDownMinutes;

  @NonNull
  public final RoundTextView countDownSeconds;

  @NonNull
  public final LinearLayout more;

  /**
   * progress1 and progress2 are plain View references, not ProgressBar, so no progress API is
   * available on them without a cast.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final AppCompatImageView redDot;

  @NonNull
  public final LinearLayout taskHotItem1Group;

  @NonNull
  public final LinearLayout taskHotItem2Group;

  @NonNull
  public final LinearLayout taskHotItem3Group;

  @NonNull
  public final AppCompatImageView taskHotShareFullBg;

  @NonNull
  public final AppCompatImageView taskHotShareShortBg;

  @NonNull
  public final RoundTextView taskHotShareTask1Des;

  @NonNull
  public final AppCompatTextView taskHotShareTask1Tips;

  @NonNull
  public final JdTextView taskHotShareTask1Title;

  @NonNull
  public final LinearLayout taskHotShareTask1TitleLay;

  @NonNull
  public final RoundTextView taskHotShareTask2Des;

  @NonNull
  public final AppCompatTextView taskHotShareTask2Tips;

  @NonNull
  public final JdTextView taskHotShareTask2Title;

  @NonNull
  public final LinearLayout taskHotShareTask2TitleLay;

  @NonNull
  public final RoundTextView taskHotShareTask3Des;

  @NonNull
  public final AppCompatTextView taskHotShareTask3Tips;

  @NonNull
  public final JdTextView taskHotShareTask3Title;

  @NonNull
  public final LinearLayout taskHotShareTask3TitleLay;

  @NonNull
  public final AppCompatImageView taskHotShareTitle;

  /**
   * Parameters follow the field declaration order, from anchor1 to taskHotShareTitle. A subclass
   * must supply them in exactly that order, because several neighbors share a type and a swap
   * would compile yet wire the wrong view.
   */
  protected ItemTaskcenterHotShareItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor1, View anchor2, View anchor3, LottieAnimationView button,
      AppCompatImageView buttonHand, ConstraintLayout content, LinearLayout countDownGroup,
      RoundTextView countDownHour, RoundTextView countDownMinutes, RoundTextView countDownSeconds,
      LinearLayout more, View progress1, View progress2, AppCompatImageView redDot,
      LinearLayout taskHotItem1Group, LinearLayout taskHotItem2Group, LinearLayout taskHotItem3Group,
      AppCompatImageView taskHotShareFullBg, AppCompatImageView taskHotShareShortBg,
      RoundTextView taskHotShareTask1Des, AppCompatTextView taskHotShareTask1Tips,
      JdTextView taskHotShareTask1Title, LinearLayout taskHotShareTask1TitleLay,
      RoundTextView taskHotShareTask2Des, AppCompatTextView taskHotShareTask2Tips,
      JdTextView taskHotShareTask2Title, LinearLayout taskHotShareTask2TitleLay,
      RoundTextView taskHotShareTask3Des, AppCompatTextView taskHotShareTask3Tips,
      JdTextView taskHotShareTask3Title, LinearLayout taskHotShareTask3TitleLay,
      AppCompatImageView taskHotShareTitle) {
    // The base class keeps the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.button = button;
    this.buttonHand = buttonHand;
    this.content = content;
    this.countDownGroup = countDownGroup;
    this.countDownHour = countDownHour;
    this.countDownMinutes = countDownMinutes;
    this.countDownSeconds = countDownSeconds;
    this.more = more;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.redDot = redDot;
    this.taskHotItem1Group = taskHotItem1Group;
    this.taskHotItem2Group = taskHotItem2Group;
    this.taskHotItem3Group = taskHotItem3Group;
    this.taskHotShareFullBg = taskHotShareFullBg;
    this.taskHotShareShortBg = taskHotShareShortBg;
    this.taskHotShareTask1Des = taskHotShareTask1Des;
    this.taskHotShareTask1Tips = taskHotShareTask1Tips;
    this.taskHotShareTask1Title = taskHotShareTask1Title;
    this.taskHotShareTask1TitleLay = taskHotShareTask1TitleLay;
    this.taskHotShareTask2Des = taskHotShareTask2Des;
    this.taskHotShareTask2Tips = taskHotShareTask2Tips;
    this.taskHotShareTask2Title = taskHotShareTask2Title;
    this.taskHotShareTask2TitleLay = taskHotShareTask2TitleLay;
    this.taskHotShareTask3Des = taskHotShareTask3Des;
    this.taskHotShareTask3Tips = taskHotShareTask3Tips;
    this.taskHotShareTask3Title = taskHotShareTask3Title;
    this.taskHotShareTask3TitleLay = taskHotShareTask3TitleLay;
    this.taskHotShareTitle = taskHotShareTitle;
  }

  @NonNull
  public static ItemTaskcenterHotShareItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, which is null if none was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterHotShareItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the XML root's layout params are not resolved against any
    // container. The caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemTaskcenterHotShareItemV2Binding>inflateInternal(inflater, R.layout.item_taskcenter_hot_share_item_v2, null, false, component);
  }

  @NonNull
  public static ItemTaskcenterHotShareItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterHotShareItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root right away. If it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemTaskcenterHotShareItemV2Binding>inflateInternal(inflater, R.layout.item_taskcenter_hot_share_item_v2, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from the v2 layout instead of inflating again.
   */
  public static ItemTaskcenterHotShareItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterHotShareItemV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to choose the binding class, and the cast assumes the view
    // came from the v2 layout, not from the first hot-share layout.
    return (ItemTaskcenterHotShareItemV2Binding)bind(component, view, R.layout.item_taskcenter_hot_share_item_v2);
  }
}
