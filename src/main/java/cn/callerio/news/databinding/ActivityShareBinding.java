/*
 * Gives typed access to the twenty-one views of the share layout. These include the headers, the
 * article info block, the share text controls, the share grid, the cancel text and the guide group
 * with its text, hand and star. Static methods either inflate the share layout or bind an existing
 * view inflated from it. The short overloads supply DataBindingUtil's default component to the
 * deprecated ones that take it explicitly, and all of these end in ViewDataBinding with the share
 * layout id. Unlike the smaller bindings, the root view is itself exposed, as rootView.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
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
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class ActivityShareBinding extends ViewDataBinding {

    /**
     * CircleImageView is the widget type declared for the article picture in the share layout, so
     * a change of widget there changes this field's type.
     */
    @NonNull
    public final CircleImageView articlePicture;

    @NonNull
    public final AppCompatTextView articleRewardText;

    @NonNull
    public final AppCompatTextView articleTitle;

    /**
     * copyShareHeader, defaultHeader and hotShareHeader are separate header containers of three
     * different types, ConstraintLayout, LinearLayout and RoundConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout copyShareHeader;

    @NonNull
    public final LinearLayout defaultHeader;

    /**
     * guideGroup is a ConstraintLayout, listed apart from guideText, guideHand and guideStar; how
     * they nest is set by the layout, not here.
     */
    @NonNull
    public final ConstraintLayout guideGroup;

    @NonNull
    public final AppCompatImageView guideHand;

    @NonNull
    public final ImageView guideStar;

    @NonNull
    public final TextView guideText;

    /**
     * A GridView holds no items by itself, so its cells come from whatever adapter the caller
     * sets.
     */
    @NonNull
    public final GridView gvShare;

    @NonNull
    public final RoundConstraintLayout hotShareHeader;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * llayoutShareContainer is a RoundConstraintLayout even though its id starts with llayout, so
     * code must use the field's type, not the name.
     */
    @NonNull
    public final RoundConstraintLayout llayoutShareContainer;

    /**
     * rootView is the layout's root, filled from slot 0, so no separate private root field exists
     * for this layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout shareArticleInfoLayout;

    @NonNull
    public final TextView shareRewardInfoText;

    @NonNull
    public final AppCompatTextView shareTextButton;

    @NonNull
    public final AppCompatImageView shareTextHand;

    /**
     * shareTextView is a RoundTextView, while shareTextButton next to it is a plain
     * AppCompatTextView.
     */
    @NonNull
    public final RoundTextView shareTextView;

    @NonNull
    public final TextView textBottomTitle;

    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * The twenty-one view parameters follow the field names in alphabetical order, from
     * articlePicture to tvCancel, and the subclass passes its slots in that same order.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView articlePicture, AppCompatTextView articleRewardText,
            AppCompatTextView articleTitle, ConstraintLayout copyShareHeader,
            LinearLayout defaultHeader, ConstraintLayout guideGroup, AppCompatImageView guideHand,
            ImageView guideStar, TextView guideText, GridView gvShare,
            RoundConstraintLayout hotShareHeader, AppCompatImageView imageView,
            RoundConstraintLayout llayoutShareContainer, ConstraintLayout rootView,
            RoundConstraintLayout shareArticleInfoLayout, TextView shareRewardInfoText,
            AppCompatTextView shareTextButton, AppCompatImageView shareTextHand,
            RoundTextView shareTextView, TextView textBottomTitle, AppCompatTextView tvCancel) {
        // The base class is set up before any view field is assigned, so the views are not yet
        // available while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.articlePicture = articlePicture;
        this.articleRewardText = articleRewardText;
        this.articleTitle = articleTitle;
        this.copyShareHeader = copyShareHeader;
        this.defaultHeader = defaultHeader;
        this.guideGroup = guideGroup;
        this.guideHand = guideHand;
        this.guideStar = guideStar;
        this.guideText = guideText;
        this.gvShare = gvShare;
        this.hotShareHeader = hotShareHeader;
        this.imageView = imageView;
        this.llayoutShareContainer = llayoutShareContainer;
        this.rootView = rootView;
        this.shareArticleInfoLayout = shareArticleInfoLayout;
        this.shareRewardInfoText = shareRewardInfoText;
        this.shareTextButton = shareTextButton;
        this.shareTextHand = shareTextHand;
        this.shareTextView = shareTextView;
        this.textBottomTitle = textBottomTitle;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only gives layout parameters while attachToRoot is false; with true, the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the share layout's root is inflated detached, and the caller
        // places it.
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        // Binds views that already exist, so the layout is not inflated again; the view should be
        // the root of the share layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
