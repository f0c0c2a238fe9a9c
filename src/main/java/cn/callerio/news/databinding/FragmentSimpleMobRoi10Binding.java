/*
 * Declares typed handles for the six views of the fragment_simple_mob_roi10 layout and static ways
 * to get them. Those views are a back icon, a RecyclerView, a reward row, a BoldItalicTextView for
 * the amount and two TextViews. Inflating goes through inflateInternal with that layout id, and
 * wrapping an existing view goes through ViewDataBinding.bind with the same id. The protected
 * constructor stores what the concrete subclass found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.view.BoldItalicTextView;

import cn.callerio.news.R;

/**
 * Views of fragment_simple_mob_roi10.
 */
public abstract class FragmentSimpleMobRoi10Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final BoldItalicTextView rewardMoneyText;

  @NonNull
  public final TextView rewardTimesLabel;

  @NonNull
  public final TextView rewardTimesText;

  /**
   * Receives the views in slot order, from 1 to 6, and assigns each to the field of the same name.
   * The parameter order must match the subclass's casts.
   */
  protected FragmentSimpleMobRoi10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      RecyclerView recyclerView,
      LinearLayout rewardLayout,
      BoldItalicTextView rewardMoneyText,
      TextView rewardTimesLabel,
      TextView rewardTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.rewardLayout = rewardLayout;
    this.rewardMoneyText = rewardMoneyText;
    this.rewardTimesLabel = rewardTimesLabel;
    this.rewardTimesText = rewardTimesText;
  }

  /**
   * Uses the default component. root provides layout parameters, and attachToRoot decides whether
   * the layout is also added to it.
   */
  @NonNull
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.fragment_simple_mob_roi10, root, attachToRoot, component);
  }

  /**
   * Leaves the root view detached and parentless for the caller to place.
   */
  @NonNull
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.fragment_simple_mob_roi10, null, false, component);
  }

  /**
   * Binds an already inflated fragment_simple_mob_roi10 view instead of creating a new one.
   */
  public static FragmentSimpleMobRoi10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleMobRoi10Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the parent's general binding to this layout's class.
    return (FragmentSimpleMobRoi10Binding)bind(component, view, R.layout.fragment_simple_mob_roi10);
  }
}
