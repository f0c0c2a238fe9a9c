/*
 * Holds references to the close image and the Lottie animation view of the dialog_common_image
 * layout, and creates instances through inflate or bind. Overloads without a component pass the
 * default one to their matching overload, and those end in inflateInternal or bind with
 * R.layout.dialog_common_image.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogCommonImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final LottieAnimationView lottie;

    /**
     * The super call records the root and observed field count, and the two views are then fixed
     * in final fields.
     */
    protected DialogCommonImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView close, LottieAnimationView lottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.lottie = lottie;
    }

    @NonNull
    public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters; with true, the root
        // is added to parent during inflation.
        return ViewDataBinding.<DialogCommonImageBinding>inflateInternal(inflater, R.layout.dialog_common_image, parent, attachToParent, component);
    }

    @NonNull
    public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root is inflated detached and without container layout
        // parameters.
        return ViewDataBinding.<DialogCommonImageBinding>inflateInternal(inflater, R.layout.dialog_common_image, null, false, component);
    }

    public static DialogCommonImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated dialog_common_image layout; the binding found
        // is cast to this type.
        return (DialogCommonImageBinding)bind(component, view, R.layout.dialog_common_image);
    }
}
