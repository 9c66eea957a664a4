/*
 * Drives the app through its car screens (full map, cars list, add car, car details, edit car,
 * speed limit, voltage, communication timeout and temperature range) from login, and checks both
 * what each screen shows and what the server keeps afterwards. Every test logs in through the
 * shared AppHost and moves between activities with its click, type and waitFor calls. The private
 * helpers find views by text, tap rows of dialogs or lists, hold a touch, and read server state
 * through the account JSON. Map objects are reached by reflection on private fields.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.addCar.AddCarView_;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;
import biz.velvador.dotsenscar.ui.carsListActivity.CarsListView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.maps.MapView_;

/** Map, cars list, add car, car details, edit car and alarm settings, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    /**
     * A new AppHost is made for each test, because JUnit builds a fresh instance per test method.
     * It must be started before any test step and stopped afterwards, so no test sees another's
     * activities or server state.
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

    /** Taps the car's page in the Main pager (the page with its registration). */
    private void openCarDetails(String registration) {
        // The pager holds views only for the pages it has attached, so the wanted car's page must
        // be among them when this runs.
        ViewGroup pager = host.current().findViewById(R.id.mainViewPager);
        // Each child is checked for a view showing the registration anywhere inside it, and a
        // matching page is clicked, which should open that car's details.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppHost.withText(pager.getChildAt(i), registration) != null) {
                pager.getChildAt(i).performClick();
            }
        }
        // The click starts an activity, so the method returns only once the details screen is
        // current, or fails after the timeout.
        host.waitFor(CarDetailsView_.class, 10000);
    }

    /** Taps a row of the latest dialog by its text. */
    private void tapInDialog(String text) {
        // Only the most recently shown dialog is searched, so the menu or picker must already be
        // open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = AppHost.withText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            // The error lists every text in the dialog in depth-first order, which shows what the
            // screen offered instead.
            throw new AssertionError("no " + text + " in dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        View row = view;
        // Climbs from the matched text to the view that should receive the tap. It stops at the
        // first ancestor that has a click listener, at a direct child of a list, or at the top of
        // the hierarchy.
        while (!(row.getParent() instanceof android.widget.AdapterView) && row.getParent() instanceof View && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // A row inside an AdapterView answers through the list's item-click listener, which
        // performClick on the row would not call. Such rows are tapped through performItemClick at
        // their adapter position.
        if (row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        // Lets queued main-thread work run, such as dismissing the dialog or starting the next
        // screen, before the caller looks again.
        host.pump(100);
    }

    /**
     * Collects the text of every TextView under the root, parent before children and children in
     * index order. The error message uses it, and so does the photo test, which picks a picker row
     * by its index.
     */
    private static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private com.google.gson.JsonObject account() {
        // Reads the server's JSON for the logged-in account, whose devices and user alarms the
        // tests check after each action.
        return host.servers.api().account("+48500100200");
    }

    private boolean hasUserAlarm(String id) {
        // Searches the whole serialized alarm object for the id in double quotes. Because of the
        // quotes, "limit.90.101" does not match inside a longer id such as "limit.90.1011".
        return account().getAsJsonObject("user_alarms").toString().contains("\"" + id + "\"");
    }

    /** Holds the finger on the view for that long, then lifts it. */
    private void hold(View view, long millis) {
        // The down and up events share one down time, so the view treats them as a single gesture
        // lasting millis milliseconds.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Pumping while the finger is down lets any delayed or repeating handlers the view posts
        // on a long press run before the release.
        host.pump(millis);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + millis, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        host.pump(100);
    }

    private String text(int id) {
        // Reads the text of a TextView on the current activity, which fails with a cast error if
        // the id names another kind of view.
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    private void openCarTab(String tab) {
        // Tabs are picked by their visible label, and the pause lets the tab's content bind before
        // its switches are touched.
        host.clickText(tab);
        host.pump(200);
    }

    // ---- full map

    @Test
    public void fullMapShowsCarsUserPositionAndLeadsOn() throws Exception {
        // The location permission is granted before Main opens, so the map screen can show the
        // user's own position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Registers a package under the maps app's name, so the package manager reports that app
        // as installed when the map screen checks for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mapsApp());
        host.logInToMain();
        host.click(R.id.mapButton);
        host.waitFor(MapView_.class, 10000);
        // The map screen is ready once the first car's name is shown, and only then are its map
        // and markers read.
        host.waitUntil("the car's name", 5000, () -> host.shows("Skoda Octavia"));
        com.google.android.gms.maps.GoogleMap map = map();
        host.click(R.id.showAll);
        // After the show-all button the map keeps two markers, one for each of the account's two
        // cars.
        assertEquals(2, markers(map).size());
        // Resetting the zoom moves the camera to the car's position at zoom 13, and the latitude
        // is compared within 1e-6.
        host.click(R.id.map_reset_zoom);
        assertEquals(52.2297, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(52.0);
        here.setLongitude(21.0);
        here.setTime(System.currentTimeMillis());
        // Feeds a GPS fix to the location manager, which should reach the map as the user's
        // position.
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        host.pump(100);
        // The user's marker is found by its latitude of 52.0, which differs from the car's
        // latitude of 52.2297.
        assertTrue(markers(map).stream().anyMatch(m -> m.getPosition().latitude == 52.0));
        host.click(R.id.map_navigate);
        // Navigation hands an intent to another app, and its URI ends with the car's coordinates
        // as the destination address.
        assertTrue(host.external.get(host.external.size() - 1).getData().toString().endsWith("daddr=52.2297,21.0122"));
        host.click(R.id.back);
        host.waitFor(MainView_.class, 5000);
    }

    /**
     * Builds the smallest PackageInfo that installPackage accepts, with matching package names on
     * the package and on its application info.
     */
    private static android.content.pm.PackageInfo mapsApp() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.google.android.apps.maps";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        return info;
    }

    private static com.google.android.gms.maps.GoogleMap map() throws Exception {
        // The map is kept in a static field of the map view model, so field.get(null) reads it
        // without an instance.
        java.lang.reflect.Field field = biz.velvador.dotsenscar.ui.maps.viewModels.CarAssistantMapViewModel.class.getDeclaredField("myMap");
        field.setAccessible(true);
        return (com.google.android.gms.maps.GoogleMap) field.get(null);
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<com.google.android.gms.maps.model.Marker> markers(com.google.android.gms.maps.GoogleMap map) throws Exception {
        // Reads the map's private list of added markers, so the test can count them and read their
        // positions.
        java.lang.reflect.Field field = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        return (java.util.List<com.google.android.gms.maps.model.Marker>) field.get(map);
    }

    // ---- cars list

    @Test
    public void carsListSortsAndATapOpensMain() {
        // Relies on the account's two cars, whose sorted names and registrations put them in
        // opposite orders.
        host.logInToMain();
        host.click(R.id.carsListButton);
        host.waitFor(CarsListView_.class, 10000);
        host.waitUntil("both cars", 5000, () -> host.shows("Toyota Yaris"));
        assertTrue(host.shows("Umowa wygasła"));
        // The texts come in screen order, so comparing indexes checks the default sort, which goes
        // by car name.
        java.util.List<String> byName = AppHost.texts(host.current());
        assertTrue(byName.indexOf("Skoda Octavia") < byName.indexOf("Toyota Yaris"));
        host.click(R.id.car_list_order_car);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sort options appear in a popup window, not a dialog, so the popup is reached through
        // the application shadow.
        View registration = AppHost.withText(popup.getContentView(), "Numer rejestracyjny");
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) findList(popup.getContentView());
        int position = list.getPositionForView(registration);
        // The option row is tapped through the list's item click, as in tapInDialog, so the sort
        // listener runs.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        host.pump(200);
        java.util.List<String> byRegistration = AppHost.texts(host.current());
        // By registration the second car now comes first, which reverses the order checked by
        // name.
        assertTrue(byRegistration.indexOf("KR 6789A") < byRegistration.indexOf("WA 12345"));
        android.widget.ListView cars = host.current().findViewById(R.id.cars_list_view);
        // Row 0 is the car sorted first by registration, and tapping it should make Main show that
        // car.
        cars.performItemClick(cars.getChildAt(0), 0, 0);
        host.pump(100);
        host.waitFor(MainView_.class, 5000);
        // The tapped car's id, 102, is stored as the last watched car in shared preferences, and
        // Main reads it from there.
        assertEquals(102, RuntimeEnvironment.getApplication().getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0)
                .getInt("carAssistantlastWatchedCarId", 0));
    }

    /**
     * Searches depth-first and returns the first AdapterView found, or null when the tree has
     * none.
     */
    private static View findList(View root) {
        if (root instanceof android.widget.AdapterView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- add car

    private void openAddCar() {
        // Add car is reached through the cars list, so every add-car test starts from a logged-in
        // Main.
        host.logInToMain();
        host.click(R.id.carsListButton);
        host.waitFor(CarsListView_.class, 10000);
        host.click(R.id.car_list_add_car);
        host.waitFor(AddCarView_.class, 10000);
    }

    @Test
    public void addCarBySerialNumberThenFillData() {
        openAddCar();
        // A serial that the server knows and no account owns is added as device 301. The server
        // also stores a voltage user alarm whose id ends with that device id.
        host.type(R.id.add_car_imei, "06662703");
        host.click(R.id.add_car_button);
        host.waitFor(biz.velvador.dotsenscar.ui.addCarSuccess.AddCarSuccessView_.class, 10000);
        host.waitUntil("the voltage alarm on the server", 5000, () -> hasUserAlarm("base.voltage.11800.301"));
        // The account's device list should contain the new device id 301 as a number.
        assertTrue(account().getAsJsonArray("devices").contains(new com.google.gson.JsonPrimitive(301)));
        host.click(R.id.buttonFillData);
        host.waitFor(biz.velvador.dotsenscar.ui.editCar.EditCarView_.class, 5000);
    }

    @Test
    public void addCarLaterGoesToMainWithTheNewCar() {
        openAddCar();
        // A second free serial, so this test does not depend on the one used by the fill-data
        // test.
        host.type(R.id.add_car_imei, "06662704");
        host.click(R.id.add_car_button);
        host.waitFor(biz.velvador.dotsenscar.ui.addCarSuccess.AddCarSuccessView_.class, 10000);
        host.click(R.id.buttonLater);
        host.waitFor(MainView_.class, 5000);
        // The pager has one page more than the account has cars, as the Main tests also show with
        // two cars and three pages. Three cars therefore give four pages.
        host.waitUntil("the new car's page on Main", 5000, () -> ((androidx.viewpager.widget.ViewPager) host.current()
                .findViewById(R.id.mainViewPager)).getAdapter().getCount() == 4);
        assertEquals(3, account().getAsJsonArray("devices").size());
    }

    @Test
    public void addCarMistakesAreReported() {
        openAddCar();
        // Three bad inputs in turn: an unknown serial, a serial owned by another account, and an
        // empty field. Each should leave the user on this screen.
        host.type(R.id.add_car_imei, "12345678");
        host.click(R.id.add_car_button);
        host.waitUntil("unknown serial", 5000, () -> host.shows("Nie znaleziono urządzenia o tym numerze."));
        host.type(R.id.add_car_imei, "06662799");
        host.click(R.id.add_car_button);
        host.waitUntil("serial of another account", 5000, () -> host.shows("To urządzenie jest już przypisane do innego konta."));
        host.type(R.id.add_car_imei, "");
        host.click(R.id.add_car_button);
        host.pump(1000);
        // With an empty field no error text is waited for, so after a one-second pump the test
        // only checks that no other screen opened.
        assertTrue(host.current() instanceof AddCarView_);
        // None of the attempts may add a device, so the account keeps its two cars.
        assertEquals(2, account().getAsJsonArray("devices").size());
    }

    // ---- car details

    @Test
    public void carDetailsShowsTheCarAndBuysAContract() {
        host.logInToMain();
        openCarDetails("WA 12345");
        // The details screen fills its car tab after loading, and the VIN showing marks that load
        // as done.
        host.waitUntil("the car tab", 5000, () -> host.shows("TMBJJ7NE8J0123456"));
        assertTrue(host.shows("Auto Serwis Kowalczyk sp. z o.o."));
        host.click(R.id.buyContractButton);
        host.waitFor(biz.velvador.dotsenscar.ui.payments.PaymentsView_.class, 10000);
        // Buying a contract starts the payments screen with the price passed as a string extra.
        assertEquals("199.00", host.current().getIntent().getStringExtra("price"));
    }

    @Test
    public void carDetailsChangesThePhoto() throws Exception {
        host.logInToMain();
        openCarDetails("WA 12345");
        // The options button opens a menu dialog whose rows are picked by their labels.
        host.click(R.id.options);
        tapInDialog("Zmień zdjęcie");
        Dialog pick = ShadowDialog.getLatestDialog();
        // The photo source dialog is then the latest one, and its third text in depth-first order
        // is tapped.
        tapInDialog(texts(pick.getWindow().getDecorView()).get(2));
        // Writes an 8 by 8 JPEG into the cache directory to serve as the picked image.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "car.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The last external intent is the picker request, and answering it with RESULT_OK and the
        // file's URI returns to the details screen as if a photo had been chosen.
        android.content.Intent request = host.external.get(host.external.size() - 1);
        shadowOf(host.current()).receiveResult(request, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // The upload is done once the server's image field for car 101 holds an http URL. The file
        // server should then hold exactly one file.
        host.waitUntil("the photo on the car", 10000, () -> host.servers.api().device(101).getAsJsonObject("info")
                .getAsJsonObject("dotsens").get("image").getAsString().startsWith("http"));
        assertEquals(1, host.servers.files().fileCount());
    }

    @Test
    public void carDetailsDeletesTheCar() {
        host.logInToMain();
        // The second car is deleted, which leaves the first one in the account.
        openCarDetails("KR 6789A");
        host.click(R.id.options);
        tapInDialog("Usuń samochód");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.buttonRight)).performClick();
        // Deleting takes two confirmations in a row. Each later dialog is found again as the
        // latest one.
        host.pump(100);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.buttonRight)).performClick();
        // Removal happens on the server first, leaving one device. Then an AlertDialog reports it,
        // and its positive button leads back to Main.
        host.waitUntil("the car gone from the server", 10000, () -> account().getAsJsonArray("devices").size() == 1);
        host.waitUntil("the car-removed dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.waitFor(MainView_.class, 10000);
        host.waitUntil("Main without the car", 5000, () -> !host.shows("KR 6789A"));
    }

    @Test
    public void inspectionDaysAlarmIsSetForAFrequencyStoredWithItsUnit() {
        // Sets the inspection frequency on the server as a string with a unit before login, so the
        // app reads it in that form.
        host.servers.api().device(101).getAsJsonObject("info").getAsJsonObject("dotsens").addProperty("diagFreq", "12 months");
        host.logInToMain();
        openCarDetails("WA 12345");
        openCarTab("Alarmy");
        // Turning the switch on should store inspection alarms on the server, matched by the text
        // "time.inspection" anywhere in the user alarms.
        host.touch(host.current().findViewById(R.id.switch_periodic_inspection_date));
        host.waitUntil("the inspection alarms on the server", 5000, () -> account().getAsJsonObject("user_alarms").toString().contains("time.inspection"));
    }

    // ---- edit car

    /** Opens Edit car from the car's details; returns the inspection days the details showed. */
    private String openEditCar() {
        // Opens the first car's details and waits for its inspection days. That value is kept so
        // the editing tests can check it is unchanged after saving.
        host.logInToMain();
        openCarDetails("WA 12345");
        host.waitUntil("the inspection days", 5000, () -> !inspectionDays().isEmpty());
        String inspectionDays = inspectionDays();
        host.click(R.id.options);
        tapInDialog("Edytuj dane");
        host.waitFor(biz.velvador.dotsenscar.ui.editCar.EditCarView_.class, 5000);
        // Gives the edit pages time to bind their current values before fields are typed over.
        host.pump(300);
        return inspectionDays;
    }

    private String inspectionDays() {
        return ((TextView) host.current().findViewById(R.id.car_details_inspection_datee_days_left)).getText().toString();
    }

    @Test
    public void editCarSavesThreePagesAndDetailsShowThem() {
        String inspectionDays = openEditCar();
        // Editing spans three pages, each advanced by the next button. The last press saves and
        // returns to the details screen.
        host.type(R.id.registrationTextInput, "WA 99999");
        host.click(R.id.btnNext);
        host.type(R.id.mileageTextInput, "90000");
        // Formats a date 30 days from now in the default time zone, as the field expects it.
        String policyDay = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(System.currentTimeMillis() + 30 * 86400000L));
        host.type(R.id.PolicyDateTExtInput, policyDay);
        host.click(R.id.btnNext);
        host.type(R.id.userCarName, "Skoda Kombi");
        host.click(R.id.btnNext);
        host.waitFor(CarDetailsView_.class, 10000);
        host.waitUntil("the new data", 5000, () -> host.shows("WA 99999") && host.shows("Skoda Kombi"));
        // Relaunching drops the app's in-memory copy, so the checks that follow read the car as
        // the server returned it.
        host.relaunch(); // the car as the server keeps it
        host.waitFor(MainView_.class, 30000);
        host.waitUntil("the car again", 20000, () -> host.shows("WA 99999"));
        openCarDetails("WA 99999");
        host.waitUntil("the inspection days", 5000, () -> !inspectionDays().isEmpty());
        // Counts whole UTC days from today to the policy date, plus one. For example, in UTC, if
        // today is day N then the policy date is day N+30, so the label should read "(31 dni)".
        // The extra millisecond keeps the time just past midnight.
        long policyDays = 1 + java.sql.Timestamp.valueOf(policyDay + " 00:00:00.001").getTime() / 86400000L - System.currentTimeMillis() / 86400000L;
        // Saving the edit must not change the inspection days that the details showed before.
        assertEquals(inspectionDays, inspectionDays());
        assertEquals("(" + policyDays + " dni)", ((TextView) host.current().findViewById(R.id.car_details_pol_date_days_left)).getText().toString());
        // The server's copy of car 101 keeps the new name and, inside its info object, the new
        // registration.
        com.google.gson.JsonObject car = host.servers.api().device(101);
        assertEquals("Skoda Kombi", car.get("name").getAsString());
        assertEquals("WA 99999", car.getAsJsonObject("info").getAsJsonObject("dotsens").get("registration").getAsString());
    }

    @Test
    public void editCarRejectsLastInspectionMileageAboveCurrent() {
        openEditCar();
        // Recreating the activity checks that the pages and their fields survive the saved-state
        // round trip before anything is typed.
        host.recreate(); // a rotation: the pages come back from the saved state
        host.click(R.id.btnNext);
        // A last-inspection mileage of 95, above the current 90, must be refused with a snackbar.
        // The server's total_trips_length stays at 85420, so nothing was saved.
        host.type(R.id.mileageTextInput, "90");
        host.type(R.id.lastInspectionMileageTextInput, "95");
        host.click(R.id.btnNext);
        host.waitUntil("the mileage snackbar", 5000, () -> host.shows("Przebieg przy ostatnim przeglądzie jest większy niż obecny."));
        assertEquals(85420, host.servers.api().device(101).getAsJsonObject("info").get("total_trips_length").getAsInt());
    }

    // ---- speed limit

    @Test
    public void speedLimitReplacesTheLimitAlarm() {
        host.logInToMain();
        host.click(R.id.buttonSpeedLimit);
        host.waitFor(biz.velvador.dotsenscar.ui.limit.LimitView_.class, 5000);
        // A limit of 30 is refused, and the existing limit alarm of 90 for car 101 must still be
        // there.
        host.type(R.id.limit_value_edit_text, "30");
        host.click(R.id.save_limit_alarm_settings);
        host.waitUntil("the too-low snackbar", 5000, () -> host.shows("Nieprawidłowa wartość."));
        assertTrue(hasUserAlarm("limit.90.101"));
        // held plus: an empty field is left to the tap on release, and the value stops at 200
        host.type(R.id.limit_value_edit_text, "");
        // Holding the plus button for 700 ms on an empty field leaves it to the tap on release, so
        // the field is not left empty after the hold.
        hold(host.current().findViewById(R.id.btn_plus), 700);
        host.type(R.id.limit_value_edit_text, "198");
        // A hold of 1500 ms from 198 would pass 200 if nothing stopped it, so reading exactly
        // "200" shows the upper bound holds.
        hold(host.current().findViewById(R.id.btn_plus), 1500);
        assertEquals("200", text(R.id.limit_value_edit_text));
        // Saving 130 replaces the alarm: the new id appears and the old one is gone.
        host.type(R.id.limit_value_edit_text, "130");
        host.click(R.id.save_limit_alarm_settings);
        host.waitUntil("the new limit on the server", 5000, () -> hasUserAlarm("limit.130.101") && !hasUserAlarm("limit.90.101"));
        host.waitFor(MainView_.class, 5000);
    }

    // ---- voltage alarm

    @Test
    public void voltageAlarmIsUpdatedOnTheServer() {
        host.logInToMain();
        host.click(R.id.gaugeCurrentVoltageView);
        host.waitFor(biz.velvador.dotsenscar.ui.voltageAlarmSettings.VoltageAlarmSettingsView_.class, 5000);
        // A value of 2 is refused with the same invalid-value snackbar, and the screen stays open.
        host.type(R.id.voltage_value_edit_text, "2");
        host.click(R.id.save_voltage_alarm_settings);
        host.waitUntil("the out-of-range snackbar", 5000, () -> host.shows("Nieprawidłowa wartość."));
        // an empty field under a held plus, then a lone "." saved: refused and reset to 4.0
        host.type(R.id.voltage_value_edit_text, "");
        hold(host.current().findViewById(R.id.btn_plus), 700);
        host.type(R.id.voltage_value_edit_text, ".");
        host.click(R.id.save_voltage_alarm_settings);
        assertEquals("4.0", text(R.id.voltage_value_edit_text));
        // A valid 12.5 is saved, the screen closes to Main, and the server's user alarms contain
        // that value as a JSON number.
        host.type(R.id.voltage_value_edit_text, "12.5");
        host.click(R.id.save_voltage_alarm_settings);
        host.waitFor(MainView_.class, 10000);
        assertTrue(account().getAsJsonObject("user_alarms").toString().contains("\"value\":12.5"));
    }

    // ---- communication timeout

    @Test
    public void communicationTimeoutIsSetFromTheAlarmsTab() {
        host.logInToMain();
        openCarDetails("WA 12345");
        openCarTab("Alarmy");
        // The first touch turns the switch off, and the server stores a timeout of 0 for car 101.
        host.touch(host.current().findViewById(R.id.switch_communication_timeout));
        host.waitUntil("the timeout cleared", 5000, () -> host.servers.api().device(101).getAsJsonObject("config").get("communication_timeout").getAsInt() == 0);
        host.pump(300);
        // Turning it back on opens the timeout settings screen instead of saving a value at once.
        host.touch(host.current().findViewById(R.id.switch_communication_timeout));
        host.waitFor(biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.CommunicationTimeoutAlarmSettingsView_.class, 5000);
        // Saving 30 does not close the screen: the field is then reset to 35.
        host.type(R.id.timeout_value_edit_text, "30");
        host.click(R.id.save_timeout_alarm_settings);
        host.pump(200);
        assertEquals("35", ((TextView) host.current().findViewById(R.id.timeout_value_edit_text)).getText().toString());
        host.type(R.id.timeout_value_edit_text, "");
        // With the field empty, one tap on plus gives 36.
        host.touch(host.current().findViewById(R.id.btn_plus));
        assertEquals("36", text(R.id.timeout_value_edit_text));
        host.type(R.id.timeout_value_edit_text, "40");
        // Saving 40 returns to the details screen, and the server stores 2400, which is 60 times
        // the entered value.
        host.click(R.id.save_timeout_alarm_settings);
        host.waitFor(CarDetailsView_.class, 10000);
        assertEquals(2400, host.servers.api().device(101).getAsJsonObject("config").get("communication_timeout").getAsInt());
    }

    // ---- temperature range

    @Test
    public void temperatureRangeReplacesTheAlarm() {
        host.logInToMain();
        host.click(R.id.temperature1Panel);
        host.waitFor(biz.velvador.dotsenscar.ui.temperatureRange.TemperatureRangeView_.class, 5000);
        ((android.widget.Spinner) host.current().findViewById(R.id.spinnerTemperature)).setSelection(4);
        host.pump(100);
        // A range whose lower end is above its upper end is refused with a snackbar.
        host.type(R.id.fromValueEditText, "10");
        host.type(R.id.toValueEditText, "5");
        host.click(R.id.ok_button);
        host.waitUntil("the wrong-range snackbar", 5000, () -> host.shows("Nieprawidłowy zakres temperatur."));
        // A valid range from 2 to 8 adds the first sensor's alarm for car 101 on the server, then
        // the screen closes to Main.
        host.type(R.id.fromValueEditText, "2");
        host.type(R.id.toValueEditText, "8");
        host.click(R.id.ok_button);
        host.waitUntil("the temperature alarm on the server", 5000, () -> hasUserAlarm("base.temp1.101"));
        host.waitFor(MainView_.class, 5000);
    }
}
