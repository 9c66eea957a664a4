/*
 * Robolectric tests that start the app through AppHost before each test and stop it after, then
 * drive the login screen and check which screen and texts appear. Every test first waits up to 20
 * s for LoginView_ before typing or clicking.
 */
package biz.velvador.dotsenscar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.velvador.dotsenscar.AppHost;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

/** Start and log in, driven from the launcher against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * JUnit 4 makes a new instance of the test class for each test, so each test gets its own
     * AppHost.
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

    @Test
    public void startWithoutSessionShowsLogin() {
        host.waitFor(LoginView_.class, 20000);
        assertTrue(host.shows("Zaloguj"));
    }

    @Test
    public void logInOpensMainWithTheAccountsCars() {
        host.waitFor(LoginView_.class, 20000);
        host.logIn("+48", "500100200", "Haslo123");
        host.waitFor(MainView_.class, 30000);
        host.waitUntil("the first car", 20000, () -> host.shows("WA 12345"));
        // Exactly one authenticated API socket is expected after login, so no connection or a
        // duplicate one fails the test.
        assertEquals(1, host.servers.api().authenticatedSockets());

    }

    @Test
    public void signInAfterARefusedDemoLoginSendsTheTypedAccount() {
        host.waitFor(LoginView_.class, 20000);
        host.type(R.id.email, "500100200");
        ((com.google.android.material.textfield.TextInputLayout) host.current().findViewById(R.id.dialNumberTextInput)).getEditText().setText("+48");
        host.type(R.id.password, "Haslo123");
        host.click(R.id.demoButton);
        host.waitUntil("the refused demo login", 15000, () -> host.shows("Nieprawidłowy login lub hasło"));
        // The demo attempt has just been refused, and the fields still hold what was typed;
        // reaching MainView_ within 30 s is the whole check.
        host.click(R.id.signInButton);
        host.waitFor(MainView_.class, 30000);
    }

    @Test
    public void wrongPasswordKeepsLoginAndSaysSo() {
        host.waitFor(LoginView_.class, 20000);
        host.logIn("+48", "500100200", "wrong-password");
        host.waitUntil("the wrong-password snackbar", 15000, () -> host.shows("Nieprawidłowy login lub hasło"));
        // The screen must still be the login view after the refusal.
        assertTrue(host.current() instanceof LoginView_);
    }
}
