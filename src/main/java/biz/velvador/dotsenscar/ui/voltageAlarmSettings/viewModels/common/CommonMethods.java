/*
 * Shared helper for voltage-alarm settings view models, holding only a Context used for string
 * resources and the input-method service. The error handlers clear the caller's loading flag and
 * then push a message through the caller's PublishSubject. setVoltageAlarmRequest builds a
 * base-voltage alarm from the current value and sends it to DotsensService as an update or an add.
 * Its alarmSent flag lets only one request go out until the caller resets the flag.
 */
package biz.velvador.dotsenscar.ui.voltageAlarmSettings.viewModels.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsAddUserAlarm;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsUpdateUserAlarm;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.alarms.Alarms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;

public class CommonMethods
{
	private Context context;

	public CommonMethods(Context context)
	{
		this.context = context;
	}

	public void internalServerErrorException(ObservableField<Boolean> loading, PublishSubject<String> showError)
	{
		loading.set(false);
		// The same default error string is also used for the already-exists case.
		showCustomError(context.getResources().getString(R.string.err_default), showError);
	}

	public void alreadyExistsException(ObservableField<Boolean> loading, PublishSubject<String> showError)
	{
		loading.set(false);
		showCustomError(context.getResources().getString(R.string.err_default), showError);
	}

	public void noAccessException(ObservableField<Boolean> loading, PublishSubject<String> showError)
	{
		loading.set(false);
		showCustomError(context.getResources().getString(R.string.err_no_access), showError);
	}

	public void onLongTimeConnection(PublishSubject<String> showInternetAlert)
	{
		// The empty string carries no text and acts only as a signal to subscribers.
		showInternetAlert.onNext("");
	}

	public void onRequestTimedOut(ObservableField<Boolean> loading, PublishSubject<String> showError)
	{
		loading.set(false);
		// Unlike the other handlers, this one pushes an empty message rather than a resource
		// string.
		showError.onNext("");
	}

	public void showCustomError(String error, PublishSubject<String> showError)
	{
		showError.onNext(error);
	}

	public void hideKeyboard(View view)
	{
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService can return null, in which case the keyboard is left as is.
		if (inputMethodManager != null)
		{
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void setVoltageAlarmRequest(int type, ObservableField<Float> alarmValue, ObservableField<Boolean> alarmSent, PublishSubject<String> showError,
			CoordinatorLayout view, boolean update)
	{
		// Callbacks are keyed 0 to 4, and every resolve body is empty, so no response to the
		// request changes state here.
		Map<Integer, ICallback> callbackSet = new CallbackSetFactory().
				AddCallback(4, new BaseCallback()
				{
					@Override public void resolve()
					{

					}
				}).
				AddCallback(1, new BaseCallback()
				{
					@Override public void resolve()
					{

					}
				}).
				AddCallback(0, new BaseCallback()
				{
					@Override public void resolve()
					{

					}
				}).
				AddCallback(3, new BaseCallback()
				{
					@Override public void resolve()
					{

					}
				}).
				AddCallback(2, new BaseCallback()
				{
					@Override public void resolve()
					{

					}
				}).
				build();


		// alarmSent must hold a non-null value, since unboxing a null Boolean throws.
		if (!alarmSent.get())
		{
			List<String> sections = new ArrayList<>();
			Alarm alarm = Alarms.baseVoltage(type, alarmValue.get());
			sections.add("base.voltage");
			// update true sends an update of the existing alarm, and false adds a new one with
			// "alarms" and true.
			if (update)
			{
				DotsensService.getInstance().sendMessage(new AlarmsUpdateUserAlarm(alarm, callbackSet));

			}
			else
			{
				DotsensService.getInstance().sendMessage(new AlarmsAddUserAlarm(alarm, "alarms", true, callbackSet));
			}

			// The CoordinatorLayout is used only for its window token when hiding the keyboard.
			hideKeyboard(view);
			// The flag is set after sending, so a second call returns without sending again.
			alarmSent.set(true);
		}
	}
}
