/*
 * Holds typed references to the views of the dialog_article_relate_red layout, including the
 * nested binding for its included list-flow layout, and creates instances through inflate or bind.
 * Each inflate overload without a component passes the default component to its matching overload,
 * and those end in inflateInternal with the same layout id. bind wraps a view tree that already
 * exists. A concrete subclass finds the views and hands them to the protected constructor, which
 * fixes them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogArticleRelateRedBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clRewardDoubleInfo;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final MobViewDialogListFlowBinding listFlowMediaContainer;

    @NonNull
    public final TextView tvDialogLook;

    @NonNull
    public final TextView tvDialogReward;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The super call records the root view and how many local fields are observed, here one for
     * the included binding. Each view argument is then kept in a final field, so the references
     * cannot change for the life of the binding.
     */
    protected DialogArticleRelateRedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout clRewardDoubleInfo, ImageView ivDialogClose,
            MobViewDialogListFlowBinding listFlowMediaContainer, TextView tvDialogLook,
            TextView tvDialogReward, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRewardDoubleInfo = clRewardDoubleInfo;
        this.ivDialogClose = ivDialogClose;
        this.listFlowMediaContainer = listFlowMediaContainer;
        this.tvDialogLook = tvDialogLook;
        this.tvDialogReward = tvDialogReward;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters for the inflated root,
        // and the caller must add the root to a container itself; with true, the root is added to
        // parent during inflation.
        return ViewDataBinding.<DialogArticleRelateRedBinding>inflateInternal(inflater, R.layout.dialog_article_relate_red, parent, attachToParent, component);
    }

    @NonNull
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArticleRelateRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container
        // and is not attached anywhere.
        return ViewDataBinding.<DialogArticleRelateRedBinding>inflateInternal(inflater, R.layout.dialog_article_relate_red, null, false, component);
    }

    public static DialogArticleRelateRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogArticleRelateRedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated dialog_article_relate_red layout; the binding
        // found for it is cast to this type.
        return (DialogArticleRelateRedBinding)bind(component, view, R.layout.dialog_article_relate_red);
    }
}
