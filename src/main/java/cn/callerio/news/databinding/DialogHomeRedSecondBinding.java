/*
 * Stores typed references to the eight id-bearing views of the dialog_home_red_second layout,
 * including a DingTextView and two LinearLayouts. The constructor sets these once. Static inflate
 * overloads build a fresh tree from the layout, and the bind overloads wrap an already inflated
 * one. Overloads without a component look up DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_home_red_second and cast the result.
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

import cn.callerio.news.view.DingTextView;

public abstract class DialogHomeRedSecondBinding extends ViewDataBinding {

    protected DialogHomeRedSecondBinding(java.lang.Object _bindingComponent,
          View _root, int _localFieldCount,
          ImageView homeDialogHand, LinearLayout homeRedBottom, TextView homeRedBottomText, TextView homeRedButton, TextView homeRedDesc, LinearLayout homeRedNum, DingTextView homeRedNumText, TextView homeRedTitle) {
        // _localFieldCount is the number of observable fields to track;
        // DialogHomeRedSecondBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter fills the field of the same name. Since several parameters share a type,
        // the compiler cannot catch swapped arguments.
        this.homeDialogHand = homeDialogHand;
        this.homeRedBottom = homeRedBottom;
        this.homeRedBottomText = homeRedBottomText;
        this.homeRedButton = homeRedButton;
        this.homeRedDesc = homeRedDesc;
        this.homeRedNum = homeRedNum;
        this.homeRedNumText = homeRedNumText;
        this.homeRedTitle = homeRedTitle;
    }

    @NonNull
    public final ImageView homeDialogHand;

    @NonNull
    public final LinearLayout homeRedBottom;

    @NonNull
    public final TextView homeRedBottomText;

    @NonNull
    public final TextView homeRedButton;

    @NonNull
    public final TextView homeRedDesc;

    @NonNull
    public final LinearLayout homeRedNum;

    @NonNull
    public final DingTextView homeRedNumText;

    @NonNull
    public final TextView homeRedTitle;


    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // parameters, if it is present. The cast holds only when the layout id maps to this
        // binding type.
        return (DialogHomeRedSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_home_red_second, root, attachToRoot, component);

    }
    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Uses a null parent and false, so the inflated root stays unattached and its layout_
        // attributes are not applied until a container adds it.
        return (DialogHomeRedSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_home_red_second, null, false, component);

    }
    public static DialogHomeRedSecondBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static DialogHomeRedSecondBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // bind uses the layout id to choose the binding class for view; the cast narrows the
        // result.
        return (DialogHomeRedSecondBinding)bind(component, view, cn.callerio.news.R.layout.dialog_home_red_second);

    }

}
