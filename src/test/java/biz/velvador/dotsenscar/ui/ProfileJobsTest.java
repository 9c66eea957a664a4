/*
 * Covers the profile area under Robolectric with Polish locale qualifiers: each test logs in
 * through AppHost, opens the profile or a screen reached from it, acts on it and checks both the
 * shown texts and the state under host.servers (account, devices, stored files and payment pages).
 * Dialog helpers act on the latest dialog through ShadowDialog, and intents meant for other apps
 * are read from host.external. Tests that feed in invalid input also check that the server value
 * is left as it was.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.about.AboutView_;
import biz.velvador.dotsenscar.ui.appOptions.AppOptionsView_;
import biz.velvador.dotsenscar.ui.appSystemConfig.AppSystemConfigView_;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;
import biz.velvador.dotsenscar.ui.changePassword.ChangePasswordView_;
import biz.velvador.dotsenscar.ui.editContacts.EditContactsView_;
import biz.velvador.dotsenscar.ui.editUserProfile.EditProfileView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.payments.PaymentsView_;
import biz.velvador.dotsenscar.ui.payments.ignitionCutOff.PaymentsIgnitionCutOffView_;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;
import biz.velvador.dotsenscar.ui.tutorial.TutorialView_;
import standin.ApiState;

/** The profile and what it opens, driven from the launcher against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl-rPL") // a Polish phone: the dial fields start with +48
public class ProfileJobsTest {

    /**
     * A new AppHost for each test method, because JUnit 4 creates a fresh instance of the class
     * per test.
     */
    private final AppHost host = new AppHost();

    @Before
    public void start() {
        // Each test starts and stops its own host, so server changes made in one test are not
        // expected in another.
        host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    private ProfileView_ openProfile() {
        host.logInToMain();
        host.click(R.id.profileButton);
        // waitFor returns the activity it waited for, typed as ProfileView_.
        return host.waitFor(ProfileView_.class, 10000);
    }

    private JsonObject account() {
        // Read again on every call, so assertions and waits always see the current server account.
        return host.servers.api().account("500100200");
    }

    /** The latest dialog's list: clicks the row at that position as a user would. */
    private void pickOption(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.optionsList);
        // Clicks the row at that position of the latest dialog's option list; the short pump lets
        // the click's work run before the test goes on.
        shadowOf(list).performItemClick(position);
        host.pump(100);
    }

    @Test
    public void changePhotoUploadsItAndStoresItsUrl() throws Exception {
        openProfile();
        assertTrue(host.shows("Jan Kowalski"));
        assertTrue(host.shows("jan.kowalski@example.com"));
        assertTrue(host.shows("+48500100200"));
        host.click(R.id.userProfilePhoto);
        // Option 1 leads to a content picker, as the GET_CONTENT check below confirms.
        pickOption(1);
        // The last intent recorded in host.external is the one just sent to another app.
        Intent picker = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        // A four-byte file in the app's cache stands as the picked photo.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Hands the file's Uri back to the profile as if the picker had returned it, which starts
        // the upload.
        shadowOf(host.current()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The account's image must become a URL on the files server, and the files server must
        // hold exactly one file.
        host.waitUntil("the photo's URL on the account", 15000,
                () -> ApiState.text(host.servers.api().account("500100200"), "image").startsWith("http://files.example:8080/"));
        assertEquals(1, host.servers.files().fileCount());
    }

    private EditProfileView_ openEditProfile() {
        openProfile();
        host.clickText("Edytuj profil");
        EditProfileView_ edit = host.waitFor(EditProfileView_.class, 10000);
        // The form fills in after the screen opens, so the test waits for the first name before
        // typing over it.
        host.waitUntil("the name filled in", 10000, () -> host.shows("Jan"));
        return edit;
    }

    @Test
    public void editProfileSavesAndProfileShowsTheNewName() {
        RuntimeEnvironment.getApplication().getSharedPreferences("carAssistantfirstLoginKey", Context.MODE_PRIVATE)
                .edit().putBoolean("carAssistantfirstLoginKey", false).commit(); // the tutorial was seen
        openEditProfile();
        host.type(R.id.userNameEditText, "Janusz");
        host.click(R.id.saveProfile);
        host.waitUntil("the profile with the new name", 15000,
                () -> host.current() instanceof ProfileView_ && host.shows("Janusz Kowalski"));
        assertEquals("Janusz", ApiState.text(account(), "first_name"));
        assertTrue(host.shows("Dane profilu zostały zapisane."));
    }

    @Test
    public void editProfileRejectsAShortPhoneAndABadEmail() {
        openEditProfile();
        // Three digits are refused before any request is made for them.
        host.type(R.id.userPhoneEditText, "123");
        host.click(R.id.saveProfile);
        host.waitUntil("the short-phone notice", 5000, () -> host.shows("Numer telefonu jest za krótki."));
        // A valid phone is restored so that the next refusal comes from the email alone.
        host.type(R.id.userPhoneEditText, "500100200");
        host.type(R.id.userEmailEditText, "jan.kowalski-at-example");
        host.click(R.id.saveProfile);
        host.waitUntil("the bad-email notice", 15000, () -> host.shows("Nieprawidłowy adres e-mail."));
        assertTrue(host.current() instanceof EditProfileView_);
        // After both refusals the screen stays open and the server keeps the old email.
        assertEquals("jan.kowalski@example.com", ApiState.text(account(), "email"));
    }

    private ChangePasswordView_ openChangePassword() {
        openEditProfile();
        host.click(R.id.profile_change_password);
        return host.waitFor(ChangePasswordView_.class, 10000);
    }

    private void changePassword(String old, String fresh, String again) {
        // Fills in the old password, the new one and its repeat, then submits.
        host.type(R.id.oldPassword, old);
        host.type(R.id.newPassword, fresh);
        host.type(R.id.newPasswordConfirm, again);
        host.click(R.id.submitPasswordChangeButton);
    }

    @Test
    public void changePasswordThenTheNewOneLogsIn() {
        openChangePassword();
        changePassword("Haslo123", "Nowe1234", "Nowe1234");
        host.waitFor(ProfileView_.class, 15000);
        // The server account stores the new password.
        assertEquals("Nowe1234", ApiState.text(account(), "password"));
        host.clickText("Wyloguj");
        host.waitFor(LoginView_.class, 15000);
        // Logging out and back in with the new password must reach Main.
        host.logIn("+48", "500100200", "Nowe1234");
        host.waitFor(MainView_.class, 30000);
    }

    @Test
    public void changePasswordRefusesWrongOldDifferentOrShortNewOnes() {
        openChangePassword();
        // The refusals come in order: new passwords that differ, then a four-character "Nowe",
        // then a wrong old password.
        changePassword("Haslo123", "Nowe1234", "Inne1234");
        host.waitUntil("the passwords-differ notice", 5000, () -> host.shows("Nowe hasła nie są takie same."));
        changePassword("Haslo123", "Nowe", "Nowe");
        host.waitUntil("the too-short notice", 5000, () -> host.shows("Hasło jest za krótkie."));
        changePassword("Zle-haslo", "Nowe1234", "Nowe1234");
        host.waitUntil("the wrong-old-password notice", 15000, () -> host.shows("Obecne hasło jest nieprawidłowe."));
        assertTrue(host.current() instanceof ChangePasswordView_);
        // None of the three attempts changes the stored password.
        assertEquals("Haslo123", ApiState.text(account(), "password"));
    }

    @Test
    public void alarmContactsAreSavedAndProfileComesBack() {
        openProfile();
        host.clickText("Osoby powiadamiane");
        host.waitFor(EditContactsView_.class, 10000);
        // Only the local number is typed; the +48 prefix comes from the Polish locale.
        host.type(R.id.personThreePhone, "600700800");
        host.type(R.id.personThreeEmail, "ola@example.com");
        host.click(R.id.submit_button);
        host.waitFor(ProfileView_.class, 15000);
        String contacts = account().getAsJsonObject("settings").get("alarm_contacts").toString();
        // The saved contact holds the number with the prefix added, "+48600700800", plus the
        // email; the contacts JSON is passed as the failure message.
        assertTrue(contacts, contacts.contains("+48600700800") && contacts.contains("ola@example.com"));
    }

    @Test
    public void alarmContactsRefuseABadEmail() {
        openProfile();
        host.clickText("Osoby powiadamiane");
        host.waitFor(EditContactsView_.class, 10000);
        host.type(R.id.personThreeEmail, "ola-at-example");
        host.click(R.id.submit_button);
        // No wait condition is used here, so a short pump has to give the refusal time to show.
        host.pump(300);
        assertTrue(host.current() instanceof EditContactsView_);
        // The message just has to mention e-mail; the screen's texts become the failure message.
        assertTrue(AppHost.texts(host.current()).toString(), host.shows("e-mail"));
        // The server still has its two seeded contacts, so nothing was saved.
        assertEquals(2, account().getAsJsonObject("settings").getAsJsonArray("alarm_contacts").size());
    }

    /**
     * Sets the text directly on a field of the most recent dialog, without any key events.
     */
    private void typeInDialog(int id, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    private void clickInDialog(int id) {
        // Clicks a view in the latest dialog, then pumps so its handler can run.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        host.pump(100);
    }

    @Test
    public void ignitionPinIsChangedWithThePassword() {
        openProfile();
        host.clickText("PIN");
        // Option 0 opens the change dialog: account password, then the new PIN twice.
        pickOption(0);
        typeInDialog(R.id.editText, "Haslo123");
        typeInDialog(R.id.editText2, "4321");
        typeInDialog(R.id.editText3, "4321");
        clickInDialog(R.id.buttonRight);
        host.waitUntil("the PIN-changed notice", 15000, () -> host.shows("PIN został zmieniony."));
        // The server account stores the new PIN.
        assertEquals("4321", ApiState.text(account(), "pin"));
    }

    @Test
    public void ignitionPinRefusesAWrongPasswordAndForgetsTheSavedOne() {
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("carAssistantPin", Context.MODE_PRIVATE);
        // Stores a PIN locally first, so the test can check that it is removed later.
        saved.edit().putString("carAssistantPin", "1234").commit();
        openProfile();
        host.clickText("PIN");
        pickOption(0);
        typeInDialog(R.id.editText, "Zle-haslo");
        typeInDialog(R.id.editText2, "4321");
        typeInDialog(R.id.editText3, "4321");
        clickInDialog(R.id.buttonRight);
        host.waitUntil("the wrong-password notice", 15000, () -> host.shows("Nieprawidłowe hasło."));
        // A wrong password leaves the server PIN at 1234.
        assertEquals("1234", ApiState.text(account(), "pin"));
        host.clickText("PIN");
        // Option 1 with its confirm button clears the locally saved PIN.
        pickOption(1);
        clickInDialog(R.id.buttonRight);
        assertFalse(saved.contains("carAssistantPin"));
    }

    private void openAppOptions() {
        openProfile();
        host.clickText("Ustawienia aplikacji");
        host.waitFor(AppOptionsView_.class, 10000);
    }

    @Test
    public void appOptionsAreKeptAndAppliedOnMain() {
        openAppOptions();
        host.click(R.id.switch_alarm);
        // Toggles the alarm and distance-unit switches; their effect is checked on Main at the
        // end.
        host.click(R.id.switch_kilometers_type);
        View driveStyle = host.current().findViewById(R.id.switch_drive_type);
        // touch rather than click, because the drive-style switch reacts to touch events.
        host.touch(driveStyle);
        host.waitUntil("drive-style detection on the server", 15000,
                () -> account().getAsJsonObject("settings").get("driving_style_detection").getAsBoolean());
        // The switch must end up checked once the server confirms the setting.
        host.waitUntil("the switch following the server", 5000, () -> ((Switch) host.current().findViewById(R.id.switch_drive_type)).isChecked());
        host.click(R.id.switch_alarm_limit);
        host.touch(driveStyle); // drive style is the last option on: refused
        host.waitUntil("the one-option notice", 5000, () -> host.shows("Co najmniej jedna opcja musi pozostać włączona."));
        // The extra second gives any late request time to arrive, so the server check below would
        // catch it.
        host.pump(1000);
        assertTrue(account().getAsJsonObject("settings").get("driving_style_detection").getAsBoolean());
        assertTrue(((Switch) driveStyle).isChecked());
        host.click(R.id.switch_alarm_limit);
        host.touch(driveStyle); // with the limit on, drive style goes off
        host.waitUntil("drive-style detection off on the server", 15000,
                () -> !account().getAsJsonObject("settings").get("driving_style_detection").getAsBoolean());
        // OK returns to the profile and Back to Main, where the earlier changes must show.
        host.click(R.id.ok_button);
        host.waitFor(ProfileView_.class, 5000);
        host.current().onBackPressed();
        host.waitFor(MainView_.class, 5000);
        host.waitUntil("Main without the alarm button and with plain days", 10000,
                () -> host.shows("WA 12345") && !host.shows("Alarm włączony") && AppHost.texts(host.current()).contains("dni"));
    }

    @Test
    public void appOptionsKeepOneOptionOn() {
        openAppOptions();
        host.click(R.id.switch_alarm);
        // With the alarm off, turning the alarm limit off would leave no option on, so it is
        // refused.
        host.click(R.id.switch_alarm_limit);
        host.waitUntil("the one-option notice", 5000, () -> host.shows("Co najmniej jedna opcja musi pozostać włączona."));
        assertTrue(((Switch) host.current().findViewById(R.id.switch_alarm_limit)).isChecked());
        // The stored preference is still true; the default false makes a missing key fail too.
        assertTrue(host.current().getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0).getBoolean("carAssistantspeedLimitVisibility", false));
    }

    @Test
    public void aboutScreenShowsTheVersion() throws Exception {
        openProfile();
        host.clickText("Wersja aplikacji");
        host.waitFor(AboutView_.class, 10000);
        // Reads the version name from the package manager, so the assertion follows whatever
        // version the build declares.
        String version = host.current().getPackageManager().getPackageInfo(host.current().getPackageName(), 0).versionName;
        assertTrue(host.shows(version));
    }

    @Test
    public void websiteContactAndRegulationsOpenOtherApps() {
        openProfile();
        RecyclerView menu = host.current().findViewById(R.id.profileMenuRecycler);
        // Scrolls to the last menu row so that the lower rows are bound and their texts can be
        // found.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        host.waitUntil("the last rows of the menu", 5000, () -> host.shows("Regulamin aplikacji"));
        host.clickText("O aplikacji");
        // The website entry sends a view intent for the server's root URL.
        assertEquals("http://server.example:8080/", lastExternal().getDataString());
        host.clickText("Kontakt");
        // The contact entry sends a wrapping intent that carries the mail intent in EXTRA_INTENT,
        // so the test opens that intent to check the address.
        Intent mail = lastExternal().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@company.example", mail.getData().getSchemeSpecificPart());
        host.clickText("Regulamin aplikacji");
        assertEquals(Intent.ACTION_VIEW, lastExternal().getAction());
        // The regulations entry opens the server's "/regulamin" page in a viewer.
        assertEquals("http://server.example:8080/regulamin", lastExternal().getDataString());
    }

    private Intent lastExternal() {
        // Returns the most recent intent sent outside the app; the list must not be empty.
        return host.external.get(host.external.size() - 1);
    }

    @Test
    public void otherAppsTabOpensAnInstalledAppOrItsStorePage() {
        ComponentName launcher = new ComponentName("io.treesat.click2open", "io.treesat.click2open.Start");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a launcher activity for this package, which makes the package look installed
        // to the app.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        openProfile();
        host.clickText("APLIKACJE");
        host.waitUntil("the other apps", 5000, () -> host.shows("Smart Home"));
        host.clickText("Smart Home");
        // An app whose package is not registered opens its store page URL instead.
        assertEquals("https://play.google.com/store/apps/details?id=io.treesat.smarthome", lastExternal().getDataString());
        host.clickText("Click2Open");
        // The registered app is launched through its own package.
        assertEquals("io.treesat.click2open", lastExternal().getComponent().getPackageName());
    }

    @Test
    public void paymentsTabOpensTheUnpaidPaymentPageAndExtendsNothing() {
        JsonObject toyota = host.servers.api().device(102);
        // Gives the expired car's device a dealer with a price list.
        toyota.addProperty("dealer", 5); // the expired car's dealer has a price list
        // Kept as JSON text so the final assertion compares the exact value.
        String until = toyota.get("contract_until").toString();
        openProfile();
        host.clickText("PŁATNOŚCI");
        host.clickText("Toyota Yaris");
        host.waitFor(PaymentsView_.class, 15000);
        host.waitUntil("the price", 5000, () -> host.shows("199.00 zł"));
        host.click(R.id.paymentButton);
        // Exactly one payment page must be created on the payments server.
        host.waitUntil("the payment page", 15000, () -> host.servers.payments().paymentPages() == 1);
        WebView page = host.current().findViewById(R.id.webView);
        host.waitUntil("the page in the web view", 5000, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The page is shown through loadDataWithBaseURL, and its content reports that the payment
        // was not completed.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("nie została zrealizowana"));
        host.current().onBackPressed();
        host.waitFor(ProfileView_.class, 5000);
        // Leaving the unpaid page does not extend the contract.
        assertEquals(until, host.servers.api().device(102).get("contract_until").toString());
    }

    @Test
    public void paymentsTabSaysWhenTheDealerHasNoPriceList() {
        openProfile();
        host.clickText("PŁATNOŚCI");
        host.clickText("Toyota Yaris");
        // Without a dealer price list, a notice appears and the profile stays open.
        host.waitUntil("the no-price-list notice", 15000, () -> host.shows("Dealer nie ma cennika przedłużenia umowy."));
        assertTrue(host.current() instanceof ProfileView_);
    }

    @Test
    public void systemStatusOpensByItsActionAndShowsTheStates() {
        host.logInToMain();
        Intent open = new Intent("biz.velvador.dotsenscar.APP_SYSTEM_CONFIG");
        // Resolves the action to its activity and starts it with an explicit class name, so the
        // test goes through the same intent the system would use.
        ActivityInfo target = host.current().getPackageManager().resolveActivity(open, 0).activityInfo;
        host.current().startActivity(open.setClassName(target.packageName, target.name));
        host.waitFor(AppSystemConfigView_.class, 10000);
        assertTrue(host.shows("Powiadomienia: włączone"));
        assertTrue(host.shows("Token powiadomień: OK"));
        // The screen lists the alarm and notification channels and the volume.
        assertTrue(host.shows("Kanał alarmów") && host.shows("Kanał powiadomień") && host.shows("Głośność"));
        assertTrue(host.shows("Optymalizacja baterii"));
        // the user sets the alarm channel's sound to none in the system settings and comes back
        host.current().getSystemService(android.app.NotificationManager.class).getNotificationChannel("dotsens_car_alarms").setSound(null, null);
        // The host's comeBack is used to return to the screen after the channel change above.
        host.comeBack();
        // After returning, the status screen must still be showing and list the alarm channel.
        assertTrue(host.current() instanceof AppSystemConfigView_ && host.shows("Kanał alarmów"));
    }

    @Test
    public void tutorialFollowsTheFirstProfileSaveOnlyOnce() {
        // Activates the second account so that it can log in.
        host.servers.api().account("500200300").addProperty("active", true);
        host.waitFor(LoginView_.class, 20000);
        host.logIn("+48", "500200300", "Haslo456");
        host.waitFor(EditProfileView_.class, 30000); // Main asks for the unconfirmed data first
        host.waitUntil("the name filled in", 10000, () -> host.shows("Piotr"));
        host.click(R.id.saveProfile);
        // The first save of the profile leads to the tutorial.
        host.waitFor(TutorialView_.class, 15000);
        ViewPager pages = host.current().findViewById(R.id.tutorialViewPager);
        // Ten pages, with no previous button on page 0.
        assertEquals(10, pages.getAdapter().getCount());
        assertEquals(View.GONE, host.current().findViewById(R.id.previousButton).getVisibility());
        for (int i = 0; i < 9; i++) {
            // Nine taps on next go from page 0 to page 9, the last, where next is hidden.
            host.click(R.id.nextButton);
        }
        assertEquals(9, pages.getCurrentItem());
        assertEquals(View.GONE, host.current().findViewById(R.id.nextButton).getVisibility());
        host.click(R.id.previousButton);
        // Previous goes back one page, to 8; next then cancel closes the tutorial and returns to
        // Main.
        assertEquals(8, pages.getCurrentItem());
        host.click(R.id.nextButton);
        host.click(R.id.cancelTutorialButton);
        host.waitFor(MainView_.class, 5000);
        host.click(R.id.profileButton);
        host.waitFor(ProfileView_.class, 10000);
        host.clickText("Edytuj profil");
        host.waitFor(EditProfileView_.class, 10000);
        host.waitUntil("the name filled in", 10000, () -> host.shows("Piotr"));
        host.click(R.id.saveProfile);
        // The second save returns to the profile with the saved notice instead of the tutorial, so
        // the tutorial appears only once.
        host.waitUntil("the profile again", 15000, () -> host.current() instanceof ProfileView_ && host.shows("Dane profilu zostały zapisane."));
    }

    @Test
    public void ignitionPackagePaymentStaysUnpaid() {
        host.logInToMain();
        // Snapshot of the whole account as JSON, compared after the payment attempt.
        String limits = host.servers.api().account("500100200").toString();
        host.clickText("WA 12345");
        host.waitFor(CarDetailsView_.class, 10000);
        host.click(R.id.buyIgnitionLockPackageButton);
        host.waitFor(PaymentsIgnitionCutOffView_.class, 15000);
        // The package price shown before paying.
        host.waitUntil("the package price", 5000, () -> host.shows("49.00 zł"));
        host.click(R.id.paymentButton);
        host.waitUntil("the payment page", 15000, () -> host.servers.payments().paymentPages() == 1);
        host.current().onBackPressed();
        host.waitFor(CarDetailsView_.class, 5000);
        // Leaving an unpaid package payment changes nothing on the account.
        assertEquals(limits, host.servers.api().account("500100200").toString());
    }
}
