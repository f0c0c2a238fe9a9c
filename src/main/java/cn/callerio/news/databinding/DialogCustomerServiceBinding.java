/*
 * Holds references to two RoundTextView buttons and a title TextView from the
 * dialog_customer_service layout, and creates instances through inflate or bind. Overloads without
 * a component pass the default one to their matching overload, and those end in inflateInternal or
 * bind with R.layout.dialog_customer_service.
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
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class DialogCustomerServiceBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView button1;

    @NonNull
    public final RoundTextView button2;

    @NonNull
    public final TextView title;

    /**
     * The super call records the root and observed field count, after which button1, button2 and
     * title are fixed in final fields.
     */
    protected DialogCustomerServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundTextView button1, RoundTextView button2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.title = title;
    }

    @NonNull
    public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the caller
        // attaches the root; with true, it is added during inflation.
        return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, parent, attachToParent, component);
    }

    @NonNull
    public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, component);
    }

    public static DialogCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomerServiceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated dialog_customer_service layout; the binding
        // found is cast to this type.
        return (DialogCustomerServiceBinding)bind(component, view, R.layout.dialog_customer_service);
    }
}
