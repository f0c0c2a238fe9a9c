/*
 * Holds typed references to the eight views of the money_item_new layout, one of them the
 * RoundRelativeLayout root. An instance comes either from inflating that layout or from binding a
 * view that is already inflated. Both paths go through ViewDataBinding with the fixed layout id,
 * and ViewDataBinding creates the concrete subclass. The overloads without a component supply
 * DataBindingUtil's default one.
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

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.view.JdTextView;

public abstract class MoneyItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPp;

  @NonNull
  public final JdTextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final ImageView tvScoreImg;

  @NonNull
  public final ImageView tvScoreImgTag;

  @NonNull
  public final LinearLayout tvScoreLay;

  @NonNull
  public final RoundRelativeLayout tvScoreLayRoot;

  @NonNull
  public final TextView tvScoreUnit;

  /**
   * The eight views are stored exactly as passed. tvPp, tvScoreDesc and tvScoreUnit are all
   * TextView, and tvScoreImg and tvScoreImgTag are both ImageView. Swapping two arguments of the
   * same type therefore compiles but binds the wrong widget.
   */
  protected MoneyItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPp, JdTextView tvScore, TextView tvScoreDesc, ImageView tvScoreImg,
      ImageView tvScoreImgTag, LinearLayout tvScoreLay, RoundRelativeLayout tvScoreLayRoot,
      TextView tvScoreUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPp = tvPp;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvScoreImg = tvScoreImg;
    this.tvScoreImgTag = tvScoreImgTag;
    this.tvScoreLay = tvScoreLay;
    this.tvScoreLayRoot = tvScoreLayRoot;
    this.tvScoreUnit = tvScoreUnit;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot false means root only
   * provides layout parameters.
   */
  @NonNull
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // @Deprecated overload. A null component is allowed and is passed on unchanged with the
    // money_item_new layout id.
    return ViewDataBinding.<MoneyItemNewBinding>inflateInternal(inflater, R.layout.money_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used: root is null and attachToRoot is false, so the view is returned
    // unattached.
    return ViewDataBinding.<MoneyItemNewBinding>inflateInternal(inflater, R.layout.money_item_new, null, false, component);
  }

  public static MoneyItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this class for the money_item_new
    // layout id.
    return (MoneyItemNewBinding)bind(component, view, R.layout.money_item_new);
  }
}
