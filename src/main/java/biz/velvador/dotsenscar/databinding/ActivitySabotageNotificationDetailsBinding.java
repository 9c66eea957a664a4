/*
 * Declares the typed handle for the sabotage notification details layout. It holds the toolbar
 * view and a bindable INotificationDetailsView, and offers static inflate and bind entry points.
 * Every entry point resolves to the library's inflateInternal or bind with the
 * activity_sabotage_notification_details layout id and casts the result to this type. The concrete
 * subclass supplies setData and the view wiring, so callers only need these factories.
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

public abstract class ActivitySabotageNotificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    // data
    @Bindable
    protected INotificationDetailsView mData;


    protected ActivitySabotageNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which decides whether storing the value also schedules a
     * rebind.
     */
    public abstract void setData(@Nullable INotificationDetailsView data);

    @Nullable
    public INotificationDetailsView getData() {
        return mData;
    }
    // static binding
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the app-wide default binding component, so this overload behaves like the
        // four-argument one given that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySabotageNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sabotage_notification_details, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the returned root is detached and the caller must add
        // it to a view hierarchy.
        return (ActivitySabotageNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sabotage_notification_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySabotageNotificationDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the library which binding the
        // view is expected to match, and the result is cast to this type.
        return (ActivitySabotageNotificationDetailsBinding)bind(bindingComponent, view, R.layout.activity_sabotage_notification_details);
    }

}
