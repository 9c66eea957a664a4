package biz.velvador.dotsenscar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import biz.velvador.dotsenscar.ui.loading.LoadingView_;
import biz.velvador.dotsenscar.ui.login.LoginView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import standin.StandInServers;

/**
 * Plays Android's part for the tests and the start command: starts the stand-in servers, launches the
 * launcher activity, and brings up each activity and service the app starts, as the system would.
 */
public class AppHost {

    public final StandInServers servers = new StandInServers();
    /** Intents the app sent to other apps (dialer, browser, mail, settings...), newest last. */
    public final List<Intent> external = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppHost start() {
        // A start is a new process: no screen's static view model is left from an earlier test's app.
        biz.velvador.dotsenscar.ui.main.MainView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.carFragment.CarFragmentView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.CarControlsFragmentView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.mapFragment.MapFragmentView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.offersFragment.OffersFragmentView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.CarTemperaturesFragmentView.mainFragment = null;
        biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.CarToolbarView.mainFragment = null;
        servers.start(8080);
        paymentRepliesOnMainThread();
        launch(new Intent(RuntimeEnvironment.getApplication(), LoadingView_.class));
        return this;
    }

    /** On Android, Retrofit hands its replies to the main thread; on the JVM it would call back on OkHttp's threads. */
    private static void paymentRepliesOnMainThread() {
        try {
            java.lang.reflect.Field client = biz.velvador.dotsenscar.payments.PaymentApiClient.class.getDeclaredField("retrofit");
            client.setAccessible(true);
            android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
            client.set(null, biz.velvador.dotsenscar.payments.PaymentApiClient.getClient().newBuilder().callbackExecutor(main::post).build());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        servers.stop();
    }

    /** Closes every screen and opens the launcher again, as a user reopening the app (preferences and servers kept). */
    public void relaunch() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
        launch(new Intent(RuntimeEnvironment.getApplication(), LoadingView_.class));
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper for a while, bringing up what the app starts and dropping what it finishes. */
    public void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Pumps until the condition holds; fails after the timeout. */
    public void waitUntil(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; on " + current().getClass().getSimpleName()
                        + " showing " + texts(current()));
            }
            step();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> activityClass, long timeoutMillis) {
        waitUntil(activityClass.getSimpleName(), timeoutMillis, () -> activityClass.isInstance(current()));
        return (T) current();
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        // Robolectric keeps one list of started activities and hands out the newest first: drain it, record
        // every intent to another app, and launch the newest of the app's own.
        Intent next = null;
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getComponent() == null || !started.getComponent().getPackageName().equals(app.getPackageName())) {
                external.add(started);
            } else if (next == null) {
                next = started;
            }
        }
        if (next != null) {
            launch(next);
        }
        while (stack.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            finished.pause().stop().destroy();
            stack.get(stack.size() - 1).restart().resume();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> covered = null;
        if (!stack.isEmpty()) {
            if (current().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            } else {
                covered = stack.get(stack.size() - 1).pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        if (controller.get().isFinishing()) {
            // As on a device, an activity that finishes in onCreate goes straight to onDestroy.
            controller.destroy();
            if (covered != null) {
                covered.resume();
            }
        } else {
            stack.add(controller);
            controller.start().postCreate(null).resume().visible();
            if (covered != null) {
                covered.stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the current activity's text field with that id. */
    public void type(int id, String text) {
        ((TextView) current().findViewById(id)).setText(text);
        step();
    }

    /**
     * The user comes back from another app's screen that the current activity opened (settings,
     * dialer...): the activity was covered, so it is paused and stopped, then restarted and resumed.
     */
    public void comeBack() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        top.restart().resume();
        step();
    }

    /** A finger goes down on the view and up again, for views that watch touches rather than clicks. */
    public void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        pump(100);
    }

    /** The system recreates the current activity, as on a rotation. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        step();
    }

    public void click(int id) {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + current().getClass().getSimpleName());
        }
        view.performClick();
        step();
    }

    /** Logs in through the login screen as a user would. */
    public void logIn(String dialNumber, String phoneOrEmail, String password) {
        com.google.android.material.textfield.TextInputLayout dial = current().findViewById(R.id.dialNumberTextInput);
        type(R.id.email, phoneOrEmail);
        if (dialNumber != null) {
            dial.getEditText().setText(dialNumber);
        }
        type(R.id.password, password);
        click(R.id.signInButton);
    }

    /** Logs in the seeded driver (+48 500100200) from the login screen and waits for Main with the first car. */
    public void logInToMain() {
        waitFor(LoginView_.class, 20000);
        logIn("+48", "500100200", "Haslo123");
        waitFor(MainView_.class, 30000);
        waitUntil("the first car", 20000, () -> shows("WA 12345"));
    }

    /** Clicks the row or button showing this text on the current screen, as a user taps it. */
    public void clickText(String text) {
        View view = withText(current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + texts(current()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        pump(100);
    }

    /** The first visible view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the current screen shows this text (a snackbar included). */
    public boolean shows(String text) {
        return texts(current()).stream().anyMatch(t -> t.contains(text));
    }

    /** The texts of the visible TextViews of an activity, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
