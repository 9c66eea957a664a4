/*
 * Contract EditCarView uses for its layout id, activity, and event-bus watcher binding around
 * onStart and onStop.
 */
package biz.velvador.dotsenscar.ui.editCar;

import android.app.Activity;

public interface IEditCarViewModel {

    Activity getActivity();

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
