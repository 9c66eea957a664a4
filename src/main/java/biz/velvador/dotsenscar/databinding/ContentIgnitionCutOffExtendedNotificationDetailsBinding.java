/*
 * Declares the view handles and the bindable towing-notification view model for the
 * content_ignition_cut_off_extended_notification_details layout. Static factories create a binding
 * either by inflating that layout or by wrapping an already inflated view. The inflate overloads
 * call ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads call
 * the base bind with it. When no component is given, they use DataBindingUtil's default component.
 * A concrete subclass fills the view fields through the protected constructor and implements
 * setData.
 */
package biz.velvador.dotsenscar.databinding;

import androidx.databinding.Bindable;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel;

public abstract class ContentIgnitionCutOffExtendedNotificationDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setData and read back by getData. It holds null until set.
     */
    @Bindable
    protected CarAssistantTowingNotificationDetailsViewModel mData;
    public final android.widget.ImageView carDetailsImage;
    public final android.view.View centeredView;
    public final android.widget.Button mapButton;
    public final android.widget.TextView notificationDate;
    public final android.widget.TextView notificationDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout notificationDetails;
    public final android.widget.LinearLayout notificationOkButton;
    public final androidx.constraintlayout.widget.ConstraintLayout tableLayout4;
    /**
     * The fields are final, so each keeps the widget passed in for the life of the binding.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
     */
    protected ContentIgnitionCutOffExtendedNotificationDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView carDetailsImage, android.view.View centeredView, android.widget.Button mapButton
        , android.widget.TextView notificationDate, android.widget.TextView notificationDescription, androidx.constraintlayout.widget.ConstraintLayout notificationDetails
        , android.widget.LinearLayout notificationOkButton, androidx.constraintlayout.widget.ConstraintLayout tableLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carDetailsImage = carDetailsImage;
        this.centeredView = centeredView;
        this.mapButton = mapButton;
        this.notificationDate = notificationDate;
        this.notificationDescription = notificationDescription;
        this.notificationDetails = notificationDetails;
        this.notificationOkButton = notificationOkButton;
        this.tableLayout4 = tableLayout4;
    }
    public abstract void setData(CarAssistantTowingNotificationDetailsViewModel Data);
    public CarAssistantTowingNotificationDetailsViewModel getData() {
        return mData;
    }
    /**
     * Uses the default component. attachToRoot decides whether the inflated view is added to root
     * or whether root only supplies layout parameters.
     */
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ContentIgnitionCutOffExtendedNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_ignition_cut_off_extended_notification_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached to any view.
     */
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ContentIgnitionCutOffExtendedNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_ignition_cut_off_extended_notification_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentIgnitionCutOffExtendedNotificationDetailsBinding bind(android.view.View view, Object component) {
        return (ContentIgnitionCutOffExtendedNotificationDetailsBinding)bind(component, view, R.layout.content_ignition_cut_off_extended_notification_details);
    }
}
