/*
 * Lets a map fragment get its layout id and pass each of its lifecycle callbacks on to the object
 * that owns the map view.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment;

import android.os.Bundle;

public interface IMapFragmentViewModel {


    int getViewId();

    void mapResume();

    void mapPause();

    void mapDestroy();

    void mapOnLowMemory();

    void mapOnSaveInstanceState(Bundle savedInstanceState);

    void mapStop();



}
