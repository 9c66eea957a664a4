/*
 * Replaces DataHolder.session with a new DotsensSession built from the "session" string of a
 * "session_login_update" push. handle also parses the data object's online flag and user id into a
 * Content.
 */
package biz.velvador.dotsenscar.connection.service.notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.ISession;
import biz.velvador.dotsenscar.model.user.DotsensSession;

import com.google.gson.JsonObject;

public class SessionLoginUpdate implements IServerNotification {
    public static final String NOTIFICATION_EVENT = "session_login_update";
    public static final String FIELD_SESSION = "session";
    public static final String FIELD_USER_ID = "id";
    public static final String FIELD_ONLINE = "online";

    @Override
    public void handle(JsonObject response, DataHolder output, EventBus eventBus) {
        // DATA is the "data" constant inherited from IServerNotification.
        JsonObject data = response.get(DATA).getAsJsonObject();
        Content content = new Content();
        // online is false when the key is absent, and userId defaults to 0.
        content.online = data.has(FIELD_ONLINE) && data.get(FIELD_ONLINE).getAsBoolean();
        content.userId = data.has(FIELD_USER_ID) ? data.get(FIELD_USER_ID).getAsInt() : 0;
        // The session string is read from the top-level response, not from data; when it is
        // absent, the new session is set from an empty string.
        String sessionStr = response.has(FIELD_SESSION) ? response.get(FIELD_SESSION).getAsString() : "";
        ISession session = new DotsensSession();
        session.setSession(sessionStr);
        // The previous session object is dropped rather than updated in place.
        output.session = session;
    }

    @Override
    public String getEvent() {
        return NOTIFICATION_EVENT;
    }

    public static class Content {
        public boolean online;
        public int userId;
        public ISession session;
    }
}
