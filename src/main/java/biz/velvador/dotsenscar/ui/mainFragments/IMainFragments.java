/*
 * Single-callback contract for receiving a DotsensCar when the current device changes.
 */
package biz.velvador.dotsenscar.ui.mainFragments;

import biz.velvador.dotsenscar.model.devices.DotsensCar;

public interface IMainFragments {

    void deviceChanged(DotsensCar car);
}
