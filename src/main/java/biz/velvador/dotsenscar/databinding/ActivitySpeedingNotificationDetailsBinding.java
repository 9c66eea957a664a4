/*
 * Declares the typed handle for the speeding notification details layout. It keeps the toolbar
 * view and a bindable INotificationDetailsView, and offers static inflate and bind factories. Each
 * factory resolves to the library's inflateInternal or bind with the
 * activity_speeding_notification_details layout id and casts the result to this type. The concrete
 * subclass provides setData and maps the views, so callers obtain instances only through these
 * factories.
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

public abstract class ActivitySpeedingNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    // data
    @Bindable
    protected INotificationDetailsView mData;


    protected ActivitySpeedingNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivitySpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, so this overload matches the four-argument one
        // called with that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySpeedingNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_speeding_notification_details, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivitySpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpeedingNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the caller receives a detached root and
        // must attach it to a hierarchy.
        return (ActivitySpeedingNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_speeding_notification_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySpeedingNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySpeedingNotificationDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id lets the library match the view to
        // this binding before the cast.
        return (ActivitySpeedingNotificationDetailsBinding)bind(bindingComponent, view, R.layout.activity_speeding_notification_details);
    }

}
