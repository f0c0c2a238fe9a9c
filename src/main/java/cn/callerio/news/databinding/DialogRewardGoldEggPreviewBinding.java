/*
 * Declares typed handles to the views of the dialog_reward_gold_egg_preview layout, with factories
 * that either inflate that layout or wrap an already inflated tree. All factories route through
 * ViewDataBinding, and a subclass constructor hands the views it found by id to the protected
 * constructor here. This class only keeps them in final fields and binds no data.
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

import com.gongwen.marqueen.SimpleMarqueeView;

import cn.callerio.news.R;

/**
 * Views of dialog_reward_gold_egg_preview.
 */
public abstract class DialogRewardGoldEggPreviewBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the view found under the same-named
   * id.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llayoutBtn;

  /**
   * Typed as SimpleMarqueeView from the com.gongwen.marqueen library, so callers can use that
   * widget's own methods without casting.
   */
  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final TextView redPackLabel;

  @NonNull
  public final TextView redPackText;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout textRedGroup;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout has no includes or variables to
   * observe.
   */
  protected DialogRewardGoldEggPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llayoutBtn,
      SimpleMarqueeView marqueeView,
      TextView redPackLabel,
      TextView redPackText,
      TextView scoreLabel,
      TextView scoreText,
      LinearLayout textRedGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llayoutBtn = llayoutBtn;
    this.marqueeView = marqueeView;
    this.redPackLabel = redPackLabel;
    this.redPackText = redPackText;
    this.scoreLabel = scoreLabel;
    this.scoreText = scoreText;
    this.textRedGroup = textRedGroup;
  }

  /**
   * Uses the default component. Whether the tree is added to root depends on attachToRoot;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, through the parentless deprecated overload below.
   */
  @NonNull
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from R.layout.dialog_reward_gold_egg_preview rather than
   * inflating a new one.
   */
  public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardGoldEggPreviewBinding)bind(component, view, R.layout.dialog_reward_gold_egg_preview);
  }
}
