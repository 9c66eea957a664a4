/*
 * Central in-memory store for the user's cars, offers, dealers, notifications, alarms, newsletters
 * and settings, with lookups and removals that scan these public lists linearly. Cars are matched
 * by GPS device id, dealers and offers by dealer id, alarms by string id and newsletters by
 * subject. Single-item lookups return null when nothing matches, except the notification id and
 * index helpers, which return 0.
 */
package biz.velvador.dotsenscar.model;

import android.util.Log;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.alarms.Alarm;
import biz.velvador.dotsenscar.model.dealers.IDealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.DotsensNotificationFactory;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.otherApps.OtherApp;
import biz.velvador.dotsenscar.model.regulations.Regulation;
import biz.velvador.dotsenscar.model.resources.IResourceHandler;
import biz.velvador.dotsenscar.model.user.IContact;
import biz.velvador.dotsenscar.model.user.INewsLetter;
import biz.velvador.dotsenscar.model.user.IUser;
import biz.velvador.dotsenscar.model.user.IUserPin;
import biz.velvador.dotsenscar.model.user.UserPin;
import biz.velvador.dotsenscar.model.user.UserSettings;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHolder {

    public static final int GLOBAL_DEALER_ID = -1;

    public IUser user;
    public List<DotsensCar> cars = new ArrayList<>();
    public List<IOffer> offers = new ArrayList<>();
    public List<IContact> contacts = new ArrayList<>();
    public List<IDealer> dealers = new ArrayList<>();
    public List<INotification> notifications = new ArrayList<>();
    public List<Alarm> alarms = new ArrayList<>();
    public List<OtherApp> otherApps = new ArrayList<>();
    public List<INewsLetter> newsLetters = new ArrayList<>();
    public ArrayList<Regulation> regulations = new ArrayList<>();

    /**
     * getAppAlarmById matches on each stored alarm's own id, not on the map key.
     */
    public Map<String, Alarm> appAlarms = new HashMap<>();
    public UserSettings userSettings = new UserSettings();
    public IUserPin userPin = new UserPin();

    public ObservableField<Integer> allowedVersion = new ObservableField<>(-1);


    public int retryAmount = 3;
    public ISession session;
    public static String imageUri;
    public boolean TriedAutoLogin = false;


    public long lastApiUpdate = 0;
    public final int updateTime = 60000;

    public IResourceHandler resourceHandler;

    public DataHolder() {
        super();
    }

    /**
     * Linear scan on the GPS device id; returns the first match, or null.
     */
    public DotsensCar getCarById(int id) {
        for (DotsensCar car : cars) {
            if (car.gpsDevice.getId().get() == id) {
                return car;
            }
        }
        return null;
    }

    /**
     * Among notifications whose getId equals carId, picks the one whose timestamp is closest to
     * the given one in either direction and returns its id, or 0 when none matches. Example:
     * timestamps 100 and 180 with query 150 give distances 50 and 30, so the second wins; on a tie
     * the earlier one stays because the test is strict.
     */
    public int getNotificationIdFromTimestamp(int carId, Long timestamp){
        Long timeBetweenNotifications = Long.MAX_VALUE;
        Long currentTimestamp;
        INotification notification = null;

        for (INotification anotification : notifications) {
            if(anotification.getId() != carId){
                continue;
            }

            currentTimestamp = Math.abs(timestamp - anotification.getTimestamp());
            if (currentTimestamp < timeBetweenNotifications) {
                timeBetweenNotifications = currentTimestamp;
                notification = anotification;
            }
        }

        return notification != null ? notification.getId() : 0;
    }

    /**
     * Same nearest-timestamp search, limited to notifications whose runtime class equals the class
     * of the instance DotsensNotificationFactory builds for className; if the factory yields null
     * nothing matches and the result is 0.
     */
    public int getNotificationIdFromTimestamp(int carId, Long timestamp, String className){

        Long timeBetweenNotifications = Long.MAX_VALUE;
        Long currentTimestamp;
        INotification notification = null;
        INotification temp = DotsensNotificationFactory.getBuilder(className);

        for (INotification anotification : notifications) {
            if(anotification.getId() != carId){
                continue;
            }

            if(temp != null && temp.getClass().toString().equals(anotification.getClass().toString())){
                currentTimestamp = Math.abs(timestamp - anotification.getTimestamp());
                if (currentTimestamp < timeBetweenNotifications) {
                    timeBetweenNotifications = currentTimestamp;
                    notification = anotification;
                }
            }
        }

        return notification != null ? notification.getId() : 0;
    }

    /**
     * Returns the first car that has an empty VIN, a mileage of zero or less, or an inspection day
     * equal to the timestamp string below, which counts as unset; null when every car has all
     * three.
     */
    public DotsensCar getFirstCarWithoutKiaFlavordNeededData(){
        for(DotsensCar car: this.cars){
            if(car.motorVehicle.getVIN().get().isEmpty() ||
                    car.notificationSettings.getMileage().get() <= 0 ||
                    car.notificationSettings.getInspectionDay().get().toString().equals("2000-01-01 00:00:00.001")){
                return car;
            }
        }

        return null;
    }

    public List<Integer> getCarIds(){
        List<Integer> carIds = new ArrayList<>();

        for(DotsensCar car: this.cars){
            carIds.add(car.gpsDevice.getId().get());
        }

        return carIds;
    }

    /**
     * Keeps cars with daysToContractEnd at or below daysLeft, so zero and negative counts are
     * included; daysLeft 30 keeps cars with 30 or 5 days left but not 31.
     */
    public List<DotsensCar> getCarsByContractDaysLeft(int daysLeft){
        List<DotsensCar> carsWithSpecifiedDaysLeft = new ArrayList<>();

        for(DotsensCar car : this.cars){
            if(car.daysToContractEnd.get() <= daysLeft){
                carsWithSpecifiedDaysLeft.add(car);
            }
        }

        return carsWithSpecifiedDaysLeft;
    }

    /**
     * Skips null entries and alarms whose id field is null, then returns the first alarm with an
     * equal id.
     */
    public Alarm getUserAlarmById(String id){
        for(int i = 0; i < alarms.size(); i++){
            if(alarms.get(i) == null){continue;}
            if(alarms.get(i).id == null){continue;}
            if(alarms.get(i).id.get().equals(id)){
                return alarms.get(i);
            }
        }

        return null;
    }

    /**
     * Matches are collected first and removed in a second pass, so indexing never runs over a list
     * that is shrinking and every alarm with that id goes, not just the first.
     */
    public void removeUserAlarmById(String id){
        List<Alarm> alarmsForRemoval = new ArrayList<>();

        for(int i = 0; i < alarms.size(); i++){
            if(alarms.get(i).id != null && alarms.get(i).id.get().equals(id)){
                alarmsForRemoval.add(alarms.get(i));
            }
        }

        for(int i = 0; i < alarmsForRemoval.size(); i++){
            Log.e("AlarmRemoving", alarmsForRemoval.get(i).id.get() );
            alarms.remove(alarmsForRemoval.get(i));
        }
    }

    public Alarm getAppAlarmById(String id){
        for(String key: appAlarms.keySet()){
            Alarm alarm = appAlarms.get(key);
            if(alarm.id.get().equals(id)){
                return alarm;
            }
        }

        return null;
    }

    /**
     * Returns a new list, empty when no offer carries this dealer id.
     */
    public List<IOffer> getOffersByDealerid(int id){
        List<IOffer> specifiedDealerOffers = new ArrayList<>();

        for(IOffer offer: this.offers){
            if(offer.getDealerId().get() == id){
                specifiedDealerOffers.add(offer);
            }
        }

        return specifiedDealerOffers;
    }

    /**
     * Distinct dealer ids of the user's cars in first-seen order: cars with dealers 4, 7, 4 give
     * [4, 7]. The contains check keeps duplicates out before the copy into the primitive array.
     */
    public int[] getDealerIds(){

        List<Integer> ids = new ArrayList<Integer>();

        for(DotsensCar car: this.cars){
            if(!ids.contains(car.dealerId.get())){
                ids.add(car.dealerId.get());
            }
        }

        int[] result = new int[ids.size()];
        for(int i = 0; i < ids.size(); i++) {result[i] = ids.get(i);}

        return result;
    }

    /**
     * Unwraps the observable field and delegates to the int overload.
     */
    public IDealer getDealerById(ObservableField<Integer> dealerId){
        return this.getDealerById(dealerId.get());
    }

    public IDealer getDealerById(int id){

        for(IDealer dealer: this.dealers){
            if(dealer.getId().get() == id){
                return dealer;
            }
        }

        return null;
    }

    /**
     * Removes only the first car with that GPS id; returning straight after remove keeps the
     * for-each iterator from advancing over the modified list.
     */
    public void removeCarById(int id){
        for(DotsensCar car: this.cars){
            if(car.gpsDevice.getId().get() == id){
                this.cars.remove(car);
                return;
            }
        }
    }

    /**
     * Same first-match removal as removeCarById, with the immediate return for the same reason.
     */
    public void removeNotificationById(int id) {

        for(INotification notification: this.notifications){
            if(notification.getId() == id){
                this.notifications.remove(notification);
                return;
            }
        }
    }

    public INotification getNotificationById(int id){

        for(INotification notification: this.notifications){
            if(notification.getId() == id){
                return notification;
            }
        }

        return null;
    }

    /**
     * Gives the position of the first notification with that id, but also 0 when none matches, so
     * a result of 0 cannot tell a match at the front from no match.
     */
    public int getNotificationIndexById(int id){

        for(int i = 0; i < notifications.size(); i++){
            if(notifications.get(i).getId() == id){
                return i;
            }
        }

        return 0;
    }

    /**
     * Compares id with each newsletter's subject; returns the first equal one or null.
     */
    public INewsLetter getNewsLetterBySubject(String id){
        for(int i = 0; i < newsLetters.size(); i++){
            if(newsLetters.get(i).getSubject().get().equals(id)){
                return newsLetters.get(i);
            }
        }

        return null;
    }

}
