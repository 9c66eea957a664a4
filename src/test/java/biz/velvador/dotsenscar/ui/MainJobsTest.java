/*
 * Drives the main screen after a real login and checks each of its panels against the server's
 * state: the car pager, map panel, toolbar, ignition cut-off, theft alarm, drive style, voltage
 * gauge, temperatures, offers and server pushes. logIn brings up Main, returns from the settings
 * screen that Main opens, and waits for the first car's data. Values are read from the pager's
 * pages by view tag through onPage and tagged. Map markers and gauge values are read through
 * private fields by reflection. Several tests change the server's data before login and then watch
 * the screens, while others push changes after login over the app's socket.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCar.AddCarView_;
import biz.velvador.dotsenscar.ui.carsListActivity.CarsListView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.maps.MapView_;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListView_;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView_;
import biz.velvador.dotsenscar.ui.offersListActivity.OfferListView_;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;
import biz.velvador.dotsenscar.ui.temperatureRange.TemperatureRangeView_;
import biz.velvador.dotsenscar.widgets.CustomGauge;

/** The main screen and its panels, driven from the launcher against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * The account's number without the country code. The server's account and alarm lookups use
     * this form.
     */
    private static final String LOGIN = "500100200";

    /**
     * A new host per test instance, started before each test and stopped after it.
     */
    private final AppHost host = new AppHost();

    @Before
    public void start() {
        host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    private MainView_ logIn() {
        // The launcher opens Login first, and Main is awaited for up to 30 seconds because it
        // loads the account's cars.
        host.waitFor(LoginView_.class, 20000);
        host.logIn("+48", LOGIN, "Haslo123");
        MainView_ main = host.waitFor(MainView_.class, 30000);
        // Main opened the battery-optimisation settings on create; the user comes back from them.
        host.comeBack();
        // Main counts as ready only when the first car's registration shows and its page has the
        // pushed speed of 43.
        host.waitUntil("the first car", 20000, () -> host.shows("WA 12345") && "43".equals(onPage("speed")));
        return main;
    }

    private ViewPager pager() {
        // The pager is looked up again on each call, so it always comes from the activity that is
        // current now.
        return host.current().findViewById(R.id.mainViewPager);
    }

    /** The text of the current car page's view whose tag ends with this suffix ("speed", "voltage"...). */
    private String onPage(String suffix) {
        ViewPager pager = pager();
        // The registration is chosen by position alone: page 0 is the first car and any other
        // position is taken as the second.
        String registration = pager.getCurrentItem() == 0 ? "WA 12345" : "KR 6789A";
        // The pager keeps several pages attached. The current one is found by its registration
        // view, not by child index, because child order need not match page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            TextView shown = tagged(page, "registration");
            if (shown != null && shown.getText().toString().equals(registration)) {
                return tagged(page, suffix).getText().toString();
            }
        }
        // Returns null when no attached page shows that registration, for example while the pager
        // is still rebinding.
        return null;
    }

    /**
     * Searches depth-first and returns the first TextView whose String tag ends with the suffix.
     * Views with other tags or no tag are passed over.
     */
    private static TextView tagged(View view, String suffix) {
        if (view instanceof TextView && view.getTag() instanceof String && ((String) view.getTag()).endsWith(suffix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = tagged(((ViewGroup) view).getChildAt(i), suffix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test at once with a clear message if no dialog has been shown.
        assertNotNull("a dialog", dialog);
        return dialog;
    }

    private void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        // A short pump lets the click's work run, such as closing this dialog or opening the next.
        host.pump(50);
    }

    @SuppressWarnings("unchecked")
    private List<Marker> markers() throws Exception {
        // The map panel's MapView sits somewhere under the R.id.map view, so it is found by a
        // depth-first search.
        MapView mapView = mapView(host.current().findViewById(R.id.map));
        Field map = MapView.class.getDeclaredField("map");
        map.setAccessible(true);
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        // Reads the MapView's private map, then that map's private marker list.
        return (List<Marker>) markers.get(map.get(mapView));
    }

    private static MapView mapView(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = mapView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean alarmSet(String alarmId) {
        // Matches alarm ids exactly, looking only at the "id" of each entry in the account's
        // alarms array.
        JsonArray alarms = host.servers.api().account(LOGIN).getAsJsonObject("user_alarms").getAsJsonArray("alarms");
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getAsJsonObject().get("id").getAsString().equals(alarmId)) {
                return true;
            }
        }
        return false;
    }

    // ---- car pager

    @Test
    public void carPagerShowsEachCarAndPagesBetweenThem() {
        logIn();
        assertEquals("43", onPage("speed"));
        assertEquals("12.6", onPage("voltage"));
        // The previous-car button is hidden on the first page.
        assertEquals(View.GONE, host.current().findViewById(R.id.buttonPreviousCar).getVisibility());

        host.click(R.id.buttonNextCar);
        // The second car's page binds after paging, so its voltage of 12.1 marks the switch. Its
        // speed shows 0, and its no-valid-contract view and expired label are shown.
        host.waitUntil("the second car bound", 10000, () -> "12.1".equals(onPage("voltage")));
        assertEquals("0", onPage("speed"));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.noValidContractView).getVisibility());
        assertTrue(host.shows("Umowa wygasła"));

        host.click(R.id.buttonPreviousCar);
        host.waitUntil("the first car again", 10000, () -> "12.6".equals(onPage("voltage")));
        // Paging back returns the pager to item 0.
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void withoutCarsTheMainScreenOffersToAddOne() {
        // Both cars are removed on the server before login, so Main starts with an empty account.
        host.servers.api().unassignDevice(LOGIN, 101);
        host.servers.api().unassignDevice(LOGIN, 102);
        host.waitFor(LoginView_.class, 20000);
        host.logIn("+48", LOGIN, "Haslo123");
        host.waitFor(MainView_.class, 30000);
        host.comeBack();
        // With no cars, Main shows the add-car buttons and hides the next-car button. The add-car
        // button opens the add-car screen.
        host.waitUntil("the add-car button", 10000,
                () -> host.current().findViewById(R.id.btnAddCar).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.button_add).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.buttonNextCar).getVisibility());
        host.click(R.id.btnAddCar);
        host.waitFor(AddCarView_.class, 10000);
    }

    // ---- map panel

    @Test
    public void mapPanelShowsTheCarsMarkerAndOpensTheFullMap() throws Exception {
        logIn();
        // The marker is added after the map loads, so the test waits for it. Checked exceptions
        // from reflection are rethrown unchecked so the lambda can fail the wait.
        host.waitUntil("the car's marker", 10000, () -> {
            try {
                return markers().size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(52.2297, markers().get(0).getPosition().latitude, 1e-6);
        assertEquals(21.0122, markers().get(0).getPosition().longitude, 1e-6);

        host.click(R.id.mapFrameButton);
        MapView_ map = host.waitFor(MapView_.class, 10000);
        // The full map opens for the shown car, passing its id of 101 as the carId extra.
        assertEquals(101, map.getIntent().getIntExtra("carId", 0));
    }

    // ---- car toolbar

    @Test
    public void toolbarLeadsToEachScreen() {
        logIn();
        assertEquals("5", text(R.id.unreadNotificationsView));
        // Each button at an index goes with the screen at the same index. After each screen, back
        // must return to Main before the next button is tried.
        int[] buttons = {R.id.carsListButton, R.id.notificationListButton, R.id.mapButton, R.id.profileButton};
        Class<?>[] screens = {CarsListView_.class, NotificationsListView_.class, MapView_.class, ProfileView_.class};
        for (int i = 0; i < buttons.length; i++) {
            host.click(buttons[i]);
            // asSubclass lets the Class<?> entries be passed to waitFor as activity classes.
            host.waitFor(screens[i].asSubclass(android.app.Activity.class), 10000);
            host.current().onBackPressed();
            host.waitFor(MainView_.class, 10000);
        }
        host.click(R.id.mainButton);
        host.waitFor(MainView_.class, 10000);
    }

    // ---- ignition cut-off

    @Test
    public void ignitionCutOffAsksForThePinAndLocksTheCar() {
        logIn();
        host.click(R.id.buttonIgnitionCutOff);
        // The first dialog asks to confirm the change. Its right button leads on to a PIN dialog
        // whose editText takes the PIN.
        assertEquals("Czy na pewno chcesz zmienić stan blokady zapłonu?",
                ((TextView) dialog().findViewById(R.id.dialogDescription)).getText().toString());
        clickInDialog(R.id.buttonRight);
        ((TextView) dialog().findViewById(R.id.editText)).setText("1234");
        clickInDialog(R.id.buttonRight);
        // With the PIN 1234 the server marks car 101 as locked, and then the button's label shows
        // the lock.
        host.waitUntil("the server to lock the ignition", 15000,
                () -> host.servers.api().device(101).get("ignition_locked").getAsBoolean());
        host.waitUntil("the button to show the lock", 15000, () -> host.shows("Blokada zapłonu włączona"));
    }

    @Test
    public void aSavedPinUnlocksWithoutAskingAgain() {
        logIn();
        host.click(R.id.buttonIgnitionCutOff);
        clickInDialog(R.id.buttonRight);
        ((TextView) dialog().findViewById(R.id.editText)).setText("1234");
        ((android.widget.CheckBox) dialog().findViewById(R.id.checkBox)).setChecked(true);
        clickInDialog(R.id.buttonRight);
        host.waitUntil("the button to show the lock", 15000, () -> host.shows("Blokada zapłonu włączona"));

        host.click(R.id.buttonIgnitionCutOff);
        Dialog confirm = dialog();
        clickInDialog(R.id.buttonRight);
        // The dialog identity is unchanged after confirming, so no PIN dialog was opened. The kept
        // PIN is then used to unlock.
        assertTrue("no PIN dialog", ShadowDialog.getLatestDialog() == confirm);
        host.waitUntil("the server to unlock the ignition", 15000,
                () -> !host.servers.api().device(101).get("ignition_locked").getAsBoolean());
        host.waitUntil("the button to show the unlock", 15000, () -> host.shows("Blokada zapłonu wyłączona"));
    }

    @Test
    public void ignitionCutOffWithAWrongPinSaysSo() {
        logIn();
        host.click(R.id.buttonIgnitionCutOff);
        clickInDialog(R.id.buttonRight);
        ((TextView) dialog().findViewById(R.id.editText)).setText("9999");
        clickInDialog(R.id.buttonRight);
        host.waitUntil("the wrong-PIN snackbar", 15000, () -> host.shows("Nieprawidłowy PIN."));
        assertFalse(host.servers.api().device(101).get("ignition_locked").getAsBoolean());
        assertTrue(host.current().findViewById(R.id.buttonIgnitionCutOff).isClickable());
    }

    // ---- theft alarm, drive style, voltage gauge

    @Test
    public void theftAlarmSwitchesOffAndOnAgain() {
        logIn();
        // The theft alarm starts on. Each press of the button toggles its label and removes or
        // adds the alarm on the server.
        assertTrue(host.shows("Alarm włączony"));
        host.click(R.id.buttonAlarms);
        host.waitUntil("the alarm removed", 10000, () -> host.shows("Alarm wyłączony"));
        assertFalse(alarmSet("theft.ignition.0.101"));
        host.click(R.id.buttonAlarms);
        host.waitUntil("the alarm added", 10000, () -> host.shows("Alarm włączony"));
        assertTrue(alarmSet("theft.ignition.0.101"));
    }

    @Test
    public void driveStyleSwitchesToBusinessAndTheGaugeShowsTheVoltage() throws Exception {
        // Both settings are written before login, so Main reads them when it starts: drive-style
        // detection on the server and the voltage button's visibility in shared preferences.
        host.servers.api().account(LOGIN).getAsJsonObject("settings").addProperty("driving_style_detection", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE)
                .edit().putBoolean("carAssistantvoltageButtonVisibility", true).commit();
        logIn();
        host.click(R.id.buttonNextCar);
        host.waitUntil("the second car bound", 10000, () -> "12.1".equals(onPage("voltage")));
        assertEquals("Prywatny", text(R.id.textdriveType));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.gaugeCurrentVoltageView).getVisibility());
        Field gaugeValue = CustomGauge.class.getDeclaredField("value");
        gaugeValue.setAccessible(true);
        // The gauge's private value field holds the second car's voltage of 12.1.
        assertEquals(12.1, (Double) gaugeValue.get(host.current().findViewById(R.id.gaugeCurrentVoltage)), 1e-6);

        // The inspection days are read before switching, so the later check shows the drive-style
        // change left them unchanged.
        String inspectionDays = onPage("inspection");
        host.click(R.id.buttonDriveType);
        host.waitUntil("business drive", 10000, () -> "Służbowy".equals(text(R.id.textdriveType)));
        // Switching to business use stores private_usage as false under the second car's config
        // overlay on the server.
        assertFalse(host.servers.api().device(102).getAsJsonObject("config").getAsJsonObject("iodata_overlay")
                .getAsJsonObject("values").get("private_usage").getAsBoolean());
        host.pump(500); // the device_update push carries the dates back
        assertEquals(inspectionDays, onPage("inspection"));
    }

    // ---- temperatures

    @Test
    public void temperaturesPanelShowsTheSensorsAndOpensTheRange() {
        logIn();
        // Each of the four sensor panels shows its value from the first car with a degree sign and
        // one decimal place.
        assertEquals("4.5℃", text(R.id.temp1_value));
        assertEquals("-18.2℃", text(R.id.temp2_value));
        assertEquals("21.0℃", text(R.id.temp3_value));
        assertEquals("6.8℃", text(R.id.temp4_value));
        host.click(R.id.temperature3Panel);
        TemperatureRangeView_ range = host.waitFor(TemperatureRangeView_.class, 10000);
        // Tapping the third panel opens the range screen with termId 3.
        assertEquals(3, range.getIntent().getIntExtra("termId", 0));
    }

    @Test
    public void temperaturesPanelHidesWhenASensorIsMissing() {
        // Removing the fourth sensor's reading from the server before login should hide the whole
        // temperatures panel.
        host.servers.api().device(101).getAsJsonObject("iodata").remove("t4");
        logIn();
        host.waitUntil("the panel hidden", 10000,
                () -> host.current().findViewById(R.id.termometers_layout).getVisibility() == View.GONE);
    }

    // ---- offers

    @Test
    public void offersTabLeadsToTheOfferDetails() {
        logIn();
        // The offer title shown on Main comes from the server's offers. The same title shows again
        // on its details screen.
        assertTrue(host.shows("Przegląd klimatyzacji 20% taniej"));
        host.click(R.id.offerLayout);
        host.waitFor(OfferListView_.class, 10000);
        ListView list = host.current().findViewById(R.id.offers_list_view);
        host.waitUntil("the offer in the list", 10000, () -> list.getChildCount() == 1);
        // The row is opened by clicking its image, not through the list's item click.
        list.getChildAt(0).findViewById(R.id.offer_image).performClick();
        host.pump(50);
        host.waitFor(OfferDetailsView_.class, 10000);
        assertTrue(host.shows("Przegląd klimatyzacji 20% taniej"));
        host.click(R.id.offer_button_old);
        // The offer's button hands its web address to another app, which is the last external
        // intent.
        assertEquals("http://www.dealer.example/promocje/klimatyzacja",
                host.external.get(host.external.size() - 1).getDataString());
    }

    @Test
    public void aWebPageOfferIsListedBesideTheImageOffer() {
        // A webview offer with a URL and title is added on the server before login, so the list
        // then has two rows.
        com.google.gson.JsonObject page = new com.google.gson.JsonObject();
        page.addProperty("type", "webview");
        page.addProperty("url", "http://www.dealer.example/promocje/opony");
        page.addProperty("title", "Wymiana opon");
        host.servers.api().addDeal(5, page);
        logIn();
        host.click(R.id.offerLayout);
        host.waitFor(OfferListView_.class, 10000);
        ListView list = host.current().findViewById(R.id.offers_list_view);
        host.waitUntil("both offers in the list", 10000, () -> list.getChildCount() == 2);
    }

    // ---- pushes

    @Test
    public void pushedPositionMovesTheCarOnPagerAndMap() throws Exception {
        logIn();
        // A pushed position changes both the speed on the pager and the marker's position on the
        // map panel.
        host.servers.api().pushPosition(101, 52.4, 16.9, 77);
        host.waitUntil("the new speed", 10000, () -> "77".equals(onPage("speed")));
        host.waitUntil("the marker moved", 10000, () -> {
            try {
                // The marker must be the only one and sit at the pushed latitude of 52.4, within
                // 1e-6.
                return markers().size() == 1 && Math.abs(markers().get(0).getPosition().latitude - 52.4) < 1e-6;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void pushedNotificationRaisesTheUnreadCount() {
        logIn();
        assertEquals("5", text(R.id.unreadNotificationsView));
        // A new notification pushed for car 101 raises the unread count from 5 to 6.
        host.servers.api().addNotification(101, "alarm", "theft", "Alarm kradzieżowy", "Wykryto włączenie zapłonu.");
        host.waitUntil("six unread", 10000, () -> "6".equals(text(R.id.unreadNotificationsView)));
    }

    @Test
    public void pushedSharingUpdatesAddAndRemoveCars() {
        logIn();
        // Two cars give three pages, and each push that removes or adds a car changes the count by
        // one.
        assertEquals(3, pager().getAdapter().getCount());
        host.servers.api().unassignDevice(LOGIN, 102);
        host.waitUntil("one car left", 10000, () -> pager().getAdapter().getCount() == 2);
        host.servers.api().assignDevice(LOGIN, "06662703");
        // Sorted by name, the new car comes first and its page shows it.
        host.waitUntil("the new car", 10000, () -> pager().getAdapter().getCount() == 3 && host.shows("06662703"));
    }

    @Test
    public void socketReconnectsAfterTheServerDropsIt() {
        logIn();
        // After the server drops the connection, no socket is authenticated.
        host.servers.api().drop();
        host.pump(200);
        assertEquals(0, host.servers.api().authenticatedSockets());
        // Moves the main looper's clock forward by 16 seconds, so any task the app scheduled
        // within that time runs, such as a delayed reconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        host.waitUntil("the socket again", 15000, () -> host.servers.api().authenticatedSockets() == 1);
        // A push sent after the reconnect must reach the page, which shows the socket carries data
        // again.
        host.servers.api().pushPosition(101, 52.3, 21.1, 55);
        host.waitUntil("a push over the new socket", 10000, () -> "55".equals(onPage("speed")));
    }
}
