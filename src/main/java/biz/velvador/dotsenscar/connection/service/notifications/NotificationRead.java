/*
 * Marks cached notifications as read on a "notification_read" push and posts Updates naming the
 * ids. A single "id" takes precedence over an "ids" array, and only one of the two branches runs.
 * The single form posts one Update per matching notification that was still unread. The array form
 * marks each found notification that is not flagged for removal, then posts one Update listing
 * every id received.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.notifications.INotification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationRead implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "notification_read";
    public static final String FIELD_DATA = "data";
    public static final String FIELD_NOTIFICATION_ID = "id";
    public static final String FIELD_NOTIFICATION_IDS = "ids";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        JsonObject data = response.get(FIELD_DATA).getAsJsonObject();
        if (data.has(FIELD_NOTIFICATION_ID)) {
            int notificationId = data.get(FIELD_NOTIFICATION_ID).getAsInt();
            for (INotification notification : output.notifications) {
                // Already-read notifications produce no Update, so a repeated push posts nothing.
                // The loop does not stop at the first match.
                if (notificationId == notification.getId() && !notification.getIsRead().get()) {
                    notification.setIsRead(true);
                    eventBus.send(new Update(notificationId));
                }
            }
        }else if(data.has(FIELD_NOTIFICATION_IDS)){
            JsonArray arr = data.get(FIELD_NOTIFICATION_IDS).getAsJsonArray();
            ArrayList<Integer> notifIds = new ArrayList<>();
            for (JsonElement j: arr) {
                int notificationId = j.getAsInt();
                // Every received id is recorded, even when no cached notification has it.
                notifIds.add(notificationId);;
                if(output.getNotificationById(notificationId) != null){
                    // Notifications flagged for removal stay unread, but their ids still go into
                    // the Update.
                    if(!output.getNotificationById(notificationId).getIsToRemove().get()) {
                        output.getNotificationById(notificationId).setIsRead(true);
                    }
                }
            }
            // Posted once per push, even for an empty array.
            eventBus.send(new Update(notifIds));
        }
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Update {
        public boolean updated = true;
        public int id;
        public ArrayList ids;

        public Update(int id) {
            this.id = id;
            // The single-id constructor also fills ids, so subscribers can read ids in both cases.
            // The list constructor leaves id at 0.
            this.ids = new ArrayList<>(Collections.singletonList(id));
        }
        public Update(ArrayList ids) {
            this.ids = ids;
        }
    }
}
