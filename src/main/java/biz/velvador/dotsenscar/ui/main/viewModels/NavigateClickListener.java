/*
 * Click listener that opens Google Maps directions to the car's current GPS position, but only
 * when the Maps app is installed.
 */
package biz.velvador.dotsenscar.ui.main.viewModels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

class NavigateClickListener implements View.OnClickListener {

    final DotsensCar car;
    final CarAssistantMainViewModel viewModel;

    NavigateClickListener(CarAssistantMainViewModel viewModel, DotsensCar car) {
        this.viewModel = viewModel;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        // If checkAppInstalled reports the app missing, the click does nothing here.
        if (Utility.checkAppInstalled(viewModel.activity, "com.google.android.apps.maps", "Google Maps")) {
            // The destination is "lat,lng" from the car's GPS device; for example, 52.1 and 21.0
            // give daddr=52.1,21.0.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?&daddr=" + car.gpsDevice.getLat().get() + "," + car.gpsDevice.getLng().get()));
            // Names the Maps activity directly, so the URL is never offered to a browser or other
            // handlers.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            viewModel.activity.startActivity(intent);
        }
    }
}
