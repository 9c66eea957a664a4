/*
 * Reacts to a sharing_update message that adds or removes a shared car, with the event_type string
 * choosing the branch. Any other value, or a non-string type, does nothing. An add builds a
 * DotsensCar from device_data and stores it in DataHolder only if no car with that id exists. It
 * then asks DotsensService for alarms, dealer data and dealer deals, and posts an Update. A remove
 * reads the top-level id, removes that car and posts an Update.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.connection.requests.account.AccountGetDealerDeals;
import biz.velvador.dotsenscar.connection.requests.alarms.AlarmsGetUserAlarms;
import biz.velvador.dotsenscar.connection.requests.device.DeviceGetDealerData;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SharingUpdate implements IServerNotification {

    public static final String NOTIFICATION_EVENT = "sharing_update";

    public static final String FIELD_DATA = "data";
    public static final String FIELD_EVENT_TYPE = "event_type";
    public static final String FIELD_DEVICE_DATA = "device_data";
    public static final String FIELD_DEVICE_ID = "id";


    @Override
    public void handle(JsonObject jsonObject, DataHolder dataHolder, EventBus eventBus) {
        JsonObject data = jsonObject.get(FIELD_DATA).getAsJsonObject();
        // A missing event_type becomes an empty object, which fails isJsonPrimitive, so the
        // message is ignored rather than throwing.
        JsonElement type = data.has(FIELD_EVENT_TYPE)?data.get(FIELD_EVENT_TYPE):new JsonObject();
        if(type.isJsonPrimitive()) {
            String typeStr = type.getAsString();

            if(typeStr.equals(EventType.ADD_DEVICE)) {
                JsonElement deviceData = data.has(FIELD_DEVICE_DATA)?data.get(FIELD_DEVICE_DATA):new JsonObject();
                DotsensCar car = new DotsensCar(deviceData.getAsJsonObject());
                // On a duplicate add the id is already known, so the car is not added and no
                // requests or events go out, although carId below is still overwritten.
                DotsensCar exCar = dataHolder.getCarById(car.gpsDevice.getId().get());
                carId = car.gpsDevice.getId().get();
                // The dealer-data request takes an array; here it holds only the new car's dealer
                // id.
                int[] dealers = {car.dealerId.get()};
                if(exCar == null) {
                    dataHolder.cars.add(car);
                    // The three requests are sent only after the car has been placed in
                    // DataHolder.
                    DotsensService.getInstance().sendMessage(new AlarmsGetUserAlarms());
                    DotsensService.getInstance().sendMessage(new DeviceGetDealerData(dealers));
                    DotsensService.getInstance().sendMessage(new AccountGetDealerDeals());
                    eventBus.send(new Update(carId, EventType.ADD_DEVICE));
                }
            } else if(typeStr.equals(EventType.REMOVE_DEVICE)) {
                // A missing or non-primitive id falls back to 0. For example
                // {"event_type":"device_remove","id":17} removes car 17 and posts Update(17,
                // "device_remove").
                int id = data.has(FIELD_DEVICE_ID)&&data.get(FIELD_DEVICE_ID).isJsonPrimitive()?data.get(FIELD_DEVICE_ID).getAsInt():0;
                dataHolder.removeCarById(id);
                // This is posted whether or not a car with that id existed.
                eventBus.send(new Update(id, EventType.REMOVE_DEVICE));
            }
        }
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    /**
     * Payload posted on the EventBus, carrying the car id and one of the EventType strings.
     */
    public static class Update {
        public int carId;
        public String type;

        public Update(int carId, String type) {
            this.carId = carId;
            this.type = type;
        }
    }

    /**
     * Last car id read by an add message on this instance; the remove branch never writes it.
     */
    public int carId;


    /**
     * Values compared with equals against event_type; matching is case-sensitive.
     */
    public static class EventType {
        public static final String ADD_DEVICE = "device_add";
        public static final String REMOVE_DEVICE = "device_remove";
    }
}
