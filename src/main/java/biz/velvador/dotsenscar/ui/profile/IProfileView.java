/*
 * Contract the profile activity calls for its layout id, data and photo upload, for binding and
 * unbinding around resume and pause, and for a UI-blocked check.
 */
package biz.velvador.dotsenscar.ui.profile;

import biz.velvador.dotsenscar.model.DataHolder;

public interface IProfileView {

    public int getViewId();

    public DataHolder getDataHolder();

    void uploadUserPhoto(String filePath);

    void bindSubscriptions();

    void unbindSubscriptions();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();

    public boolean isUiBlocked();
}
