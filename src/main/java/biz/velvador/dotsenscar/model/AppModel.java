/*
 * Holds app-wide state as public fields: the signed-in user, lists of cars, offers, contacts,
 * dealers and notifications, and the last error. The constructor stores the resource handler and
 * at once reloads user defaults from its user resources, so the handler must already be usable
 * when the model is built.
 */
package biz.velvador.dotsenscar.model;

import android.app.Application;

import biz.velvador.dotsenscar.model.dealers.IDealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.resources.IResourceHandler;
import biz.velvador.dotsenscar.model.user.DotsensSession;
import biz.velvador.dotsenscar.model.user.IContact;
import biz.velvador.dotsenscar.model.user.IUser;
import biz.velvador.dotsenscar.model.user.User;

import java.util.ArrayList;
import java.util.List;

public class AppModel extends Application{

    public IUser user;
    public List<DotsensCar> cars = new ArrayList<>();
    public List<IOffer> offers = new ArrayList<>();
    public List<IContact> contacts = new ArrayList<>();
    public List<IDealer> dealers = new ArrayList<>();
    public List<INotification> notifications = new ArrayList<>();
    public Exception lastError;

    public int retryAmount = 3;
    public ISession session = new DotsensSession();
    public static String imageUri;
    public boolean TriedAutoLogin = false;


    public long lastApiUpdate = 0;
    public final int updateTime = 60000;

    IResourceHandler resourceHandler;

    public AppModel(IResourceHandler resourceHandler) {
        super();
        this.resourceHandler = resourceHandler;
        User.reloadDefaults(resourceHandler.getUserResources());
    }

    /**
     * Replaces the handler only; the user defaults loaded by the constructor are not reloaded from
     * the new one.
     */
    public void injectResourceHandler(IResourceHandler resourceHandler){
        this.resourceHandler = resourceHandler;
    }

    /**
     * Swaps the session that starts as a DotsensSession, without touching any other state.
     */
    public void injectSession(ISession session){
        this.session = session;
    }



}
