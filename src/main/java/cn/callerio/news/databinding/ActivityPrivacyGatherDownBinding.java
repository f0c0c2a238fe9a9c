/*
 * Gives typed access to the three views of the privacy gather down layout: an editor, a calendar
 * text and a down text. Static methods create a binding either by inflating a fresh copy of that
 * layout or by binding a view that was already inflated from it. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 * Those overloads all reach ViewDataBinding with the same layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.CustomEditText;
import cn.callerio.news.view.textview.SuperTextView;

public abstract class ActivityPrivacyGatherDownBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText etEditor;

    @NonNull
    public final SuperTextView stvCalendar;

    @NonNull
    public final TextView stvDown;

    /**
     * Receives views the subclass has already found. The local field count goes to the base class,
     * which sizes its tracking of observed objects with it.
     */
    protected ActivityPrivacyGatherDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomEditText etEditor, SuperTextView stvCalendar, TextView stvDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEditor = etEditor;
        this.stvCalendar = stvCalendar;
        this.stvDown = stvDown;
    }

    @NonNull
    public static ActivityPrivacyGatherDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a given root only supplies layout parameters, and the caller
        // must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyGatherDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument only types the result; the layout id is what selects the
        // binding created.
        return ViewDataBinding.<ActivityPrivacyGatherDownBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_down, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyGatherDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyGatherDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityPrivacyGatherDownBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_down, null, false, component);
    }

    public static ActivityPrivacyGatherDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyGatherDownBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding class is picked from the layout id, so the view passed in should be the root
        // of this same layout for the cast to hold.
        return (ActivityPrivacyGatherDownBinding)bind(component, view, R.layout.activity_privacy_gather_down);
    }
}
