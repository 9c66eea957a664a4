/*
 * Sends account.markNotificationsRead with the given notification ids and an optional archive
 * flag. The arguments are built once in the constructor and reused each time generateRequest runs.
 * On success it checks the ids against DataHolder. If any known notification is flagged for
 * removal, it asks DotsensService to fetch the notification list again with
 * AccountGetNotifications(true), then posts a Result and the key 0 callback.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountMarkNotificationsRead implements IApiRequest {

    private static final String METHOD_NAME = "account.markNotificationsRead";
    private static final String NOTIFICATION_ARCHIVE_KEY = "archive";
    private static final String NOTIFICATION_IDS = "ids";


    /**
     * The request arguments always include ids, but include archive only when it is true, so a
     * false archive is expressed by leaving the key out.
     */
    Map<String, Object> args = new HashMap<>();
    /**
     * This is the same list object that is stored under ids in args, so later changes to it affect
     * both the request and the removal scan.
     */
    ArrayList<Integer> notificationsIds;

    private Map<Integer, ICallback> callbacks = new HashMap<>();

    /**
     * The raw ArrayList is expected to hold Integer ids, because resolve unboxes each element to
     * int.
     */
    public AccountMarkNotificationsRead(ArrayList notificationsIds, boolean archive) {
        this(notificationsIds, archive, new HashMap<>());
    }


    public AccountMarkNotificationsRead(ArrayList notificationsIds, boolean archive, Map<Integer, ICallback> callbacks) {
        this.callbacks = callbacks;

        if (archive) {
            args.put(NOTIFICATION_ARCHIVE_KEY, true);
        }
        args.put(NOTIFICATION_IDS, notificationsIds);

        this.notificationsIds = notificationsIds;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public void error(JsonObject json, DataHolder dataHolder, EventBus bus) {

        Error data = new Error(new Exception(json.get("reason").getAsString()));
        bus.send(data);
        ICallback tmp = callbacks.get(1);
        if (tmp != null) {
            tmp.putData(data.error);
            bus.send(tmp);
        }

    }

    @Override
    public JsonObject generateRequest(long requestId) {
        return MethodFactory.build(METHOD_NAME, requestId, args);
    }

    @Override
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {

        boolean removeNotification = false;
        // Ids that DataHolder does not know are skipped. The loop stops at the first notification
        // whose isToRemove flag is set, since one is enough to trigger a single refresh; for ids
        // [5, 8] with only 8 flagged, one reload is requested.
        for(int i=0; i<notificationsIds.size(); i++){
            int tmp = notificationsIds.get(i);
            if(dataHolder.getNotificationById(tmp) != null) {
                if(dataHolder.getNotificationById(tmp).getIsToRemove().get()) {
                    removeNotification = true;
                    break;
                }
            }

        }
        if(removeNotification){
            // The refresh is requested before this request's own Result and callback are posted.
            DotsensService.getInstance().sendMessage(new AccountGetNotifications(true));
        }

        bus.send(new Result());
        bus.send(callbacks.get(0));

    }

    public static class Result {
        public boolean result;

        public Result() {
            result = true;
        }
    }

    public static class Error {
        public Exception error;

        public Error(Exception ex) {
            error = ex;
        }
    }

}
