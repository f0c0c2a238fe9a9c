/*
 * Holds typed references to the sixteen views of the with_darw_red_packet_item_view layout:
 * containers, header and arrow images, a Lottie animation view, a RecyclerView, a logo and several
 * text views for names, titles, amounts and notices. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated
 * from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variant. A subclass resolves the views and passes them to the protected
 * constructor, which fixes each one in a final field.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WithDarwRedPacketItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final LottieAnimationView lottieAction;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView textFirstExtra;

  @NonNull
  public final TextView textFlag;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView withDrawLogo;

  @NonNull
  public final TextView withDrawNotice;

  /**
   * Parameters are in alphabetical field order. Seven slots are TextView and four are
   * AppCompatImageView, so a subclass that swaps two same-typed views still compiles but updates
   * the wrong text or image at run time.
   */
  protected WithDarwRedPacketItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout containerHeader,
      ConstraintLayout content, AppCompatImageView imgArrow, AppCompatImageView imgHeader,
      AppCompatImageView imgHeaderIcon, LottieAnimationView lottieAction, RecyclerView rcy,
      TextView textFirstExtra, TextView textFlag, TextView textMoney, TextView textMoneyFlag,
      TextView textName, TextView textTitle, AppCompatImageView withDrawLogo,
      TextView withDrawNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerHeader = containerHeader;
    this.content = content;
    this.imgArrow = imgArrow;
    this.imgHeader = imgHeader;
    this.imgHeaderIcon = imgHeaderIcon;
    this.lottieAction = lottieAction;
    this.rcy = rcy;
    this.textFirstExtra = textFirstExtra;
    this.textFlag = textFlag;
    this.textMoney = textMoney;
    this.textMoneyFlag = textMoneyFlag;
    this.textName = textName;
    this.textTitle = textTitle;
    this.withDrawLogo = withDrawLogo;
    this.withDrawNotice = withDrawNotice;
  }

  @NonNull
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given; inflateInternal inflates the layout and returns
    // the binding created for its root.
    return ViewDataBinding.<WithDarwRedPacketItemViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout parameters are not resolved, so a caller that adds this
    // view to a container, for example as a RecyclerView item, has to provide them.
    return ViewDataBinding.<WithDarwRedPacketItemViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_item_view, null, false, component);
  }

  public static WithDarwRedPacketItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast; the view is
    // expected to be the root inflated from this layout.
    return (WithDarwRedPacketItemViewBinding)bind(component, view, R.layout.with_darw_red_packet_item_view);
  }
}
