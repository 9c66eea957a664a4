/*
 * Declares the typed handle for the temperature notification details layout. It holds the toolbar
 * view and a bindable INotificationDetailsView, and exposes static inflate and bind factories.
 * Each factory resolves to the library's inflateInternal or bind with the
 * activity_temperature_notification_details layout id and casts the result to this type. The
 * concrete subclass implements setData and the view mapping, so these factories are how callers
 * get an instance.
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

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

public abstract class ActivityTemperatureNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    // data
    @Bindable
    protected INotificationDetailsView mData;


    protected ActivityTemperatureNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which decides whether setting the value also schedules a
     * rebind.
     */
    public abstract void setData(@Nullable INotificationDetailsView data);

    @Nullable
    public INotificationDetailsView getData() {
        return mData;
    }
    // static binding
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component, so this call behaves like the four-argument
        // overload given that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityTemperatureNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temperature_notification_details, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller gets a detached root and is responsible for
        // adding it to a hierarchy.
        return (ActivityTemperatureNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temperature_notification_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemperatureNotificationDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated. The layout id lets the library check that
        // the view matches this binding before the cast.
        return (ActivityTemperatureNotificationDetailsBinding)bind(bindingComponent, view, R.layout.activity_temperature_notification_details);
    }

}
