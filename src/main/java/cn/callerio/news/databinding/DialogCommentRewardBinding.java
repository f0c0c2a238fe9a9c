/*
 * Holds typed references to the ten id-bearing views of the dialog_comment_reward layout, among
 * them a JdTextView, a Button and a LottieAnimationView, and creates instances through inflate or
 * bind. Each overload without a component passes the default component to its matching overload,
 * and those end in inflateInternal or bind with R.layout.dialog_comment_reward. A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.JdTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogCommentRewardBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountChangeUnit;

    @NonNull
    public final JdTextView amountText;

    @NonNull
    public final Button commentRewardButton;

    @NonNull
    public final TextView commentRewardClose;

    @NonNull
    public final ImageView dialogCheckHand;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final RelativeLayout dialogWithDrawLay;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView middleTxt;

    @NonNull
    public final ConstraintLayout scoreLayout;

    /**
     * The super call records the root and the observed local field count. Each view argument is
     * then stored once in a final field, so callers always reach the same view instances.
     */
    protected DialogCommentRewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView amountChangeUnit, JdTextView amountText,
            Button commentRewardButton, TextView commentRewardClose, ImageView dialogCheckHand,
            ImageView dialogClose, RelativeLayout dialogWithDrawLay,
            LottieAnimationView lottieView, TextView middleTxt, ConstraintLayout scoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountChangeUnit = amountChangeUnit;
        this.amountText = amountText;
        this.commentRewardButton = commentRewardButton;
        this.commentRewardClose = commentRewardClose;
        this.dialogCheckHand = dialogCheckHand;
        this.dialogClose = dialogClose;
        this.dialogWithDrawLay = dialogWithDrawLay;
        this.lottieView = lottieView;
        this.middleTxt = middleTxt;
        this.scoreLayout = scoreLayout;
    }

    @NonNull
    public static DialogCommentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the caller adds
        // the returned root itself; with true, the root joins parent during inflation.
        return ViewDataBinding.<DialogCommentRewardBinding>inflateInternal(inflater, R.layout.dialog_comment_reward, parent, attachToParent, component);
    }

    @NonNull
    public static DialogCommentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root has no container layout parameters and is not attached.
        return ViewDataBinding.<DialogCommentRewardBinding>inflateInternal(inflater, R.layout.dialog_comment_reward, null, false, component);
    }

    public static DialogCommentRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated dialog_comment_reward layout; the binding
        // found for it is cast to this type.
        return (DialogCommentRewardBinding)bind(component, view, R.layout.dialog_comment_reward);
    }
}
