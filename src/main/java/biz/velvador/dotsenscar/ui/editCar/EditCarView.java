/*
 * Activity for editing a car's details. It binds the layout chosen by viewModel.getViewId to that
 * view model. It keeps the view model's event-bus watcher bound between onStart and onStop. Back
 * and Up navigation depend on the firstEdit extra: with it set they start a fresh MainView_ task,
 * otherwise they just finish. The viewModel field is not created here, so it must be assigned
 * before onCreate runs; EditCarView_ does that in init_ before calling this onCreate.
 */
package biz.velvador.dotsenscar.ui.editCar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityEditCarBinding;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.main.MainView_;

public class EditCarView extends AppCompatActivity {
    public IEditCarViewModel viewModel;

    private ActivityEditCarBinding mBinding;
    boolean firstEdit;
    DataHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is dereferenced immediately, so a null field here throws NullPointerException.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId() );
        mBinding.setData(viewModel);
        Intent intent = getIntent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The light-status-bar bit is cleared while the other visibility flags are kept, so
            // status bar icons draw in their light form.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        int carId = intent.getIntExtra("carID",0);
        // firstEdit has to be read before setUptoolbar, which chooses the Up behaviour from it.
        firstEdit = intent.getBooleanExtra("firstEdit", false);

        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Binding here and unbinding in onStop means the watcher only runs while the activity is
        // visible, and each start is matched by one stop.
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();

        viewModel.unbindEventBusWatcher();
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so after a first edit going back
        // lands on the main screen, not on earlier screens; finish runs in both cases.
        if (firstEdit) {
            Intent main = new Intent(getApplicationContext(), MainView_.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(main);
        }
        finish();
    }


    public void setUptoolbar(Toolbar yourToolbar) {
        yourToolbar.setTitle(getString(R.string.title_activity_edit_car_details));
        setSupportActionBar(yourToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (firstEdit) {
            // The intent is built once and reused by the listener; in this branch Up does not call
            // finish, because CLEAR_TASK already removes this activity.
            Intent act = new Intent(getApplicationContext(), MainView_.class);
            act.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            yourToolbar.setNavigationOnClickListener((View v) -> {
                startActivity(act);
            });
        } else {
            yourToolbar.setNavigationOnClickListener((View v) -> {
                finish();
            });
        }
    }
}
