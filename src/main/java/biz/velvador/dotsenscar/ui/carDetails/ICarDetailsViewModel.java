package biz.velvador.dotsenscar.ui.carDetails;

import android.content.Context;
import android.view.View;

import biz.velvador.dotsenscar.model.DataHolder;

/**
 * Contract between CarDetailsView and its view model. openOptionsDialogListener needs the views, so
 * it is called after the layout is set; the event bus watcher is bound in onStart and released in
 * onStop.
 */
public interface ICarDetailsViewModel {

    public Context getContext();

    public int getViewId();

    void setDevicePhoto(int carId, String path, View carDetailsContent);

    void bindEventBusWatcher();

    void setCarId(Integer integer);

    void unbindEventBus();

    void openOptionsDialogListener(int carId);

    public DataHolder getDataHolder();
}
