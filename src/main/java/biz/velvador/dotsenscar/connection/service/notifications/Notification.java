/*
 * Turns a "notification" push into an INotification built by DotsensNotificationFactory. The
 * notification is placed first in DataHolder.notifications when its id is new, and an Update is
 * posted. The same data is then checked for two typed side effects. A contract extension sets the
 * car's days left, and an ignition status result sets the car's cut-off state. Illegal payloads
 * are logged and recorded in Crashlytics, while an exception inside the try block is only logged.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import android.util.Log;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.notifications.DotsensNotificationFactory;
import biz.velvador.dotsenscar.model.notifications.INotification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Notification implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "notification";
    private static final String DATA = "data";
    public static final String FIELD_ID = "id";
    public static final String CONTENT = "content";
    public static final String FIELD_DEVICE_ID = "device_id";
    public static final String FIELD_ID_DEVICE = "id_device";
    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        // This read sits outside the try block, so a missing "data" object throws out of handle
        // instead of being logged.
        JsonObject data = response.get(DATA).getAsJsonObject();
        DotsensNotificationFactory factory = new DotsensNotificationFactory();
        try {
            if (factory.isLegalNotification(data)) {
                INotification notification = factory.build(data);
                // A notification whose id is already cached is not added again, but the side
                // effects and the Update below still run for it.
                if (output.getNotificationById(notification.getId()) == null) {
                    // Rechecks the envelope's "event" field, so a payload handed here under
                    // another event name is not stored.
                    if (response.get("event").getAsString().equals("notification")) {
                        // Index 0 keeps the newest notification at the front of the list.
                        output.notifications.add(0, notification);
                    }
                }
                handleDisableIgnitionStatusNotification(data,output);
                handleContractExtendedNotification(data,output);
                eventBus.send(new Update(notification.getId()));
            } else {
                Log.e("Notification exception","illegalType");
                Exception exception = new Exception("illegalType");
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        } catch (Exception e){
            Log.e("Notification exception", e.getMessage());
        }
    }

    public void handleContractExtendedNotification(JsonObject data,DataHolder output){
        if (data.has("type") && data.get("type").getAsString().equals("contract_extended")){
            JsonObject content = data.get(CONTENT).getAsJsonObject();
            // content.until is in seconds and is scaled to milliseconds; cTime is now minus the
            // end time, so it is negative while the contract is still running.
            long cTime = Calendar.getInstance().getTimeInMillis() - content.get("until").getAsLong()*1000;
            // The int cast applies before negation, and toDays truncates toward zero. For example,
            // an end 3.5 days ahead gives a cTime of -3.5 days, then -3, then 3.
            int daysToEnd = (int) TimeUnit.MILLISECONDS.toDays(cTime) * -1 ;
            // The car is chosen by content.id_device, not by a top-level field of data.
            output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).daysToContractEnd.set(daysToEnd);
        }
    }

    public void handleDisableIgnitionStatusNotification(JsonObject data,DataHolder output){
        if (data.has("type") && data.get("type").getAsString().equals("disable_ignition_status")) {
            JsonObject content = data.get(CONTENT).getAsJsonObject();
            JsonObject contentData = content.get("data").getAsJsonObject();
            // With a disable flag, the state is 1 when a disable succeeded or an enable failed,
            // and 0 otherwise. Any status other than "failed" counts as success.
            if (contentData.has("disable")) {
                if (contentData.get("disable").getAsBoolean()) {
                    if (contentData.get("status").getAsString().equals("failed")) {
                        output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).motorVehicle.setIgnitionCutOffState(0);
                    } else {
                        output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).motorVehicle.setIgnitionCutOffState(1);
                    }
                } else {
                    if (contentData.get("status").getAsString().equals("failed")) {
                        output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).motorVehicle.setIgnitionCutOffState(1);
                    } else {
                        output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).motorVehicle.setIgnitionCutOffState(0);
                    }
                }
            }else if(contentData.has("outputs")){
                JsonObject outputs = contentData.get("outputs").getAsJsonObject();
                output.getCarById(content.get(FIELD_ID_DEVICE).getAsInt()).motorVehicle.setIgnitionCutOffState(outputs.get("DOUT1").getAsInt());
            }
        }
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public int id;

        public Update(int id) {
            this.id = id;
        }
    }
}
