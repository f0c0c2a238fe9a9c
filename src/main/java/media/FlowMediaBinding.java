/*
 * Binds the mob_view_dialog_list_flow card, whose FrameLayout root holds ten named children: three
 * TextViews, four ImageViews, the mobMediaMaterial ConstraintLayout, and the mobMediaContainer and
 * mobMediaTemplate FrameLayouts. inflate builds the card and calls bind, and bind can also be
 * handed the root of an include of this card inside another layout. Either way, bind finds all ten
 * children in field order and creates the instance only when every one is present.
 */
package media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.callerio.news.R;

/**
 * Views of the included mob_view_dialog_list_flow card, bound from its root (the include).
 */
public final class FlowMediaBinding implements ViewBinding {
  /**
   * The include's root must itself be a FrameLayout, since bind casts rootView to that type.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final ConstraintLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  @NonNull
  public final TextView mobMediaTitle;

  private FlowMediaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mobMediaAction,
      @NonNull FrameLayout mobMediaContainer,
      @NonNull TextView mobMediaDesc,
      @NonNull ImageView mobMediaIcon,
      @NonNull ImageView mobMediaMarketing,
      @NonNull ConstraintLayout mobMediaMaterial,
      @NonNull ImageView mobMediaPicture,
      @NonNull ImageView mobMediaPlatform,
      @NonNull FrameLayout mobMediaTemplate,
      @NonNull TextView mobMediaTitle) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the card layout params from parent; the add
    // below then attaches it only on request, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mob_view_dialog_list_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the missing child. With
    // mobMediaIcon absent, the three lookups before it succeed and id is R.id.mobMediaIcon when
    // control leaves the block.
    missingId: {
      id = R.id.mobMediaAction;
      TextView mobMediaAction = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaAction == null) {
        break missingId;
      }

      id = R.id.mobMediaContainer;
      // Two children are FrameLayouts and one is a ConstraintLayout; a view with the right id but
      // a different class makes the assignment throw ClassCastException instead of breaking out.
      FrameLayout mobMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaContainer == null) {
        break missingId;
      }

      id = R.id.mobMediaDesc;
      TextView mobMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaDesc == null) {
        break missingId;
      }

      id = R.id.mobMediaIcon;
      ImageView mobMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaIcon == null) {
        break missingId;
      }

      id = R.id.mobMediaMarketing;
      ImageView mobMediaMarketing = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaMarketing == null) {
        break missingId;
      }

      id = R.id.mobMediaMaterial;
      ConstraintLayout mobMediaMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaMaterial == null) {
        break missingId;
      }

      id = R.id.mobMediaPicture;
      ImageView mobMediaPicture = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPicture == null) {
        break missingId;
      }

      id = R.id.mobMediaPlatform;
      ImageView mobMediaPlatform = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPlatform == null) {
        break missingId;
      }

      id = R.id.mobMediaTemplate;
      FrameLayout mobMediaTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaTemplate == null) {
        break missingId;
      }

      id = R.id.mobMediaTitle;
      TextView mobMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView is the last check and
      // throws if the include's root is not a FrameLayout.
      return new FlowMediaBinding((FrameLayout) rootView, mobMediaAction, mobMediaContainer, mobMediaDesc, mobMediaIcon, mobMediaMarketing, mobMediaMaterial, mobMediaPicture, mobMediaPlatform, mobMediaTemplate, mobMediaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
