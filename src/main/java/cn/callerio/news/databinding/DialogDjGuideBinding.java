/*
 * Holds typed references to the six id-bearing views of the dialog_dj_guide layout and offers
 * static ways to obtain one. The inflate overloads build a new view tree from that layout, while
 * the bind overloads attach to a tree that already exists. Each overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The fields are final and set once in
 * the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDjGuideBinding extends ViewDataBinding {

    protected DialogDjGuideBinding(java.lang.Object _bindingComponent,
          View _root, int _localFieldCount,
          ImageView dialogCheckHand, ImageView dialogClose, RelativeLayout dialogWithDrawLay, TextView djButton, ImageView djImg, ImageView topTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // DialogDjGuideBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCheckHand = dialogCheckHand;
        this.dialogClose = dialogClose;
        this.dialogWithDrawLay = dialogWithDrawLay;
        this.djButton = djButton;
        this.djImg = djImg;
        this.topTitle = topTitle;
    }

    @NonNull
    public final ImageView dialogCheckHand;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final RelativeLayout dialogWithDrawLay;

    @NonNull
    public final TextView djButton;

    @NonNull
    public final ImageView djImg;

    @NonNull
    public final ImageView topTitle;


    @NonNull
    public static DialogDjGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDjGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root, if given,
        // only provides layout parameters. The cast relies on the layout id mapping to a binding
        // of this type.
        return (DialogDjGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_dj_guide, root, attachToRoot, component);

    }
    @NonNull
    public static DialogDjGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDjGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Uses a null parent and false, so the inflated root has no parent and its layout_
        // attributes are not turned into layout parameters until it is added somewhere.
        return (DialogDjGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_dj_guide, null, false, component);

    }
    public static DialogDjGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static DialogDjGuideBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id tells bind which binding class to create for the existing view, and the
        // result is cast to this type.
        return (DialogDjGuideBinding)bind(component, view, cn.callerio.news.R.layout.dialog_dj_guide);

    }

}
