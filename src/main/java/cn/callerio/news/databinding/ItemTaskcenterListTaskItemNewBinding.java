package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomClockPacketProgressBar;
import cn.callerio.news.view.JdTextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * CAUTION: Do not Edit (Generated Code)
 */
@SuppressWarnings("ALL")
public abstract class ItemTaskcenterListTaskItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView childTaskRecyclerTop;

  @NonNull
  public final RecyclerView childTaskRecyclerView;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final CustomClockPacketProgressBar progress;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final JdTextView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlexboxLayout titleGroup;

  protected ItemTaskcenterListTaskItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, TextView button, ImageView childTaskRecyclerTop,
      RecyclerView childTaskRecyclerView, FrameLayout contentGroup, TextView desc,
      ImageView expandButton, AppCompatImageView icon, AppCompatImageView iconType,
      CustomClockPacketProgressBar progress, LinearLayout progressGroup, TextView progressStr,
      JdTextView score, TextView title, FlexboxLayout titleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.button = button;
    this.childTaskRecyclerTop = childTaskRecyclerTop;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.contentGroup = contentGroup;
    this.desc = desc;
    this.expandButton = expandButton;
    this.icon = icon;
    this.iconType = iconType;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.progressStr = progressStr;
    this.score = score;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, null, false, component);
  }

  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskcenterListTaskItemNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_item_new);
  }
}
