/*
 * Operations a car-controls view model offers to its fragment: lifecycle hooks for buttons, car
 * subscriptions and event-bus watching, alarm and ignition cut-off state, and the layout id to
 * inflate.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment;

import androidx.databinding.ObservableField;

public interface ICarFragmentViewModel {

    void refreshalarmButton();

    void unbindButtons();

    void unSubscribeCars();

    void unbindEventBusWatcher();

    void bindEventBusWatcher();

    ObservableField<Boolean> getCurrentCarAlarmStatus();

    int getViewId();

    void setCarAlarmObservable(Boolean isOn);

    void bindIgnitionCutOffState();
}
