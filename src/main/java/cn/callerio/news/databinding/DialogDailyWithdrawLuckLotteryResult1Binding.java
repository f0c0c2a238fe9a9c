/*
 * Holds typed references to twelve views of the dialog_daily_withdraw_luck_lottery_result_1
 * layout, among them AppCompat text and image views, a TickerView, grouping layouts and a
 * ConstraintLayout named rootView. Instances come from inflate or bind. Each overload without a
 * component passes the default component to its matching overload, and those end in
 * inflateInternal or bind with the same layout id. A concrete subclass finds the views and passes
 * them to the protected constructor, which fixes them in final fields.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.robinhood.ticker.TickerView;

public abstract class DialogDailyWithdrawLuckLotteryResult1Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final FrameLayout actionButtonGroup;

    @NonNull
    public final TextView actionButtonLabel;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView closeIconNew;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatTextView rewardResultDescText;

    @NonNull
    public final TextView rewardResultLabel;

    @NonNull
    public final TickerView rewardResultText;

    @NonNull
    public final AppCompatTextView rewardResultTipsText;

    @NonNull
    public final AppCompatTextView rewardResultTitleText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The super call records the root view and the number of observed local fields. The twelve
     * view arguments are then assigned in declaration order, each to its final field, so the
     * references never change after construction. rootView is just the view passed for that
     * parameter and is kept apart from the _root handed to super.
     */
    protected DialogDailyWithdrawLuckLotteryResult1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView actionButton, FrameLayout actionButtonGroup,
            TextView actionButtonLabel, AppCompatImageView closeIcon, TextView closeIconNew,
            LinearLayout content, AppCompatTextView rewardResultDescText,
            TextView rewardResultLabel, TickerView rewardResultText,
            AppCompatTextView rewardResultTipsText, AppCompatTextView rewardResultTitleText,
            ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonGroup = actionButtonGroup;
        this.actionButtonLabel = actionButtonLabel;
        this.closeIcon = closeIcon;
        this.closeIconNew = closeIconNew;
        this.content = content;
        this.rewardResultDescText = rewardResultDescText;
        this.rewardResultLabel = rewardResultLabel;
        this.rewardResultText = rewardResultText;
        this.rewardResultTipsText = rewardResultTipsText;
        this.rewardResultTitleText = rewardResultTitleText;
        this.rootView = rootView;
    }

    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the caller must
        // add the returned root to a container itself. With true, the root is added to parent
        // during inflation.
        return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, parent, attachToParent, component);
    }

    @NonNull
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, so this form and the component form
        // inflate the same layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root is inflated detached and has no layout parameters from a
        // container until it is added somewhere.
        return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, null, false, component);
    }

    public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated dialog_daily_withdraw_luck_lottery_result_1
        // layout; the binding found for it is cast to this type.
        return (DialogDailyWithdrawLuckLotteryResult1Binding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result_1);
    }
}
