/*
 * Activity showing the user profile through a view model that the subclass ProfileView_ assigns to
 * profileView before onCreate runs. The layout comes from the view model's id through data
 * binding, with the view model bound as the layout's data. Subscriptions and the event-bus watcher
 * are bound in onResume and released in onPause. A photo-picker launcher is registered in onCreate
 * and also published statically, and its result is handed to the view model for upload. Back and
 * toolbar navigation are ignored while the view model reports the UI as blocked.
 */
package biz.velvador.dotsenscar.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.databinding.ActivityProfileBinding;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

import com.github.drjacky.imagepicker.ImagePicker;

import java.io.File;

public class ProfileView extends AppCompatActivity {

    private ActivityProfileBinding mBinding;
    public static ActivityResultLauncher<Intent> imageLauncherProfileView;
    private ActivityResultLauncher<Intent> ownImageLauncher;
    CoordinatorLayout parentViewProfile;
    IProfileView profileView;
    RoundedImageView userPhoto;
    public IProfileView viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean userDataChanged = getIntent().getBooleanExtra("userDataChanged", false);

        // profileView must already be set, as ProfileView_.init_ does; otherwise getViewId throws
        // a NullPointerException.
        viewModel = profileView;
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);

        // The caller sets this extra after a profile edit to get a green success snackbar lasting
        // 2000 ms.
        if (userDataChanged) {
            SnackbarUtils.popSnackbarWithButton(mBinding.parentViewProfile, getString(R.string.edit_profile_success_message), Color.GREEN, Color.BLACK, 2000);
        }

        userPhoto = mBinding.includeContentProfile.userProfilePhoto;

        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so it
        // has to stay in onCreate.
        registerImageLauncher();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Every lifecycle step passes 0, 0 to suppress transition animations.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
        // This is released here because onResume binds it again; skipping the release would stack
        // duplicate bindings.
        viewModel.unbindEventBusWatcher();
        viewModel.unbindSubscriptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
        setUpToolbar(mBinding.toolbar);
        viewModel.bindEventBusWatcher();
        // Without a loaded user, subscriptions are skipped and the loading screen is started,
        // though the event-bus watcher is still bound.
        if (viewModel.getDataHolder().user != null) {
            viewModel.bindSubscriptions();
        } else {
            startActivity(new Intent(this, LoadingView_.class));
        }
    }

    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.profile_profile);
        toolbar.setNavigationOnClickListener((view)->{
            if (!viewModel.isUiBlocked()){
                Intent intent = new Intent(this, MainView_.class);
                // REORDER_TO_FRONT brings an existing main screen forward instead of creating
                // another.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (!viewModel.isUiBlocked()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        overridePendingTransition(0, 0);
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the static only if it still holds this instance's launcher, so a newer
        // ProfileView's launcher survives this one's destruction.
        if (imageLauncherProfileView == ownImageLauncher) {
            imageLauncherProfileView = null;
        }
        overridePendingTransition(0, 0);
    }

    public void registerImageLauncher() {

        // Both fields get the same launcher; the static copy lets other code start the picker and
        // have results arrive here.
        imageLauncherProfileView = ownImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picker's result intent carries the chosen image's path, which is
                        // passed to uploadUserPhoto.
                        String filePath = ImagePicker.Companion.getFilePath(result.getData());
                        File file = new File(filePath);

                        viewModel.uploadUserPhoto(file.toString());
                    } else {
                         result.getResultCode()    ;
                    }
                });
    }
}
