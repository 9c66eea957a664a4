/*
 * Activity whose lifecycle drives the notification list view model: onCreate binds the layout the
 * view model names and builds the list once, onStart binds the event bus and subscribes, onResume
 * rebuilds the toolbar and refreshes, and onStop undoes what onStart did. The viewModel field must
 * be assigned before onCreate runs, as NotificationsListView_ does in init_. Each lifecycle step
 * also disables the transition animation.
 */
package biz.velvador.dotsenscar.ui.notificationList;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityNotificationsListBinding;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView_;

/*
 * Activity showing the list of notifications.
 * The view model creates the list and handles its event bus and notification subscriptions.
 */
public class NotificationsListView extends AppCompatActivity {

    private ActivityNotificationsListBinding mBinding;
    /**
     * Public so the subclass can assign it before super.onCreate; it is dereferenced at once in
     * onCreate.
     */
    public INotificationsListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        // The layout resource comes from the view model, and the same object is bound as data to
        // both the root layout and the included list content.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData(viewModel);
        mBinding.includeNotificationsContentList.setData(viewModel);
        mBinding.getData().createNotificationList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
        // Paired with the unbind and unsubscribe calls in onStop, so each start and stop cycle
        // registers and releases exactly once.
        mBinding.getData().bindEventBusWatcher();
        mBinding.getData().subscribeNotifications();
        Intent intent = getIntent();
        // Opens the details of a notification passed in the launching intent, only once
        if (intent.hasExtra("Dotsens.Chains.Notification.Id")) {
            Intent notificationDetailsIntent = new Intent(this, NotificationDetailsView_.class);
            notificationDetailsIntent.putExtra("Dotsens.Chains.Notification.Id", intent.getIntExtra("Dotsens.Chains.Notification.Id", 0));
            // Removing the extra from the activity's own intent keeps a later onStart of the same
            // instance from opening the details again.
            intent.removeExtra("Dotsens.Chains.Notification.Id");
            startActivity(notificationDetailsIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
        // Called on every resume, so the support action bar is set again each time the activity
        // comes back.
        setUpToolbar(mBinding.toolbar);
        mBinding.getData().refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        overridePendingTransition(0, 0);
        mBinding.getData().unbindEventBusWatcher();
        mBinding.getData().unSubscribeNotifications();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets up the toolbar with its title and an up navigation back to the main view
     */
    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.title_activity_notifications_list);
        toolbar.setNavigationOnClickListener(v -> {
            Intent newIntent = new Intent(NotificationsListView.this, MainView_.class);
            // REORDER_TO_FRONT brings an existing main view instance forward instead of stacking a
            // new one on top of this list.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(newIntent);
        });
    }


}
