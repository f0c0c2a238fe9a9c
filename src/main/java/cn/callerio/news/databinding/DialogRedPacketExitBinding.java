/*
 * Holds final references to the ten id-bearing views of dialog_red_packet_exit: close and withdraw
 * buttons, header images, a LottieAnimationView and three money text views. The static inflate and
 * bind factories all reach a ViewDataBinding helper with R.layout.dialog_red_packet_exit. A
 * concrete subclass collects the views and passes them to the protected constructor, which assigns
 * each field once. The overloads without a component argument fill in DataBindingUtil's default
 * component before delegating.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Views of dialog_red_packet_exit.
 */
public abstract class DialogRedPacketExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnWithDraw;

  @NonNull
  public final TextView btnWithDrawClose;

  @NonNull
  public final ImageView homeExitTitle;

  @NonNull
  public final ImageView imgHeaderLeftLabel;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * textMoneyOne, textMoneyTwo and textMoneyThird are separate views; their declaration order here
   * is alphabetical, so Third comes before Two.
   */
  @NonNull
  public final TextView textMoneyOne;

  @NonNull
  public final TextView textMoneyThird;

  @NonNull
  public final TextView textMoneyTwo;

  /**
   * Arguments must arrive in this order, which places textMoneyThird before textMoneyTwo; swapping
   * those two still compiles but would show each value in the other view.
   */
  protected DialogRedPacketExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnWithDraw,
      TextView btnWithDrawClose,
      ImageView homeExitTitle,
      ImageView imgHeaderLeftLabel,
      ImageView imgRight,
      LottieAnimationView lottieView,
      TextView textMoneyOne,
      TextView textMoneyThird,
      TextView textMoneyTwo) {
    // The base constructor runs first, with _localFieldCount, and only then are the final view
    // fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWithDraw = btnWithDraw;
    this.btnWithDrawClose = btnWithDrawClose;
    this.homeExitTitle = homeExitTitle;
    this.imgHeaderLeftLabel = imgHeaderLeftLabel;
    this.imgRight = imgRight;
    this.lottieView = lottieView;
    this.textMoneyOne = textMoneyOne;
    this.textMoneyThird = textMoneyThird;
    this.textMoneyTwo = textMoneyTwo;
  }

  @NonNull
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<DialogRedPacketExitBinding>inflateInternal(inflater, R.layout.dialog_red_packet_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller gets a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<DialogRedPacketExitBinding>inflateInternal(inflater, R.layout.dialog_red_packet_exit, null, false, component);
  }

  public static DialogRedPacketExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_red_packet_exit tree; a root of any other binding layout
    // produces another binding class, and the cast throws ClassCastException.
    return (DialogRedPacketExitBinding)bind(component, view, R.layout.dialog_red_packet_exit);
  }
}
