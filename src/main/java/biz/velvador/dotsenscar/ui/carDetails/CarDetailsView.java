package biz.velvador.dotsenscar.ui.carDetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityCarDetailsViewBinding;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ButtonsFragmentView_;
import biz.velvador.dotsenscar.ui.carDetails.fragments.TopFragmentView_;
import biz.velvador.dotsenscar.ui.carDetails.fragments.ViewPagerView;

import com.github.drjacky.imagepicker.ImagePicker;

/**
 * Car details screen for the car given by the "carID" extra. The top panel, the call buttons and the
 * car/dealer/alarms pager are fragments placed in the three frames of content_car_details_view.
 * viewModel must be assigned before onCreate runs here; CarDetailsView_ does that.
 */
public class CarDetailsView extends AppCompatActivity {

    /**
     * Static, so the view model can launch the photo picker. Each new instance replaces the launcher
     * registered by the previous one.
     */
    public static ActivityResultLauncher<Intent> imageLauncherCarDetailsView;

    private ActivityResultLauncher<Intent> ownImageLauncher;

    public ICarDetailsViewModel viewModel;

    ActivityCarDetailsViewBinding mBinding;

    int carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the activity was started without a "carID" extra.
        carId = getIntent().getIntExtra("carID", 0);
        viewModel.setCarId(carId);

        // This runs the view-changed binding, which gives the view model its toolbar, options
        // button and parent view.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
        // Needs the options button, so it comes after the layout is set.
        viewModel.openOptionsDialogListener(carId);

        // Restored fragments are put back by the fragment manager, so they are only added on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.carDetailsTopPanel, TopFragmentView_.builder().build())
                    .replace(R.id.carDetailsButtons, ButtonsFragmentView_.builder().build())
                    .replace(R.id.carDetailsViewPager, new ViewPagerView())
                    .commit();
        }

        // Set by the edit car screen after its data was saved. A returning voltage or timeout alarm
        // screen sets "carVoltageAlarmChanged" instead, and ViewPagerView then opens the alarms tab.
        if (getIntent().getBooleanExtra("carDataChanged", false)) {
            SnackbarUtils.popSnackbarWithButton(mBinding.carDetailsLayout, "Dane samochodu zostały zapisane.", Color.GREEN, Color.BLACK, 2000);
        }
        if (getIntent().getBooleanExtra("carVoltageAlarmChanged", false)) {
            SnackbarUtils.popSnackbarWithButton(mBinding.carDetailsLayout, "Ustawienia alarmu zostały zapisane.", Color.GREEN, Color.BLACK, 2000);
        }

        // registerForActivityResult must be called before the activity reaches STARTED.
        registerImageLauncher();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound in onStart and released in onStop, so the watcher is active only while the
        // activity is visible.
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageLauncherCarDetailsView == ownImageLauncher) {
            imageLauncherCarDetailsView = null;
        }
    }

    // Set the toolbar; its title is the car's name when the car is known.
    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        DotsensCar car = viewModel.getDataHolder().getCarById(carId);
        if (car != null) {
            getSupportActionBar().setTitle(car.gpsDevice.getName().get());
        }
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void registerImageLauncher() {
        // Only RESULT_OK uploads the picked file, as the car's photo; other result codes are
        // dropped.
        imageLauncherCarDetailsView = ownImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String filePath = ImagePicker.Companion.getFilePath(result.getData());
                        if (filePath != null) {
                            viewModel.setDevicePhoto(carId, filePath, mBinding.includeContentCarDetailsView.getRoot());
                        }
                    }
                });
    }
}
