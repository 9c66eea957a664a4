/*
 * Drives the notification features end to end under Robolectric: each test starts an AppHost, logs
 * in, moves through the screens and checks both what the activities show and what host.servers
 * holds for the account "500100200". The list test walks one seeded list through four steps in
 * order: removing a selected row, marking all read, then removing everything. The details test
 * adds one notification per type on the server and opens each one from the list. It collects every
 * problem into a list instead of stopping at the first. The push tests call
 * FcmMessagingService.onMessageReceived directly and read the posted system notifications from
 * Robolectric's shadow NotificationManager. Timeouts from host.waitFor and host.waitUntil arrive
 * as AssertionError, which the details test catches to keep going.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.fcm.FcmMessagingService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.ui.notificationDetails.NotificationDetailsView_;
import biz.velvador.dotsenscar.ui.notificationList.viewModels.CarAssistantNotificationsListViewModel;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListAdapter;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListView_;

/** Notifications list, notification details and push messages, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets its own
     * AppHost and no host state carries over between tests.
     */
    private final AppHost host = new AppHost();

    @Before
    public void start() {
        // Runs before every test, so each test starts from whatever screen AppHost.start leaves,
        // which the push test expects to become the login screen.
        host.start();
    }

    @After
    public void stop() {
        // @After runs even when the test body throws, so the host is stopped after failed tests
        // too.
        host.stop();
    }

    private ListView openList() {
        // Logs in only when Main is not already showing, so a test that called logInToMain first
        // is not logged in a second time.
        if (!(host.current() instanceof MainView_)) {
            host.logInToMain();
        }
        host.click(R.id.notificationListButton);
        // Waits up to 10 s for the list screen, then returns its ListView; later waits reuse this
        // same reference while the adapter refreshes under it.
        host.waitFor(NotificationsListView_.class, 10000);
        return host.current().findViewById(R.id.notification_list_view);
    }

    private JsonArray serverNotifications() {
        // Reads the account's notifications array on every call, so the waits in the tests see
        // each change the app makes on the server.
        return host.servers.api().account("500100200").getAsJsonArray("notifications");
    }

    private boolean serverRead(int id) {
        // Linear search by id; a missing id ends in an AssertionError rather than a false result.
        for (JsonElement n : serverNotifications()) {
            if (n.getAsJsonObject().get("id").getAsInt() == id) {
                return n.getAsJsonObject().get("read").getAsBoolean();
            }
        }
        throw new AssertionError("no notification " + id + " on the server");
    }

    /** The row the list shows at a position: its date, title and background. */
    private static View row(ListView list, int position) {
        // Passes a null convertView, so the adapter inflates a new row from its current data each
        // time instead of returning the on-screen child.
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static boolean rowUnread(ListView list, int position) {
        Drawable background = row(list, position).findViewById(R.id.notificationParentLayout).getBackground();
        // A row counts as unread when its background drawable was created from any resource other
        // than the grey rounded shape; this relies on the shadow recording the resource id the
        // drawable came from.
        return shadowOf(background).getCreatedFromResId() != R.drawable.shape_round_corners_grey;
    }

    private static void pickMenu(String title) {
        // Works on the most recently shown popup menu, so it must be called right after the click
        // that opens that menu.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Calls the menu's click listener directly with the matching item, which is the
                // same path a user tap takes; titles must match exactly.
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void listShowsNotificationsNewestFirstMarksReadAndRemoves() {
        ListView list = openList();
        // seed: 1007 (2 h ago, unread) ... 1001 (5 days ago, read)
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Wiadomość od dealera", rowText(list, 0, R.id.notification_title));
        for (int i = 1; i < 7; i++) {
            // Date texts are compared as strings, so this holds only if their format sorts the
            // same way as time; each row must be strictly greater than the next, e.g. row 0
            // against row 1 up to row 5 against row 6, so no two rows may share a date text.
            assertTrue(rowText(list, i - 1, R.id.notification_date).compareTo(rowText(list, i, R.id.notification_date)) > 0);
        }
        // The newest row is unread and the oldest, at position 6, is read, as in the seed.
        assertTrue(rowUnread(list, 0));
        assertFalse(rowUnread(list, 6));

        // an unread one removed: the server answers with notification_read {id} while the list shows
        host.click(R.id.removeNotificationsIcon);
        // Switches the list into selection mode; the row click that follows selects the newest
        // notification, 1007, and removeButton submits the selection.
        pickMenu("Usuń wybrane");
        list.performItemClick(row(list, 0), 0, 0);
        host.click(R.id.removeButton);
        // The server drops from 7 to 6 notifications once 1007 is archived.
        host.waitUntil("1007 archived", 10000, () -> serverNotifications().size() == 6);
        // Besides the count, the list must have rebuilt with a dated first row and no longer show
        // the dealer title that belonged to 1007.
        host.waitUntil("the list refreshed", 10000, () -> list.getAdapter().getCount() == 6
                && rowText(list, 0, R.id.notification_date).length() > 0 && !host.shows("Wiadomość od dealera"));

        host.click(R.id.readAllIcon);
        // Two ids from the remaining six serve as samples of the read-all request having reached
        // the server.
        host.waitUntil("all read on the server", 10000, () -> serverRead(1003) && serverRead(1006));
        // Positions 0 and 4 fall inside the six rows left after the removal.
        host.waitUntil("all rows shown read", 10000, () -> !rowUnread(list, 0) && !rowUnread(list, 4));

        host.click(R.id.removeNotificationsIcon);
        pickMenu("Usuń wszystkie");
        // "Usuń wszystkie" archives every notification without a row selection, so both the server
        // array and the adapter must reach zero.
        host.waitUntil("all archived", 10000, () -> serverNotifications().size() == 0);
        host.waitUntil("the list emptied", 10000, () -> list.getAdapter().getCount() == 0);
    }

    /**
     * Builds the body passed to addNotification: a top-level type plus content whose title and
     * body take the alarmType when there is one and the type otherwise. For ("alarm", "speed",
     * 120, null, null) the title is "Tytuł speed" and data.threshold is "120". A non-null status
     * also adds disable true and outputs.DOUT1.
     */
    private static JsonObject notification(String type, String alarmType, Object threshold, String status, String dout1) {
        JsonObject data = new JsonObject();
        if (alarmType != null) {
            data.addProperty("alarmType", alarmType);
        }
        if (threshold != null) {
            // toString stores the threshold as a JSON string even when an Integer is given.
            data.addProperty("threshold", threshold.toString());
        }
        data.addProperty("lat", 52.23);
        data.addProperty("lng", 21.01);
        if (status != null) {
            data.addProperty("status", status);
            data.addProperty("disable", true);
            JsonObject outputs = new JsonObject();
            outputs.addProperty("DOUT1", dout1);
            data.add("outputs", outputs);
        }
        JsonObject content = new JsonObject();
        content.addProperty("title", "Tytuł " + (alarmType != null ? alarmType : type));
        content.addProperty("body", "Treść " + (alarmType != null ? alarmType : type));
        content.addProperty("id_device", 101);
        content.addProperty("until", 1893456000L);
        content.add("data", data);
        JsonObject notification = new JsonObject();
        notification.addProperty("type", type);
        notification.add("content", content);
        return notification;
    }

    @SuppressWarnings("unchecked")
    private List<INotification> holderNotifications() throws Exception {
        // The cast requires the list screen to be the current activity, which holds inside the
        // details loop because each pass starts from the list.
        Object viewModel = ((NotificationsListView_) host.current()).viewModel;
        // Reads the private holder field of the view model by reflection, so renaming that field
        // breaks this helper at run time rather than at compile time.
        Field holder = CarAssistantNotificationsListViewModel.class.getDeclaredField("holder");
        holder.setAccessible(true);
        return ((DataHolder) holder.get(viewModel)).notifications;
    }

    @Test
    public void everyNotificationTypeOpensItsDetailsAndIsMarkedRead() throws Exception {
        host.logInToMain();
        // Each row is type, alarmType, threshold, status and DOUT1, matching the parameters of
        // notification(); there are 22 rows.
        Object[][] types = {
            {"alarm", "collision", null, null, null}, {"alarm", "theft", null, null, null},
            {"alarm", "din2", null, null, null}, {"alarm", "diagnostic", 7, null, null},
            {"alarm", "inspection_expires", 10, null, null}, {"alarm", "inspection", 14, null, null},
            {"alarm", "sabotage", null, null, null}, {"alarm", "speed", 120, null, null},
            {"alarm", "voltage", null, null, null}, {"alarm", "inspection_distance", 1500, null, null},
            {"alarm", "policy", 21, null, null}, {"alarm", "maintenance_mode", null, null, null},
            {"alarm", "temperature", 8, null, null}, {"alarm", "towing", null, null, null},
            {"disable_ignition_status", null, null, "success", "1"}, {"disable_ignition_status", null, null, "success", "0"},
            {"disable_ignition_status", null, null, "failed", "0"}, {"communication_timeout", null, 2700, null, null},
            {"contract_extended", null, null, null, null}, {"device.activation", null, null, null, null},
            {"cut_off_ignition_extended", null, null, null, null}, {"custom_fcm", null, null, null, null},
        };
        int[] ids = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            Object[] t = types[i];
            // ids[i] keeps the server id of types[i], so the loop below can find each row by id.
            ids[i] = host.servers.api().addNotification(101, notification((String) t[0], (String) t[1], t[2], (String) t[3], (String) t[4]));
        }
        ListView list = openList();
        // The list must hold the seven seeded rows plus the 22 added ones, 29 in all.
        host.waitUntil("all types in the list", 10000, () -> list.getAdapter().getCount() == 7 + types.length);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            Object[] t = types[i];
            int id = ids[i];
            // Builds a readable label for failures: the alarmType when present, otherwise the type
            // with "_" + status + DOUT1 appended when a status is set, e.g.
            // disable_ignition_status_success1, or just contract_extended.
            String name = t[1] != null ? (String) t[1] : (String) t[0] + (t[3] != null ? "_" + t[3] + t[4] : "");
            // Read again on every pass, since opening and reading a notification can rebuild the
            // holder's list.
            List<INotification> shown = holderNotifications();
            int position = 0;
            // Skips null entries and walks to the entry with this id; the id must be present, or
            // the walk runs past the end of the list.
            while (shown.get(position) == null || shown.get(position).getId() != id) {
                position++;
            }
            // The date is taken from the model before opening so the details screen can be checked
            // for the same text.
            String date = shown.get(position).getDate();
            // Clicks by the holder's position, so the holder list and the adapter must be in the
            // same order.
            list.performItemClick(row(list, position), position, position);
            try {
                host.waitFor(NotificationDetailsView_.class, 5000);
            } catch (AssertionError e) {
                failures.add(name + ": no details " + e.getMessage());
                // A type without a details screen is recorded and skipped; no back step is needed
                // because the list is still current.
                continue;
            }
            Activity details = host.current();
            List<String> texts = AppHost.texts(details);
            TextView description = details.findViewById(R.id.notification_description);
            String problem = "";
            if (!texts.contains(date)) problem += " no date";
            // the ignition-package and custom screens show no car
            if (!texts.contains("WA 12345") && !name.equals("cut_off_ignition_extended") && !name.equals("custom_fcm")) problem += " no car";
            if (((Toolbar) details.findViewById(R.id.toolbar)).getTitle() == null) problem += " no title";
            if (name.equals("custom_fcm") && !(texts.contains("Tytuł custom_fcm") && texts.contains("Treść custom_fcm"))) problem += " custom text";
            // The description must contain no literal "{", and it must contain the threshold when
            // one is given. For communication_timeout the expected text is 45 instead of 2700;
            // speed with 120 needs "120".
            if (description != null && (description.getText().toString().contains("{") || (t[2] != null && !description.getText().toString().contains(String.valueOf(t[2].equals(2700) ? 45 : t[2]))))) problem += " description " + description.getText();
            View ok = null;
            for (int okId : new int[] {R.id.notification_button, R.id.notification_ok_button, R.id.okButton}) {
                // The ternary keeps the first id that resolves to a view, so the three ids are
                // tried in order and later matches do not replace it.
                ok = ok != null ? ok : details.findViewById(okId);
            }
            if (ok != null) {
                ok.performClick();
            } else {
                // Screens without any of these buttons are closed directly so the loop can return
                // to the list.
                details.finish();
            }
            try {
                host.waitFor(NotificationsListView_.class, 5000);
                host.waitUntil(name + " read on the server", 5000, () -> serverRead(id));
            } catch (AssertionError e) {
                // Timeouts from the return or the read check become part of this type's problem
                // text rather than ending the test.
                problem += " " + e.getMessage();
            }
            if (!problem.isEmpty()) failures.add(name + ":" + problem);
        }
        // Comparing against an empty list makes a failure print every failing type with its
        // problems at once.
        assertEquals(new ArrayList<String>(), failures);
    }

    private static void push(FcmMessagingService service, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Treats the arguments as key/value pairs, so their count must be even; a repeated key
        // keeps the later value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Calls the handler directly on the test thread, without any Firebase delivery.
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void pushMessageShowsNotificationOpensItAndNewTokenIsSentAtLogin() {
        // The app must reach the login screen first, so the token below is registered before
        // anyone is logged in.
        host.waitFor(LoginView_.class, 20000);
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onNewToken("fcm-token-nowy");
        host.logInToMain();
        // The token given before login appears on the server account once login completes, which
        // shows it is sent as part of logging in.
        assertEquals("fcm-token-nowy", host.servers.api().account("500100200").get("fcm_token").getAsString());

        // the server stores the result of an ignition command and sends it by FCM too
        int id = host.servers.api().addNotification(101, notification("disable_ignition_status", null, null, "success", "1"));
        // The notificationId is the server id just added, so tapping this push can open an
        // existing notification.
        push(service, "notificationType", "disable_ignition_status", "status", "success", "type", "on",
                "title", "Blokada zapłonu", "description", "Zapłon odcięty", "notificationId", String.valueOf(id));
        // The ignition result with this title must appear on Main while Main stays the current
        // screen.
        host.waitUntil("the ignition snackbar on Main", 5000, () -> host.current() instanceof MainView_
                && AppHost.texts(host.current()).contains("Blokada zapłonu"));
        push(service, "alarmType", "base.sabotage", "title", "Sabotaż", "body", "Próba sabotażu");
        push(service, "alarmType", "nieznany.typ", "title", "X", "body", "Y");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly two of the three pushes so far end in a system notification.
        assertEquals(2, shown.size());
        android.app.Notification ignition = null;
        for (android.app.Notification n : shown) {
            String title = shadowOf(n).getContentTitle().toString();
            // The push titled "Sabotaż" must use the alarms channel and every other posted one the
            // notifications channel; the loop also picks out the ignition notification by its
            // title.
            assertEquals(title.equals("Sabotaż") ? "dotsens_car_alarms" : "dotsens_car_notifications", n.getChannelId());
            ignition = title.equals("Blokada zapłonu") ? n : ignition;
        }
        assertEquals("Zapłon odcięty", shadowOf(ignition).getContentText().toString());

        // Takes the intent the notification's PendingIntent would launch, as a tap would.
        Intent tap = shadowOf(ignition.contentIntent).getSavedIntent();
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(tap).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.waitFor(NotificationDetailsView_.class, 20000);
        host.waitUntil("the opened notification", 5000, () -> host.shows("Blokada zapłonu włączona"));
        // Opening the notification from the push must also mark it read on the server.
        host.waitUntil("read on the server", 5000, () -> serverRead(id));

        // a push for a notification the app does not hold: its tap opens no details and the app goes on
        push(service, "notificationType", "disable_ignition_status", "status", "success", "type", "on",
                "title", "Blokada zapłonu", "description", "Zapłon odcięty", "notificationId", "999999");
        // Looks through every posted notification and launches only the one whose id extra is
        // 999999; the default 0 keeps other notifications from matching.
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            Intent unknown = shadowOf(n.contentIntent).getSavedIntent();
            if (unknown.getIntExtra("Dotsens.Chains.Notification.Id", 0) == 999999) {
                RuntimeEnvironment.getApplication().startActivity(new Intent(unknown).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        host.waitFor(NotificationsListView_.class, 20000);
        // Pumps another second before the final check, so a late switch away from the list would
        // still make the test fail.
        host.pump(1000);
        assertTrue(host.current() instanceof NotificationsListView_);
    }

    @Test
    public void failedIgnitionPushShowsFailureAndUntitledPushNoNotification() {
        host.logInToMain();
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        // A failed-status push carries no title or description.
        push(service, "notificationType", "disable_ignition_status", "status", "failed", "type", "on");
        // The failure text must still show on screen even though the push has no title.
        host.waitUntil("the failure snackbar", 5000, () -> host.shows("Nie udało się zmienić blokady zapłonu"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With no title, nothing is posted to the system tray.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
