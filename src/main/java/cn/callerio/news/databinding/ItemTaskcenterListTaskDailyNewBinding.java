package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * CAUTION: Do not Edit (Generated Code)
 */
@SuppressWarnings("ALL")
public abstract class ItemTaskcenterListTaskDailyNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxCircle1;

  @NonNull
  public final TextView boxCircle2;

  @NonNull
  public final TextView boxCircle3;

  @NonNull
  public final TextView boxCircle4;

  @NonNull
  public final FrameLayout boxFl1;

  @NonNull
  public final FrameLayout boxFl2;

  @NonNull
  public final FrameLayout boxFl3;

  @NonNull
  public final FrameLayout boxFl4;

  @NonNull
  public final LinearLayout boxGroup;

  @NonNull
  public final ImageView boxIv1;

  @NonNull
  public final ImageView boxIv2;

  @NonNull
  public final ImageView boxIv3;

  @NonNull
  public final ImageView boxIv4;

  @NonNull
  public final LottieAnimationView boxPb;

  @NonNull
  public final TextView boxPrompt1;

  @NonNull
  public final TextView boxPrompt2;

  @NonNull
  public final TextView boxPrompt3;

  @NonNull
  public final TextView boxPrompt4;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final TextView boxTv1;

  @NonNull
  public final TextView boxTv2;

  @NonNull
  public final TextView boxTv3;

  @NonNull
  public final TextView boxTv4;

  @NonNull
  public final RoundLinearLayout containerView;

  @NonNull
  public final LinearLayout noticeGroup;

  @NonNull
  public final AppCompatTextView noticeMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final AppCompatImageView titleIcon;

  protected ItemTaskcenterListTaskDailyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boxCircle1, TextView boxCircle2, TextView boxCircle3,
      TextView boxCircle4, FrameLayout boxFl1, FrameLayout boxFl2, FrameLayout boxFl3,
      FrameLayout boxFl4, LinearLayout boxGroup, ImageView boxIv1, ImageView boxIv2,
      ImageView boxIv3, ImageView boxIv4, LottieAnimationView boxPb, TextView boxPrompt1,
      TextView boxPrompt2, TextView boxPrompt3, TextView boxPrompt4, TextView boxTitle,
      TextView boxTv1, TextView boxTv2, TextView boxTv3, TextView boxTv4,
      RoundLinearLayout containerView, LinearLayout noticeGroup, AppCompatTextView noticeMessage,
      RecyclerView recyclerView, LinearLayout rootView, Space space1, Space space2, Space space3,
      Space space4, AppCompatImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxCircle1 = boxCircle1;
    this.boxCircle2 = boxCircle2;
    this.boxCircle3 = boxCircle3;
    this.boxCircle4 = boxCircle4;
    this.boxFl1 = boxFl1;
    this.boxFl2 = boxFl2;
    this.boxFl3 = boxFl3;
    this.boxFl4 = boxFl4;
    this.boxGroup = boxGroup;
    this.boxIv1 = boxIv1;
    this.boxIv2 = boxIv2;
    this.boxIv3 = boxIv3;
    this.boxIv4 = boxIv4;
    this.boxPb = boxPb;
    this.boxPrompt1 = boxPrompt1;
    this.boxPrompt2 = boxPrompt2;
    this.boxPrompt3 = boxPrompt3;
    this.boxPrompt4 = boxPrompt4;
    this.boxTitle = boxTitle;
    this.boxTv1 = boxTv1;
    this.boxTv2 = boxTv2;
    this.boxTv3 = boxTv3;
    this.boxTv4 = boxTv4;
    this.containerView = containerView;
    this.noticeGroup = noticeGroup;
    this.noticeMessage = noticeMessage;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static ItemTaskcenterListTaskDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskDailyNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_daily_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterListTaskDailyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskDailyNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_daily_new, null, false, component);
  }

  public static ItemTaskcenterListTaskDailyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskDailyNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskcenterListTaskDailyNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_daily_new);
  }
}
