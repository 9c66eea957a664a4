/*
 * Activity that shows a car map through a data-bound layout. The layout id and binding data come
 * from its IMapViewModel, so viewModel must be assigned before onCreate reaches DataBindingUtil.
 * Car subscriptions start in onStart and stop in onStop, pairing each visible period with one
 * subscribe and one unsubscribe. On API 23 and later it asks for fine location permission each
 * time it starts, and it shows a toast if the permission is denied. Every transition hook passes
 * 0, 0 so that no enter or exit animation plays.
 */
package biz.velvador.dotsenscar.ui.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityMapsBinding;
import biz.velvador.dotsenscar.helpers.PermissionsUtility;

public class MapView extends AppCompatActivity {
    /**
     * Assigned from outside before onCreate; every lifecycle method here dereferences it without a
     * null check.
     */
    public IMapViewModel viewModel;
    /**
     * Request code that ties the permission answer in onRequestPermissionsResult back to the
     * location request made in onStart.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS_LOCATION = 982;
    private ActivityMapsBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // The view model supplies the layout id; the binding then receives the view model as its
        // data variable.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
        viewModel.subscribeCars();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PermissionsUtility.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                    getApplicationContext().getResources().getString(R.string.permission_position), REQUEST_CODE_ASK_PERMISSIONS_LOCATION);

    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_LOCATION: {
                // An empty grantResults array, which Android can deliver when the request is
                // interrupted, is treated the same as a denial.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends car and location updates while the screen is not visible; onStart subscribes again.
        viewModel.UnSubscribeCars();
        overridePendingTransition(0, 0);
    }
}
