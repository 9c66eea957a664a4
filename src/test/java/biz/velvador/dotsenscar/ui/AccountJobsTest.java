/*
 * Drives the app through AppHost over the account flows: login branches, auto-login, sign-up,
 * password reset, the server-error screen, logout and account deletion. Each test starts its own
 * host and begins on the login screen. It acts only through views, dialogs and snackbars. It then
 * checks the result both on screen and in the account records of host.servers.api(), using
 * lastCode to read the codes the server sends out. The tests expect 500100200 to log in with
 * Haslo123, 500200300 to be inactive and 500300400 to still have regulations to accept.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.createAccount.CreateAccountView_;
import biz.velvador.dotsenscar.ui.createAccountCode.CreateAccountCodeView_;
import biz.velvador.dotsenscar.ui.forgotAccount.ForgotAccountView_;
import biz.velvador.dotsenscar.ui.forgotAccountCode.ForgotAccountCodeView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.profile.ProfileMenuAdapter;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;
import biz.velvador.dotsenscar.ui.serverError.ServerErrorView_;
import biz.velvador.dotsenscar.ui.termsActivity.TermsView_;

/** Log in (its other branches), auto-login, sign-up, password reset, server error, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host. start()
     * also clears the screens' static view models.
     */
    private final AppHost host = new AppHost();

    @Before
    public void start() {
        host.start();
        // Every test begins here, so each flow starts from a login screen that is waiting for the
        // user.
        host.waitFor(LoginView_.class, 20000);
    }

    @After
    public void stop() {
        // Destroys the activities still open, newest first, and stops the servers, so the next
        // test's start() can take port 8080 again.
        host.stop();
    }

    @Test
    public void emptyLoginIsRefused() {
        host.logIn("+48", "", "");
        host.waitUntil("the wrong-login snackbar", 15000, () -> host.shows("Nieprawidłowy login lub hasło"));
        assertTrue(host.current() instanceof LoginView_);
    }

    @Test
    public void inactiveAccountLeadsToTheActivationCode() {
        // The inactive account is not refused with a snackbar. An alert comes first, and only its
        // OK button leads on to the code screen.
        host.logIn("+48", "500200300", "Haslo456");
        okDialog("the inactive-account dialog");
        host.waitFor(CreateAccountCodeView_.class, 10000);
        // A fixed code rather than lastCode, so the server must accept this value for this
        // account.
        host.type(R.id.authorizationKey, "246810");
        host.click(R.id.activateAccount);
        // Success is read from the server's record, not from the screen.
        host.waitUntil("the account active on the server", 15000,
                () -> host.servers.api().account("500200300").get("active").getAsBoolean());
    }

    @Test
    public void regulationsNotAcceptedGoThroughTermsToMain() {
        host.logIn("+48", "500300400", "Haslo789");
        host.waitFor(TermsView_.class, 15000);
        // performClick toggles a box, so only the unticked boxes are clicked. A box already ticked
        // would otherwise be unticked.
        for (CheckBox box : regulationBoxes()) {
            if (!box.isChecked()) {
                box.performClick();
            }
        }
        host.click(R.id.acceptTerms);
        host.waitFor(MainView_.class, 30000);
        // Passing the terms leads to exactly one authenticated socket on the API server.
        assertEquals(1, host.servers.api().authenticatedSockets());
    }

    @Test
    public void rememberMeKeepsTheLoginAfterLoggingOut() {
        // Must run while the login screen is current, because the remember_check box lives there.
        remember(true);
        host.logIn("+48", "500100200", "Haslo123");
        openProfile();
        host.click(R.id.logout);
        host.waitFor(LoginView_.class, 15000);
        // With remember on, the login field is filled again with the number typed, without the
        // dial code.
        assertEquals("500100200", ((TextView) host.current().findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void autoLoginOpensMainWithoutTyping() {
        host.logIn("+48", "500100200", "Haslo123");
        host.waitFor(MainView_.class, 30000);
        // relaunch destroys every activity but keeps preferences and servers. Reaching Main again
        // without typing shows the session was stored.
        host.relaunch();
        host.waitFor(MainView_.class, 30000);
        host.waitUntil("the first car", 20000, () -> host.shows("WA 12345"));
    }

    @Test
    public void createAccountWithResentCodeThenLogIn() {
        host.click(R.id.newAccoutButton);
        host.waitFor(TermsView_.class, 15000);
        // Unlike the terms step after login, every box is clicked, which assumes they all start
        // unticked on a fresh sign-up.
        for (CheckBox box : regulationBoxes()) {
            box.performClick();
        }
        host.click(R.id.acceptTerms);
        host.waitFor(CreateAccountView_.class, 10000);
        host.type(R.id.firstNameEditText, "Jan");
        host.type(R.id.lastNameEditText, "Nowak");
        host.type(R.id.emailEditText, "jan@nowak.example");
        host.type(R.id.dialNumberEditText, "+48");
        host.type(R.id.phoneNumberEditText, "500900900");
        host.type(R.id.passwordEditText, "Nowe1234");
        host.type(R.id.passwordConfirmEditText, "Nowe1234");
        host.click(R.id.createAccountButton);
        host.waitFor(CreateAccountCodeView_.class, 15000);
        // The first code is kept so the wait below can tell when the resend has issued a new one.
        // If the server sent the same code again, the wait would time out after 15 s.
        String first = host.servers.api().lastCode("+48500900900");
        host.click(R.id.activeAccountResend);
        host.waitUntil("a new code", 15000, () -> !first.equals(host.servers.api().lastCode("+48500900900")));
        // Only the newest code is typed, so the test also shows the resent code is the one that
        // activates.
        host.type(R.id.authorizationKey, host.servers.api().lastCode("+48500900900"));
        host.click(R.id.activateAccount);
        okDialog("the account-activated dialog");
        host.waitFor(LoginView_.class, 15000);
        // The server keys this account by dial code plus phone, +48 followed by 500900900.
        assertTrue(host.servers.api().account("+48500900900").get("active").getAsBoolean());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        openResetCodeScreen();
        host.type(R.id.forgotPassword, "Nowe1234");
        host.type(R.id.confirmPassword, "Nowe1234");
        host.click(R.id.forgotAccountButton);
        okDialog("the password-changed dialog");
        host.waitFor(LoginView_.class, 15000);
        host.logIn("+48", "500100200", "Nowe1234");
        host.waitFor(MainView_.class, 30000);
    }

    @Test
    public void serverNotAnsweringOpensServerErrorUntilItAnswers() throws Exception {
        // Frees port 8080 so the silent ServerSocket below can bind it on loopback.
        host.servers.stop();
        // a listener that never answers: the connection opens but the handshake gets no reply
        try (ServerSocket silent = new ServerSocket(8080, 50, InetAddress.getLoopbackAddress())) {
            host.logIn("+48", "500100200", "Haslo123");
            // the socket's connect timeout (30 s) runs on the Robolectric clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            // The try block closes the silent listener first, so the servers can take port 8080
            // again before the status check.
            host.waitFor(ServerErrorView_.class, 15000);
        }
        host.servers.start(8080);
        // The check succeeds only now that the servers answer, and it returns to the login screen.
        host.click(R.id.checkStatusButton);
        host.waitFor(LoginView_.class, 15000);
    }

    @Test
    public void logOutEndsTheSession() {
        // Remember off, so logging out must leave the login field empty.
        remember(false);
        host.logIn("+48", "500100200", "Haslo123");
        openProfile();
        host.click(R.id.logout);
        host.waitFor(LoginView_.class, 15000);
        assertEquals("", ((TextView) host.current().findViewById(R.id.email)).getText().toString());
        host.relaunch();
        host.waitFor(LoginView_.class, 20000);
        // After a relaunch the app stays on Login, not Main, and the server counts no
        // authenticated socket. So the session was ended on both sides.
        assertEquals(0, host.servers.api().authenticatedSockets());
    }

    @Test
    public void deleteAccountWithTheMailedCode() {
        host.logIn("+48", "500100200", "Haslo123");
        openProfile();
        // A RecyclerView only lays out rows near the viewport. Scrolling to the last item lets the
        // delete row appear, so clickText can find its TextView.
        RecyclerView menu = menuList(host.current().getWindow().getDecorView());
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        host.waitUntil("the delete-account row", 10000, () -> host.shows("Usuń konto"));
        host.clickText("Usuń konto");
        // The confirmation dialog opened by the row. Its checkbox must be ticked before the right
        // button goes on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.checkBox).performClick();
        confirm.findViewById(R.id.buttonRight).performClick();
        // Compares by identity: the wait ends once a newer dialog than the confirmation is the
        // latest.
        host.waitUntil("the code dialog", 15000, () -> ShadowDialog.getLatestDialog() != confirm);
        // The code dialog is filled with the code the server just sent for this account, then
        // confirmed.
        Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.editText)).setText(host.servers.api().lastCode("+48500100200"));
        code.findViewById(R.id.buttonRight).performClick();
        host.waitFor(LoginView_.class, 15000);
        // After deletion the server has no record left for the number.
        assertNull(host.servers.api().account("+48500100200"));
    }

    // ---- mistakes, per screen

    @Test
    public void signUpFormRefusesAShortPhoneAndDifferentPasswords() {
        host.click(R.id.newAccoutButton);
        host.waitFor(TermsView_.class, 15000);
        // Accepting with no box ticked must keep the Terms screen and show the snackbar. The boxes
        // are ticked only afterwards.
        host.click(R.id.acceptTerms);
        // text() reads the string from the app's resources, so the check follows the app's own
        // wording.
        host.waitUntil("the not-all-accepted snackbar", 5000, () -> host.shows(text(R.string.not_accept_all_terms)));
        for (CheckBox box : regulationBoxes()) {
            box.performClick();
        }
        host.click(R.id.acceptTerms);
        host.waitFor(CreateAccountView_.class, 10000);
        host.type(R.id.emailEditText, "jan@nowak.example");
        host.type(R.id.dialNumberEditText, "+48");
        // Four digits, so the form refuses before anything is sent.
        host.type(R.id.phoneNumberEditText, "5009");
        host.type(R.id.passwordEditText, "Nowe1234");
        host.type(R.id.passwordConfirmEditText, "Nowe1234");
        host.click(R.id.createAccountButton);
        host.waitUntil("the short-phone snackbar", 5000, () -> host.shows(text(R.string.error_phone_short)));
        host.type(R.id.phoneNumberEditText, "500900900");
        // The phone is now valid, so the only fault left is the mismatched confirmation.
        host.type(R.id.passwordConfirmEditText, "Inne1234");
        host.click(R.id.createAccountButton);
        host.waitUntil("the passwords-differ snackbar", 5000,
                () -> host.shows(text(R.string.change_password_error_new_passwords_not_matching)));
        // Neither attempt reached the server, since no account was created.
        assertNull(host.servers.api().account("+48500900900"));
    }

    @Test
    public void activationRefusesAWrongCode() {
        host.logIn("+48", "500200300", "Haslo456");
        okDialog("the inactive-account dialog");
        host.waitFor(CreateAccountCodeView_.class, 10000);
        // A wrong code. The snackbar appears, and the record below still says inactive.
        host.type(R.id.authorizationKey, "000000");
        host.click(R.id.activateAccount);
        host.waitUntil("the wrong-code snackbar", 15000, () -> host.shows(text(R.string.create_account_code_event_failure)));
        assertFalse(host.servers.api().account("500200300").get("active").getAsBoolean());
    }

    @Test
    public void resetCodeScreenRefusesDifferentPasswordsAndAWrongCode() {
        openResetCodeScreen();
        host.type(R.id.forgotPassword, "Nowe1234");
        // The right code is already typed by openResetCodeScreen. This attempt fails only on the
        // mismatched passwords.
        host.type(R.id.confirmPassword, "Inne1234");
        host.click(R.id.forgotAccountButton);
        host.waitUntil("the passwords-differ snackbar", 5000,
                () -> host.shows(text(R.string.change_password_error_new_passwords_not_matching)));
        // Now the passwords match but the code is wrong. The password on the server stays
        // Haslo123.
        host.type(R.id.forgotCode, "000000");
        host.type(R.id.confirmPassword, "Nowe1234");
        host.click(R.id.forgotAccountButton);
        host.waitUntil("the wrong-code snackbar", 15000, () -> host.shows(text(R.string.create_account_code_event_failure)));
        assertEquals("Haslo123", host.servers.api().account("+48500100200").get("password").getAsString());
        // The real code is typed again after the wrong try, so the server's code must stay usable
        // after a failed attempt.
        host.type(R.id.forgotCode, host.servers.api().lastCode("+48500100200"));
        host.click(R.id.forgotAccountButton);
        okDialog("the password-changed dialog after a wrong try");
        host.waitFor(LoginView_.class, 15000);
    }

    /** Ticks or unticks "remember me" as the user would (its starting state comes from the screen's binding). */
    private void remember(boolean wanted) {
        // Pumps first so the box shows its bound value before it is read. The click then runs only
        // when the value differs, and the assert shows the toggle took.
        host.pump(100);
        if (((CheckBox) host.current().findViewById(R.id.remember_check)).isChecked() != wanted) {
            host.click(R.id.remember_check);
        }
        assertEquals(wanted, ((CheckBox) host.current().findViewById(R.id.remember_check)).isChecked());
    }

    /**
     * Resolved through the current activity, so it uses the app's own string resources.
     */
    private String text(int id) {
        return host.current().getString(id);
    }

    private void openProfile() {
        host.waitFor(MainView_.class, 30000);
        // Waits for the car to show before the profile button is clicked, so Main has finished
        // loading.
        host.waitUntil("the car", 20000, () -> host.shows("WA 12345"));
        host.click(R.id.profileButton);
        host.waitFor(ProfileView_.class, 10000);
    }

    private void okDialog(String what) {
        // The latest alert dialog could be one already dismissed, so the wait also needs it to be
        // showing before its OK button is pressed.
        host.waitUntil(what, 15000, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * A depth-first search for the first RecyclerView whose adapter is a ProfileMenuAdapter.
     * Returns null if there is none.
     */
    private static RecyclerView menuList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ProfileMenuAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = menuList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Forgot password for +48 500100200, up to the code screen with the server's code typed in. */
    private void openResetCodeScreen() {
        // Asks for a reset of 500100200 and waits for the code screen. The right code is left
        // typed in, and the password fields are left to the caller.
        host.click(R.id.emailForgot);
        host.waitFor(ForgotAccountView_.class, 10000);
        host.type(R.id.dialNumberEditText, "+48");
        host.type(R.id.loginEditText, "500100200");
        host.click(R.id.forgotAccountButton);
        host.waitFor(ForgotAccountCodeView_.class, 15000);
        host.type(R.id.forgotCode, host.servers.api().lastCode("+48500100200"));
    }

    private java.util.List<CheckBox> regulationBoxes() {
        java.util.List<CheckBox> boxes = new java.util.ArrayList<>();
        // Collects only the rows the list has attached, finding the checkbox inside each row by
        // its id.
        ViewGroup list = host.current().findViewById(R.id.regulationsRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            boxes.add(list.getChildAt(i).findViewById(R.id.checkBoxRegulation));
        }
        return boxes;
    }
}
