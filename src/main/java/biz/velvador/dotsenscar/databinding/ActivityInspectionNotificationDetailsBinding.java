/*
 * Declares the typed binding for the inspection notification details activity layout: a public
 * toolbar field, a bindable data slot that holds the details view interface, and static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory
 * hands off to ViewDataBinding helpers, which create the matching concrete binding. Callers then
 * set data, and usually a lifecycle owner, on the result.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

public abstract class ActivityInspectionNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    protected ActivityInspectionNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Supplied by a subclass from its mapped view slots. It is final, so it keeps the toolbar
        // found at construction for the binding's whole life.
        this.toolbar = toolbar;
    }
    /**
     * Each subclass decides what storing the variable does. In the Impl class, setVariable with id
     * 1 routes here.
     */
    public abstract void setData(@Nullable INotificationDetailsView data);

    @Nullable
    public INotificationDetailsView getData() {
        return mData;
    }

    /**
     * getData returns this. It stays null until a subclass's setData assigns it.
     */
    @Bindable
    @Nullable
    protected INotificationDetailsView mData;
    @NonNull
    public static ActivityInspectionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInspectionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource, adds it to root only when attachToRoot is true, and
        // returns the binding built for it.
        return ViewDataBinding.<ActivityInspectionNotificationDetailsBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_inspection_notification_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInspectionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInspectionNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view has no parent,
        // and layout params declared on the root tag are not applied.
        return ViewDataBinding.<ActivityInspectionNotificationDetailsBinding>inflateInternal(inflater, biz.velvador.dotsenscar.R.layout.activity_inspection_notification_details, null, false, component);
    }
    public static ActivityInspectionNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInspectionNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from this layout. The cast assumes the binding found
        // for that layout is of this type.
        return (ActivityInspectionNotificationDetailsBinding)bind(component, view, biz.velvador.dotsenscar.R.layout.activity_inspection_notification_details);
    }
}
