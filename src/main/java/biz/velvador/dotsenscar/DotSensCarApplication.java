package biz.velvador.dotsenscar;

import android.app.Application;

import biz.velvador.dotsenscar.dependencyinjection.ApplicationComponent;
import biz.velvador.dotsenscar.dependencyinjection.DaggerApplicationComponent;
import biz.velvador.dotsenscar.dependencyinjection.module.ApplicationModule;
import biz.velvador.dotsenscar.dependencyinjection.module.DataHolderModule;
import biz.velvador.dotsenscar.dependencyinjection.module.EventBusModule;
import biz.velvador.dotsenscar.dependencyinjection.module.ServiceCheckerModule;
import biz.velvador.dotsenscar.dependencyinjection.module.UnauthenticatedConnectionModule;
import biz.velvador.dotsenscar.model.information.app.DotsensCarAssistantInformation;
import biz.velvador.dotsenscar.model.information.app.IAppInformation;

import org.androidannotations.annotations.EApplication;

/**
 * Holds the one Dagger component of the process and the client identity sent at login. The
 * manifest declares DotSensCarApplication_, which makes the instance reachable through getInstance.
 */
@EApplication
public class DotSensCarApplication extends Application implements IApplication {

    /**
     * Created in onCreate with no values, so getFCM returns null until FcmMessagingService or
     * setAppInformation hands over a token.
     */
    public IAppInformation appInformation;

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once, so every inject call shares the same singleton DataHolder, EventBus and
        // ServiceChecker.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .dataHolderModule(new DataHolderModule())
                .unauthenticatedConnectionModule(new UnauthenticatedConnectionModule())
                .eventBusModule(new EventBusModule())
                .serviceCheckerModule(new ServiceCheckerModule())
                .build();

        appInformation = new DotsensCarAssistantInformation(null, null, null);

        // Keeps ApplicationLifecycleHandler.currentActivity pointing at the resumed activity.
        ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler();
        component.inject(handler);
        registerActivityLifecycleCallbacks(handler);
    }

    public ApplicationComponent component() {
        return component;
    }

    /**
     * Fills in the identity sent at login; the app name stays "dotsens_car".
     */
    public void setAppInformation(String token, String lang, String version) {
        appInformation.setFCM(token);
        appInformation.setLocale(lang);
        appInformation.setVersion(version);
    }
}
