/*
 * Exposes ten child views of the mob_view_dialog_list_flow layout as public final fields, each
 * non-null once the binding is constructed. The protected constructor receives views that a
 * subclass has already looked up and cast, and only stores them; it performs no lookup of its own.
 * Static inflate and bind methods create instances. The short overloads supply DataBindingUtil's
 * default component and delegate to deprecated overloads, which pass
 * R.layout.mob_view_dialog_list_flow to ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Views of mob_view_dialog_list_flow, the list-flow ad card that reward dialogs include.
 */
public abstract class MobViewDialogListFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView mobMediaAction;

  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final TextView mobMediaDesc;

  @NonNull
  public final ImageView mobMediaIcon;

  @NonNull
  public final ImageView mobMediaMarketing;

  /**
   * mobMediaMaterial is the only ConstraintLayout among the fields.
   */
  @NonNull
  public final ConstraintLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  /**
   * mobMediaTemplate and mobMediaContainer are both FrameLayouts, so the type alone does not tell
   * them apart.
   */
  @NonNull
  public final FrameLayout mobMediaTemplate;

  @NonNull
  public final TextView mobMediaTitle;

  /**
   * Parameter order is the contract with the subclass. Several parameters share a type (three
   * TextViews, four ImageViews and two FrameLayouts), so a misordered call still compiles but puts
   * the wrong view in a field.
   */
  protected MobViewDialogListFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mobMediaAction,
      FrameLayout mobMediaContainer,
      TextView mobMediaDesc,
      ImageView mobMediaIcon,
      ImageView mobMediaMarketing,
      ConstraintLayout mobMediaMaterial,
      ImageView mobMediaPicture,
      ImageView mobMediaPlatform,
      FrameLayout mobMediaTemplate,
      TextView mobMediaTitle) {
    // The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mobMediaAction = mobMediaAction;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaDesc = mobMediaDesc;
    this.mobMediaIcon = mobMediaIcon;
    this.mobMediaMarketing = mobMediaMarketing;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaTemplate = mobMediaTemplate;
    this.mobMediaTitle = mobMediaTitle;
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<MobViewDialogListFlowBinding>inflateInternal(inflater, R.layout.mob_view_dialog_list_flow, root, attachToRoot, component);
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches getRoot() itself.
    return ViewDataBinding.<MobViewDialogListFlowBinding>inflateInternal(inflater, R.layout.mob_view_dialog_list_flow, null, false, component);
  }

  public static MobViewDialogListFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobViewDialogListFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mob_view_dialog_list_flow, the layout
    // id used for the lookup.
    return (MobViewDialogListFlowBinding)bind(component, view, R.layout.mob_view_dialog_list_flow);
  }
}
