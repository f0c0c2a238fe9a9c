/*
 * Keeps typed references to the ten id-bearing views of the dialog_dj_unlock layout: image views,
 * text views, a LottieAnimationView, a LinearLayout and a RoundRelativeLayout. The static
 * factories give callers an instance. The inflate overloads create a new tree from the layout, and
 * the bind overloads wrap one that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work
 * through ViewDataBinding.inflateInternal or bind. The constructor assigns every field once, in
 * parameter order.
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
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogDjUnlockBinding extends ViewDataBinding {

    protected DialogDjUnlockBinding(java.lang.Object _bindingComponent,
          View _root, int _localFieldCount,
          ImageView dialogCheckClose, ImageView dialogCheckHand, ImageView dialogDjImg, ImageView dialogLoginBg, RoundRelativeLayout dialogLoginRoot, TextView dialogTitle, TextView loginButtonText, LottieAnimationView lottie, TextView title, LinearLayout tvButton) {
        // The base class receives the local field count; DialogDjUnlockBindingImpl passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are assigned to fields of the same name, so a caller that swaps two arguments
        // of the same type puts the wrong view in each field without any error.
        this.dialogCheckClose = dialogCheckClose;
        this.dialogCheckHand = dialogCheckHand;
        this.dialogDjImg = dialogDjImg;
        this.dialogLoginBg = dialogLoginBg;
        this.dialogLoginRoot = dialogLoginRoot;
        this.dialogTitle = dialogTitle;
        this.loginButtonText = loginButtonText;
        this.lottie = lottie;
        this.title = title;
        this.tvButton = tvButton;
    }

    @NonNull
    public final ImageView dialogCheckClose;

    @NonNull
    public final ImageView dialogCheckHand;

    @NonNull
    public final ImageView dialogDjImg;

    @NonNull
    public final ImageView dialogLoginBg;

    @NonNull
    public final RoundRelativeLayout dialogLoginRoot;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView loginButtonText;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout tvButton;


    @NonNull
    public static DialogDjUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDjUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: with true the tree joins root,
        // and with false root only shapes the layout parameters. The cast holds only if the layout
        // id yields this binding type.
        return (DialogDjUnlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_dj_unlock, root, attachToRoot, component);

    }
    @NonNull
    public static DialogDjUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDjUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and false, the inflated root is parentless and its XML layout_
        // attributes stay unapplied until it is placed in a container.
        return (DialogDjUnlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_dj_unlock, null, false, component);

    }
    public static DialogDjUnlockBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static DialogDjUnlockBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // bind picks the binding class from the layout id and returns it for the given view, and
        // the cast narrows it to this type.
        return (DialogDjUnlockBinding)bind(component, view, cn.callerio.news.R.layout.dialog_dj_unlock);

    }

}
