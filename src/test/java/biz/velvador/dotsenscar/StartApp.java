package biz.velvador.dotsenscar;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

/**
 * The start command (start.sh): starts the stand-in servers, launches the app from its launcher and
 * follows it to the first screen that waits for the user, printing that screen and writing a
 * screenshot. With -Dlogin and -Dpassword (and -Ddial for a phone login) it then logs in through the
 * login screen and shows the main screen. Not a test: Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost().start();
        try {
            host.waitUntil("a screen that waits for the user", 30000,
                    () -> host.current() instanceof LoginView_ || host.current() instanceof MainView_);
            host.pump(1000);
            show(host.current(), "start");
            String login = System.getProperty("login");
            if (login != null && host.current() instanceof LoginView_) {
                host.logIn(System.getProperty("dial"), login, System.getProperty("password", ""));
                host.waitFor(MainView_.class, 30000);
                // Main opens the battery-optimisation settings; the user comes back from them.
                host.comeBack();
                host.pump(3000);
                show(host.current(), "main");
            }
        } finally {
            host.stop();
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("SCREEN " + activity.getClass().getName());
        System.out.println("TEXTS " + AppHost.texts(activity));
        System.out.println("SCREENSHOT " + AppHost.screenshot(activity, name).getAbsolutePath());
    }
}
