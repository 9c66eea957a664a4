/*
 * Activity for editing the user profile: it inflates a data-bound layout whose id and data come
 * from an IEditProfileViewModel, ties the model's event-bus watching to onStart and onStop, and
 * handles the photo picker result by showing the image and asking the model to upload it. The
 * viewModel field must be assigned before onCreate runs, because onCreate reads it first; the
 * subclass EditProfileView_ does this. While the activity is alive, a static field holds its
 * picker launcher.
 */
package biz.velvador.dotsenscar.ui.editUserProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;
import biz.velvador.dotsenscar.databinding.ActivityEditUserProfileBinding;

import com.bumptech.glide.Glide;
import com.github.drjacky.imagepicker.ImagePicker;

import java.io.File;

public class EditProfileView extends AppCompatActivity {

    RoundedImageView userPhoto;

    /**
     * Static reference to the most recently registered launcher; onDestroy clears it only when it
     * still belongs to this instance.
     */
    public static ActivityResultLauncher<Intent> imageLauncherEditProfileView;

    private ActivityResultLauncher<Intent> ownImageLauncher;

    public IEditProfileViewModel viewModel;

    boolean disableBackButton = false;

    private ActivityEditUserProfileBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.includeContentEditProfile.setData(viewModel);
        setUptoolbar(mBinding.toolbar);

        // Taken from the binding after the layout is set, which replaces any value assigned by
        // view-change callbacks during inflation.
        userPhoto = mBinding.includeContentEditProfile.roundedImageView;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            // Clearing this flag makes the status bar draw light icons on this screen.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//0xffffdfff
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        // When the activity is started with disableBackButton=true, the toolbar with its up button
        // is hidden and onBackPressed ignores the back key.
        if( getIntent().getExtras() != null){
            disableBackButton = getIntent().getExtras().getBoolean("disableBackButton");
            if (disableBackButton){
                mBinding.toolbar.setVisibility(View.GONE);
            }
        }

        // Registration has to happen in onCreate, before the activity reaches STARTED, or
        // registerForActivityResult throws.
        registerImageLauncher();

    }

    @Override
    public void onBackPressed() {
        if (!disableBackButton) super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.unbindEventBusWatcher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check lets a newer instance that has already registered its own launcher
        // keep it.
        if (imageLauncherEditProfileView == ownImageLauncher) {
            imageLauncherEditProfileView = null;
        }
    }

    public void setUptoolbar(Toolbar toolbar){
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.profile_edit_data));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void registerImageLauncher(){
        imageLauncherEditProfileView = ownImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();

                    // On RESULT_OK the picked file path is stored in the model, shown in userPhoto
                    // through Glide and uploaded. On ImagePicker.RESULT_ERROR only the change flag
                    // is cleared. Any other code, such as a cancel, leaves the model unchanged.
                    if (resultCode == Activity.RESULT_OK) {
                        String fileUri = ImagePicker.Companion.getFilePath(data);
                        File file = new File(fileUri);
                        viewModel.setUserChangePhoto(true);
                        viewModel.setUserPhotoObservable(fileUri);

                        Glide.with(getApplicationContext())
                                .load(file)
                                .into(userPhoto);

                        viewModel.uploadUserPhoto(file.toString());
                    } else if (resultCode == ImagePicker.RESULT_ERROR) {
                        viewModel.setUserChangePhoto(false);
                    }
                });
    }




}
