/*
 * Activity where the user enters the recovery code and a new password. It inflates its layout
 * through data binding, attaches the view model to the included content and sets up a toolbar
 * whose up arrow closes the screen. The viewModel field is not assigned here; it must be set
 * before onCreate runs, which the subclass does. The view model listens to the event bus only
 * between onStart and onStop, and each onStart gives it the login from the launching intent.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityForgotAccountCodeBinding;

public class ForgotAccountCodeView extends AppCompatActivity {
	private ActivityForgotAccountCodeBinding mBinding;
	public IForgotAccountCodeViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_account_code);
		mBinding.includeContentForgotAccountCode.setData(viewModel);

		// Clear the light status bar flag so status bar icons are drawn light
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Reads the current flags and masks out only the light-status-bar bit, so any other
			// flags already on the decor view are kept.
			getWindow().getDecorView().setSystemUiVisibility(
					getWindow().getDecorView().getSystemUiVisibility()
							& (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
		}
		setUptoolbar(mBinding.toolbar);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Subscribes before the login is set; onStop undoes it, so each start/stop pair holds
		// exactly one event-bus subscription.
		viewModel.bindEventBusWatcher();

		// The launching intent must carry extras, or getExtras() returns null and this line
		// throws. The "Login" value is the digits-plus-login string built by
		// CommonMethods.onForgotPasswordRequestSucceed.
		String login = getIntent().getExtras().getString("Login");

		viewModel.setLogin(login);
	}

	@Override
	protected void onStop() {
		// Unsubscribes before super.onStop, so no bus events are handled once the screen is
		// stopped.
		viewModel.unbindEventBusWatcher();
		super.onStop();
	}

	public void setUptoolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The up arrow just finishes this activity and returns to whatever screen launched it.
		toolbar.setNavigationOnClickListener(v -> finish());
	}
}
