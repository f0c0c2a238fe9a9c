/*
 * Binds the float header layout's withdraw text, two TickerView counters and an inner
 * ConstraintLayout to typed fields. The inflate overloads create the tree without attaching it and
 * pass the root to bind. bind searches below that root for each id in field order and throws
 * NullPointerException naming the first id it cannot find. Every field is set once in the private
 * constructor, so a returned binding always has all four views.
 */
package task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import cn.callerio.news.module.task.R;

/**
 * Views of task_center_float_header.
 */
public final class TaskCenterFloatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TickerView coinCountView;

  /**
   * A second ConstraintLayout with its own id, separate from the root; it must sit below the root,
   * because the lookups search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout floatHeader;

  @NonNull
  public final TickerView moneyView;

  private TaskCenterFloatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWithdraw,
      @NonNull TickerView coinCountView,
      @NonNull ConstraintLayout floatHeader,
      @NonNull TickerView moneyView) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.coinCountView = coinCountView;
    this.floatHeader = floatHeader;
    this.moneyView = moneyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCenterFloatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterFloatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the layout params,
    // and addView below attaches on request.
    View root = inflater.inflate(R.layout.task_center_float_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCenterFloatHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.coinCountView;
      TickerView coinCountView = ViewBindings.findChildViewById(rootView, id);
      if (coinCountView == null) {
        break missingId;
      }

      id = R.id.floatHeader;
      ConstraintLayout floatHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatHeader == null) {
        break missingId;
      }

      id = R.id.moneyView;
      TickerView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      return new TaskCenterFloatHeaderBinding((ConstraintLayout) rootView, btnWithdraw, coinCountView, floatHeader, moneyView);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
