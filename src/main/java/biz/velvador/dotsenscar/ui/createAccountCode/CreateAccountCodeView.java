/*
 * Activity where the user types the account activation code. It does not create its viewModel: the
 * field must be assigned before onCreate runs. In onStart the event-bus watcher is attached and
 * the Login, Password, Dial and Email extras are copied into the view model. onStop detaches the
 * watcher, so bus events are handled only while the screen is started.
 */
package biz.velvador.dotsenscar.ui.createAccountCode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityCreateAccountCodeBinding;

public class CreateAccountCodeView extends AppCompatActivity {
    public ICreateAccountCodeViewModel viewModel;

    private ActivityCreateAccountCodeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil inflates the layout through setContentView, and the view model is handed
        // to the included content layout for its bindings.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_account_code);
        mBinding.includeContentCreateAccountCode.setData(viewModel);
        setUptoolbar(mBinding.toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
        // The intent must carry extras, because getExtras() returns null for an intent started
        // without any. These keys match those put by CommonMethods.onCreateAccountRequestSucceed.
        String login = getIntent().getExtras().getString("Login");
        String password = getIntent().getExtras().getString("Password");
        String dial = getIntent().getExtras().getString("Dial");
        String email = getIntent().getExtras().getString("Email");
        // Only the presence of the LoginIntent extra matters; its value is never read.
        boolean intentFromLoginView = getIntent().hasExtra("LoginIntent");
        viewModel.setIntentFromLoginView(intentFromLoginView);
        viewModel.getLogin().set(login);
        viewModel.getPassword().set(password);
        viewModel.getDial().set(dial);
        viewModel.getEmail().set(email);
    }

    @Override
    protected void onStop() {
        // Detached before super.onStop, so no bus event is handled once the activity is stopping.
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow simply finishes this activity.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
