/*
 * Exposes the close button, open button and reward amount text of the dialog_lottery_red_packet
 * layout as typed fields. It also provides factory methods that inflate the layout or bind an
 * existing view. The non-deprecated overloads pass the default component to the deprecated ones,
 * which do the work through inflateInternal or bind with this layout's id. The concrete subclass
 * locates the views and calls the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.view.BoldItalicTextView;

import cn.callerio.news.R;

/**
 * Views of dialog_lottery_red_packet.
 */
public abstract class DialogLotteryRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView openButton;

  /**
   * The field type must match the view class declared in the layout, or the subclass's cast throws
   * ClassCastException.
   */
  @NonNull
  public final BoldItalicTextView rewardMoneyText;

  /**
   * The subclass relies on this argument order when it passes bindings[1] to bindings[3].
   */
  protected DialogLotteryRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton,
      AppCompatImageView openButton,
      BoldItalicTextView rewardMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.rewardMoneyText = rewardMoneyText;
  }

  @NonNull
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRedPacketBinding>inflateInternal(inflater, R.layout.dialog_lottery_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryRedPacketBinding>inflateInternal(inflater, R.layout.dialog_lottery_red_packet, null, false, component);
  }

  public static DialogLotteryRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLotteryRedPacketBinding)bind(component, view, R.layout.dialog_lottery_red_packet);
  }
}
