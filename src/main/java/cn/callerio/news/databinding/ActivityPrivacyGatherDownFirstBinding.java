/*
 * Gives typed access to three views of the privacy gather down first layout: a calendar text, a
 * camera text and a down text. A binding comes either from inflating that layout or from binding
 * an existing view inflated from it. Each short overload fills in DataBindingUtil's default
 * component and defers to a deprecated overload that takes the component directly, and those call
 * ViewDataBinding with this layout's id.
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
import cn.callerio.news.view.textview.SuperTextView;

public abstract class ActivityPrivacyGatherDownFirstBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView stvCalendar;

    @NonNull
    public final SuperTextView stvCamera;

    @NonNull
    public final TextView stvDown;

    /**
     * The two SuperTextView parameters are told apart only by position, calendar before camera, so
     * callers must keep that order.
     */
    protected ActivityPrivacyGatherDownFirstBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SuperTextView stvCalendar, SuperTextView stvCamera,
            TextView stvDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvCalendar = stvCalendar;
        this.stvCamera = stvCamera;
        this.stvDown = stvDown;
    }

    @NonNull
    public static ActivityPrivacyGatherDownFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component, which may be null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyGatherDownFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together here, so the returned binding already holds every
        // view field.
        return ViewDataBinding.<ActivityPrivacyGatherDownFirstBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_down_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyGatherDownFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyGatherDownFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityPrivacyGatherDownFirstBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_down_first, null, false, component);
    }

    public static ActivityPrivacyGatherDownFirstBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one, so this layout's views
        // are not created again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyGatherDownFirstBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast relies on
        // that choice.
        return (ActivityPrivacyGatherDownFirstBinding)bind(component, view, R.layout.activity_privacy_gather_down_first);
    }
}
