/*
 * Exposes the eight id-carrying views of fragment_task_center_new as final typed fields. These
 * include two TickerView counters, a RecyclerView inside a SmartRefreshLayout and a
 * ConstraintLayout header. Callers get an instance either by inflating the layout or by wrapping a
 * view tree already inflated from it. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those pass
 * R.layout.fragment_task_center_new to ViewDataBinding, and the concrete subclass passes the views
 * to the protected constructor in declaration order.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Views of fragment_task_center_new.
 */
public abstract class FragmentTaskCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ConstraintLayout floatHeader;

  @NonNull
  public final ImageView newTaskBack;

  /**
   * newTaskHeadCoinText2 and newTaskHeadMoneyText2 have the same TickerView type. Swapping their
   * constructor arguments would still compile, but each value would then appear in the other's
   * view.
   */
  @NonNull
  public final TickerView newTaskHeadCoinText2;

  @NonNull
  public final TickerView newTaskHeadMoneyText2;

  @NonNull
  public final LinearLayout scoreGroup;

  @NonNull
  public final RecyclerView taskcenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout taskcenterRefreshLayout;

  /**
   * Arguments are assigned by position, so the subclass must pass them in exactly this order; the
   * compiler cannot catch a swap between parameters of the same type.
   */
  protected FragmentTaskCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDetails,
      ConstraintLayout floatHeader,
      ImageView newTaskBack,
      TickerView newTaskHeadCoinText2,
      TickerView newTaskHeadMoneyText2,
      LinearLayout scoreGroup,
      RecyclerView taskcenterRecyclerView,
      SmartRefreshLayout taskcenterRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.floatHeader = floatHeader;
    this.newTaskBack = newTaskBack;
    this.newTaskHeadCoinText2 = newTaskHeadCoinText2;
    this.newTaskHeadMoneyText2 = newTaskHeadMoneyText2;
    this.scoreGroup = scoreGroup;
    this.taskcenterRecyclerView = taskcenterRecyclerView;
    this.taskcenterRefreshLayout = taskcenterRefreshLayout;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so placing the view is left to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, null, false, component);
  }

  public static FragmentTaskCenterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, which relies on the view having been inflated
   * from fragment_task_center_new.
   */
  @Deprecated
  public static FragmentTaskCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskCenterNewBinding)bind(component, view, R.layout.fragment_task_center_new);
  }
}
