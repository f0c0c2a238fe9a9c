/*
 * Gives typed access to four views of the splash ad layout: an ad area FrameLayout, an ad image, a
 * progress bar and a progress prompt text. A binding is made either by inflating that layout or by
 * binding an existing view inflated from it. Each short overload supplies DataBindingUtil's
 * default component to a deprecated overload taking the component directly. Those overloads all
 * call ViewDataBinding with the splash ad layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flSplashAdArea;

    @NonNull
    public final ImageView splashAdImage;

    @NonNull
    public final ProgressBar splashProgress;

    @NonNull
    public final TextView splashProgressPrompt;

    /**
     * View parameters come in the field order flSplashAdArea, splashAdImage, splashProgress,
     * splashProgressPrompt, and an implementing class must pass its views in that order.
     */
    protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flSplashAdArea, ImageView splashAdImage, ProgressBar splashProgress,
            TextView splashProgressPrompt) {
        // The base class records the component and root, and sizes its observed-field tracking
        // from _localFieldCount, before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.flSplashAdArea = flSplashAdArea;
        this.splashAdImage = splashAdImage;
        this.splashProgress = splashProgress;
        this.splashProgressPrompt = splashProgressPrompt;
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when false, root only
        // gives layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached copy with the default component, which the caller must then attach
        // or set as content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means no layout parameters from a parent are applied to the inflated
        // root.
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, component);
    }

    public static ActivitySplashAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built, so the view passed should be the root of
        // the splash ad layout for this cast to hold.
        return (ActivitySplashAdBinding)bind(component, view, R.layout.activity_splash_ad);
    }
}
