/*
 * Sends the loading screen's server requests and then moves from the loading screen to the main
 * screen. Each load or auth method wraps one request object and hands it to the given
 * DotsensService through sendMessage, so the caller chooses the order and no method waits for a
 * reply. Three requests also carry the shared callbacks map: user consents, version check and
 * device alarms. The others take no arguments, a fixed app name, or ids read from the service's
 * model. launchMainActivity ends the flow: it starts the main screen in a new task and finishes
 * the calling activity.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import biz.velvador.dotsenscar.connection.requests.BaseCallback;
import biz.velvador.dotsenscar.connection.requests.CallbackSetFactory;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetData;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetDealerDeals;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetDevices;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetNotifications;
import biz.velvador.dotsenscar.connection.requests.account.AccountGetSettings;
import biz.velvador.dotsenscar.connection.requests.account.AccountHasIgnitionPin;
import biz.velvador.dotsenscar.connection.requests.account.AccountNewsLetterGetAll;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetAppAlarms;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetUserAlarms;
import biz.velvador.dotsenscar.connection.requests.auth.AuthGetUserConsents;
import biz.velvador.dotsenscar.connection.requests.auth.AuthLogout;
import biz.velvador.dotsenscar.connection.requests.auth.CheckVersion;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetDealerData;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.main.MainView_;

import java.util.Map;

import javax.inject.Inject;

public class CommonMethods {

    @Inject
    DataHolder dataHolder;

    /**
     * Maps the status codes 0 to 4 to callbacks and is built once per instance. The same map
     * object is passed to every request that takes one, so all of those requests see the same five
     * entries.
     */
    Map<Integer, ICallback> callbacks = new CallbackSetFactory()
            .AddCallback(4, new BaseCallback() {
                @Override
                public void resolve() { }
            })
            .AddCallback(1, new BaseCallback() {
                @Override
                public void resolve() { }
            })
            .AddCallback(0, new BaseCallback() {
                @Override
                public void resolve() { }
            })
            .AddCallback(2, new BaseCallback() {
                @Override
                public void resolve() { }

            })
            .AddCallback(3, new BaseCallback() {
                @Override
                public void resolve() { }
            })
            .build();


    /**
     * Builds the consent request from the language and session ids and sends it with the shared
     * callbacks map.
     */
    public void AuthGetUserConsents(DotsensService dotsensService, String idLang, String idSession) {

        dotsensService.sendMessage(new AuthGetUserConsents(idLang, idSession, callbacks));
    }

    /**
     * The request constructor takes the device id before the version, the reverse of this method's
     * parameter order.
     */
    public void checkVersion(DotsensService dotsensService, String version, String deviceId) {

        dotsensService.sendMessage(new CheckVersion(deviceId, version, callbacks));
    }

    public void loadSettings(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountGetSettings());
    }

    public void loadAccountData(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountGetData());
    }

    public void loadAccountNotifications(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountGetNotifications());
    }

    public void loadDevices(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountGetDevices());
    }

    public void loadUserAlarms(DotsensService dotsensService) {

        dotsensService.sendMessage(new AlarmsGetUserAlarms());
    }

    public void loadAppAlarms(DotsensService dotsensService) {

        dotsensService.sendMessage(new AlarmsGetAppAlarms("dotsens_car"));
    }

    public void loadIgnitionPinStatus(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountHasIgnitionPin());
    }

    public void loadDeviceAlarms(DotsensService dotsensService) {

        // Car ids are read from the service model at call time, so the request carries whatever
        // ids the model holds at that moment.
        dotsensService.sendMessage(new DeviceGetAlarms(dotsensService.model.getCarIds(), callbacks));
    }

    public void loadDeviceDealerData(DotsensService dotsensService) {

        // Dealer ids are likewise read from the service model when this runs, not when the object
        // is created.
        dotsensService.sendMessage(new DeviceGetDealerData(dotsensService.model.getDealerIds()));
    }

    public void loadDealerDeals(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountGetDealerDeals());
    }

    public void loadAccountNewsLetters(DotsensService dotsensService) {

        dotsensService.sendMessage(new AccountNewsLetterGetAll());
    }

    public void logoutUser(DotsensService dotsensService) {

        dotsensService.sendMessage(new AuthLogout());
    }

    /**
     * context must be an Activity. It is cast to one so its launch intent can be read and so it
     * can be finished, and any other Context throws ClassCastException here.
     */
    public void launchMainActivity(Context context) {

        Activity loadingView = (Activity) context;

        Intent intent = loadingView.getIntent();

        // Together the three flags start the main screen in a fresh task and clear the old task's
        // activities, so Back does not lead to the loading screen.
        Intent mainView_intent = new Intent(context, MainView_.class);
        mainView_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainView_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainView_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A notification id in the launch intent is copied onto the new intent. The 0 default is
        // never returned, because the key is checked first.
        if(intent.hasExtra("Dotsens.Chains.Notification.Id")){
            mainView_intent.putExtra("Dotsens.Chains.Notification.Id", intent.getIntExtra("Dotsens.Chains.Notification.Id", 0));
        }

        context.startActivity(mainView_intent);
        // Finishing after startActivity removes the loading screen once the main screen has been
        // requested.
        loadingView.finish();
    }
}
