/*
 * Generated subclass that wires the view model into the activity: on construction it sets context,
 * registers itself with the current view-changed notifier and runs dependency injection. When the
 * activity's layout is set, it looks up every view by id and calls onViewsReady.
 */
package biz.velvador.dotsenscar.ui.appSystemConfig;

import android.content.Context;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppSystemConfigViewModel_ extends AppSystemConfigViewModel
    implements OnViewChangedListener
{

    private Context appContext;
    private Object rootFragment;

    private AppSystemConfigViewModel_(Context context) {
        super();
        appContext = context;
        init_();
    }

    private AppSystemConfigViewModel_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AppSystemConfigViewModel_ getInstance_(Context context) {
        return new AppSystemConfigViewModel_(context);
    }

    public static AppSystemConfigViewModel_ getInstance_(Context context, Object rootFragment) {
        return new AppSystemConfigViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registers with whichever notifier is current; the activity installs its own notifier
        // around this call, so the callback comes from that activity's setContentView.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // context must be set before onInjectDependencies, which casts it to Activity.
        context = appContext;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        appContext = context;
        // Re-runs the whole init_, so the listener is registered again and injection is repeated
        // with the new context.
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        switchNotificationsEnabled = ((Switch) hasViews.internalFindViewById(R.id.switchNotificationsEnabled));
        notificationsStatusTextView = ((TextView) hasViews.internalFindViewById(R.id.notificationsStatusTextView));
        fcmTokenTextView = ((TextView) hasViews.internalFindViewById(R.id.fcmTokenTextView));
        alarmsChannelNotifAllowed = ((TextView) hasViews.internalFindViewById(R.id.alarmsChannelNotifAllowed));
        alarmsDoNotDisturbStatus = ((TextView) hasViews.internalFindViewById(R.id.alarmsDoNotDisturbStatus));
        alarmsChannelVolume = ((TextView) hasViews.internalFindViewById(R.id.alarmsChannelVolume));
        notificationsChannelNotifAllowed = ((TextView) hasViews.internalFindViewById(R.id.notificationsChannelNotifAllowed));
        notificationsDoNotDisturbStatus = ((TextView) hasViews.internalFindViewById(R.id.notificationsDoNotDisturbStatus));
        notificationsChannelVolume = ((TextView) hasViews.internalFindViewById(R.id.notificationsChannelVolume));
        powerSavingTextView = ((TextView) hasViews.internalFindViewById(R.id.powerSavingTextView));
        channelSettingsView = ((ConstraintLayout) hasViews.internalFindViewById(R.id.channelSettingsConstraintLayout));
        // Called only after all fields are assigned, since loadData reads them.
        onViewsReady();
    }

}
