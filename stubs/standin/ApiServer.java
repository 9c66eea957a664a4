// Stand-in for the car-tracking API server (a server that commands trackers): answers the app's
// JSON-over-WebSocket methods from the state in ApiState (seeded from seed.json) and pushes the
// events that follow a change of that state; not the real server.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Requests {"args":{...},"id":n,"method":"..."} get {"type":"result","id":n,"result":...} or
 * {"type":"error","id":n,"reason":"..."}; pushes are {"type":"notification","event":...,"data":...}.
 * A socket opened with ?session= is authenticated; the methods in PUBLIC_METHODS work without a
 * session, every other one answers err_not_logged_in unless the session is valid.
 */
public class ApiServer {

    /** One open socket as the server sees it. */
    public interface Client {
        /** The session the socket was opened with, or null for an unauthenticated socket. */
        String session();

        void send(String text);

        void close();
    }

    /** A method that cannot be answered with a result: the reason goes back to the app. */
    static class Failure extends RuntimeException {
        Failure(String reason) {
            super(reason);
        }
    }

    private static final String[] PUBLIC_METHODS = {"check_version", "auth.login", "auth.getUserConsents",
            "account.getRegisterRegulations", "account.forgotPassword", "account.changePassword",
            "account.register", "account.registerConfirm", "account.registerResend", "account.newsletterAdd"};
    private static final long COMMAND_RESULT_DELAY_MS = 1500;
    private static final int MIN_PASSWORD_LENGTH = 6;

    private final ApiState state;
    private final List<Client> clients = new ArrayList<>();
    private final List<Object[]> pendingPushes = new ArrayList<>();
    /** Runs the trackers' delayed answers (a daemon thread, kept across stop/start). */
    private final Timer timer = new Timer("standin-api", true);

    public ApiServer(ApiState state) {
        this.state = state;
    }

    // ---- sockets

    public synchronized void connected(Client client) {
        clients.add(client);
    }

    public synchronized void disconnected(Client client) {
        clients.remove(client);
    }

    /** A text frame from a socket: "ping" gets "pong", a request gets its reply and then its pushes. */
    public synchronized void received(Client client, String text) {
        if (text.equals("ping")) {
            client.send("pong");
            return;
        }
        String reply = handle(client, text);
        if (reply != null) {
            client.send(reply);
        }
        flushPushes();
    }

    // ---- Java API for tests and the start command

    /** The last code "sent" by SMS or e-mail to an account (activation, password reset, deletion). */
    public synchronized String lastCode(String login) {
        JsonObject account = state.accountByLogin(login);
        return account == null ? null : ApiState.text(account, "last_code");
    }

    /** The account as the server holds it (with its password, pin, devices...), or null. */
    public synchronized JsonObject account(String login) {
        return state.accountByLogin(login);
    }

    /** A device as the server holds it, or null. */
    public synchronized JsonObject device(int deviceId) {
        return state.device(deviceId);
    }

    public synchronized void setMinimumVersion(String version) {
        state.minimumVersion = version;
    }

    /** The number of open sockets that carry a valid session. */
    public synchronized int authenticatedSockets() {
        int count = 0;
        for (Client client : clients) {
            if (state.accountOfSession(client.session()) != null) {
                count++;
            }
        }
        return count;
    }

    /** The tracker reports a new position: the device changes and position_update goes to its owner. */
    public synchronized void pushPosition(int deviceId, double lat, double lng, double speed) {
        JsonObject device = state.device(deviceId);
        device.addProperty("lat", lat);
        device.addProperty("lng", lng);
        device.addProperty("speed", speed);
        device.addProperty("last_update", ApiState.now());
        JsonObject data = new JsonObject();
        data.addProperty("id", deviceId);
        data.addProperty("time", ApiState.now());
        data.addProperty("lat", lat);
        data.addProperty("lng", lng);
        data.addProperty("speed", speed);
        data.add("heading", device.get("heading"));
        data.add("iodata", device.get("iodata"));
        pushToOwner(deviceId, "position_update", data);
        flushPushes();
    }

    /** Stores a new notification for the owner of a device and pushes it; returns its id. */
    public synchronized int addNotification(int deviceId, String type, String alarmType, String title, String body) {
        JsonObject data = new JsonObject();
        data.addProperty("alarmType", alarmType);
        JsonObject content = new JsonObject();
        content.addProperty("title", title);
        content.addProperty("body", body);
        content.addProperty("id_device", deviceId);
        content.add("data", data);
        JsonObject notification = new JsonObject();
        notification.addProperty("type", type);
        notification.add("content", content);
        return addNotification(deviceId, notification);
    }

    /** Stores a notification (id, created and read are filled in when missing) and pushes it. */
    public synchronized int addNotification(int deviceId, JsonObject notification) {
        JsonObject owner = state.ownerOf(deviceId);
        if (owner == null) {
            throw new IllegalArgumentException("device " + deviceId + " belongs to no account");
        }
        int id = storeNotification(owner, notification);
        flushPushes();
        return id;
    }

    /** A car is given to an account from elsewhere (another session, support): sharing_update device_add is pushed. */
    public synchronized void assignDevice(String login, String serialNumber) {
        JsonObject args = new JsonObject();
        args.addProperty("serialNumber", serialNumber);
        assign(args, state.accountByLogin(login));
        flushPushes();
    }

    /** A car is taken from an account from elsewhere: sharing_update device_remove is pushed. */
    public synchronized void unassignDevice(String login, int deviceId) {
        JsonObject args = new JsonObject();
        args.addProperty("deviceId", deviceId);
        unassign(args, state.accountByLogin(login));
        flushPushes();
    }

    /** The dealer publishes another deal; the app sees it at its next dealer_deals call. */
    public synchronized void addDeal(int dealerId, JsonObject deal) {
        state.dealsOf(dealerId).add(deal);
    }

    /** Closes every open socket (the app has to reconnect). */
    public synchronized void drop() {
        for (Client client : new ArrayList<>(clients)) {
            client.close();
        }
        clients.clear();
    }

    // ---- dispatch

    /** Answers one request text; returns the reply text (null when the text is not a request). */
    public synchronized String handle(Client client, String text) {
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            System.out.println("[standin] not a request: " + text);
            return null;
        }
        long id = request.has("id") ? request.get("id").getAsLong() : 0;
        String method = ApiState.text(request, "method");
        System.out.println("[standin] <- " + method);
        JsonObject args = request.has("args") && request.get("args").isJsonObject()
                ? request.getAsJsonObject("args") : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        try {
            JsonObject account = state.accountOfSession(client.session());
            if (account == null && !isPublic(method)) {
                throw new Failure("err_not_logged_in");
            }
            reply.addProperty("type", "result");
            reply.add("result", call(client, method, args, account, reply));
        } catch (Failure failure) {
            reply = error(id, failure.getMessage());
        } catch (RuntimeException e) {
            System.out.println("[standin] " + method + " failed: " + e);
            reply = error(id, "err_invalid_arguments");
        }
        return reply.toString();
    }

    private static boolean isPublic(String method) {
        for (String name : PUBLIC_METHODS) {
            if (name.equals(method)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject error(long id, String reason) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "error");
        reply.addProperty("id", id);
        reply.addProperty("reason", reason);
        return reply;
    }

    /** account is null for the public methods called without a session. */
    private JsonElement call(Client client, String method, JsonObject args, JsonObject account, JsonObject reply) {
        switch (method) {
            case "check_version": return checkVersion(args);
            case "auth.login": return login(args, reply);
            case "auth.logout": return logout(client);
            case "auth.getUserConsents": return userConsents(args);
            case "account.getRegisterRegulations": return regulations(null);
            case "account.forgotPassword": return forgotPassword(args);
            case "account.changePassword": return changePassword(args);
            case "account.register": return register(args);
            case "account.registerConfirm": return registerConfirm(args);
            case "account.registerResend": return registerResend(args);
            case "account.getData": return accountData(account);
            case "account.update": return updateAccount(args, account);
            case "account.getSettings": return account.getAsJsonObject("settings");
            case "account.updateSettings": return updateSettings(args, account);
            case "account.hasIgnitionPin": return new JsonPrimitive(!ApiState.text(account, "pin").isEmpty());
            case "account.changeIgnitionPin": return changeIgnitionPin(args, account);
            case "account.changeIgnitionPinByPass": return changeIgnitionPinByPass(args, account);
            case "account.getNotifications": return notifications(account);
            case "account.markNotificationsRead": return markNotificationsRead(args, account);
            case "account.getDevices": return devices(account);
            case "account.getDealerDeals": return dealerDeals(account);
            case "account.getRemainingLimits": return account.getAsJsonObject("limits");
            case "account.newsletterGetAll": return account.getAsJsonArray("newsletters");
            case "account.newsletterAdd": return newsletterAdd(args, account);
            case "account.sendDeleteAccountEmailCode": return sendDeletionCode(account, "email");
            case "account.sendDeleteAccountSmsCode": return sendDeletionCode(account, "sms");
            case "account.performAccountDeletion": return deleteAccount(args, account);
            case "device.assign": return assign(args, account);
            case "device.unassign": return unassign(args, account);
            case "device.update": return updateDevice(args, account);
            case "device.updateInfo": return updateDeviceInfo(args, account);
            case "device.bindAlarms": return bindAlarms(args, account, true);
            case "device.unbindAlarms": return bindAlarms(args, account, false);
            case "device.swapAlarm": return swapAlarm(args, account);
            case "device.getAlarms": return deviceAlarms(args, account);
            case "device.getContracts": return state.contractsOf(ownDevice(account, args.get("deviceId").getAsInt()));
            case "device.getDealerData": return dealerData(args);
            case "devices.findDealer": return findDealer(args);
            case "device.sendCommand": return sendCommand(args, account);
            case "alarms.addUserAlarm": return addUserAlarm(args, account);
            case "alarms.removeUserAlarm": return removeUserAlarm(args, account);
            case "alarms.updateUserAlarm": return updateUserAlarm(args, account);
            case "alarms.getUserAlarms": return account.getAsJsonObject("user_alarms");
            case "alarms.getAppAlarms": return appAlarms(args);
            default: throw new Failure("err_unknown_method");
        }
    }

    // ---- auth and recovery

    private JsonElement checkVersion(JsonObject args) {
        String version = ApiState.text(args, "version");
        return new JsonPrimitive(ApiState.isVersion(version) && ApiState.compareVersions(version, state.minimumVersion) >= 0);
    }

    private JsonElement login(JsonObject args, JsonObject reply) {
        String appVersion = ApiState.text(args, "app_version");
        if (ApiState.isVersion(appVersion) && ApiState.compareVersions(appVersion, state.minimumVersion) < 0) {
            throw new Failure("err_version_too_old");
        }
        JsonObject account = state.accountByLogin(ApiState.text(args, "login"));
        if (account == null || !ApiState.text(account, "password").equals(ApiState.text(args, "pass"))) {
            return new JsonPrimitive(false);
        }
        if (!account.get("active").getAsBoolean()) {
            throw new Failure("err_account_inactive");
        }
        acceptRegulations(account, args);
        if (!ApiState.text(args, "token").isEmpty()) {
            account.addProperty("fcm_token", ApiState.text(args, "token"));
        }
        reply.addProperty("session", state.newSession(account));
        return new JsonPrimitive(true);
    }

    /** The current regulations must all be accepted; a login with valid_regulations accepts the ids it sends. */
    private void acceptRegulations(JsonObject account, JsonObject args) {
        JsonArray accepted = account.getAsJsonArray("accepted_regulations");
        boolean accepting = args.has("valid_regulations") && args.get("valid_regulations").getAsBoolean();
        JsonArray offered = args.has("regulations_id") && args.get("regulations_id").isJsonArray()
                ? args.getAsJsonArray("regulations_id") : new JsonArray();
        for (JsonElement regulation : state.regulations) {
            JsonElement id = regulation.getAsJsonObject().get("id");
            if (!accepted.contains(id) && !(accepting && offered.contains(id))) {
                throw new Failure("err_regulations_not_accepted");
            }
        }
        for (JsonElement id : offered) {
            if (!accepted.contains(id)) {
                accepted.add(id);
            }
        }
    }

    private JsonElement logout(Client client) {
        state.endSession(client.session());
        return new JsonPrimitive(true);
    }

    private JsonElement userConsents(JsonObject args) {
        return regulations(state.accountByLogin(ApiState.text(args, "login")));
    }

    /** The regulations, each with "accepted" for the given account (false without one). */
    private JsonArray regulations(JsonObject account) {
        JsonArray result = new JsonArray();
        for (JsonElement regulation : state.regulations) {
            JsonObject copy = regulation.getAsJsonObject().deepCopy();
            copy.addProperty("accepted", account != null
                    && account.getAsJsonArray("accepted_regulations").contains(copy.get("id")));
            result.add(copy);
        }
        return result;
    }

    private JsonElement forgotPassword(JsonObject args) {
        JsonObject account = state.accountByLogin(ApiState.text(args, "login"));
        if (account == null) {
            return new JsonPrimitive(false);
        }
        state.issueCode(account, "reset", ApiState.loginOf(account) + " (SMS)");
        return new JsonPrimitive(true);
    }

    private JsonElement changePassword(JsonObject args) {
        JsonObject account = state.accountByLogin(ApiState.text(args, "login"));
        String code = ApiState.text(args, "passcode");
        if (account == null || code.isEmpty() || !code.equals(ApiState.text(account, "reset_code"))) {
            throw new Failure("err_invalid_passcode");
        }
        String password = ApiState.text(args, "newPassword");
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new Failure("err_password_too_short");
        }
        account.addProperty("password", password);
        account.remove("reset_code");
        return new JsonPrimitive(true);
    }

    // ---- sign-up

    /** {login, email, mobile, password, lang, regulations}: a new inactive account and its activation code. */
    private JsonElement register(JsonObject args) {
        String email = ApiState.text(args, "email").trim();
        String mobile = ApiState.text(args, "mobile").trim();
        if (mobile.isEmpty()) {
            mobile = ApiState.text(args, "login").trim();
        }
        String password = ApiState.text(args, "password");
        if (email.isEmpty() && mobile.isEmpty()) {
            throw new Failure("err_no_email_or_phone");
        }
        if (!email.isEmpty() && !ApiState.isEmail(email)) {
            throw new Failure("err_invalid_login");
        }
        if (!email.isEmpty() && state.accountByLogin(email) != null) {
            throw new Failure("err_email_exists");
        }
        if (!mobile.isEmpty() && state.accountByLogin(mobile) != null) {
            throw new Failure("err_phone_exists");
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new Failure("err_password_too_short");
        }
        JsonObject account = newAccount(email, mobile, password, args.get("regulations"));
        state.accounts.add(account);
        state.issueCode(account, "activation", mobile.isEmpty() ? email : mobile + " (SMS)");
        return new JsonPrimitive(true);
    }

    /** A new inactive account; the mobile number is split into the dial number and the nine-digit phone. */
    private JsonObject newAccount(String email, String mobile, String password, JsonElement regulations) {
        JsonObject account = new JsonObject();
        account.addProperty("id", state.nextAccountId());
        boolean hasDial = mobile.startsWith("+") && mobile.length() > 9;
        account.addProperty("dial", hasDial ? mobile.substring(0, mobile.length() - 9) : "");
        account.addProperty("phone", hasDial ? mobile.substring(mobile.length() - 9) : mobile);
        account.addProperty("email", email);
        account.addProperty("password", password);
        account.addProperty("first_name", "");
        account.addProperty("last_name", "");
        account.addProperty("image", "");
        account.addProperty("active", false);
        account.add("accepted_regulations", regulations != null && regulations.isJsonArray() ? regulations : new JsonArray());
        account.add("premium_data", new JsonObject());
        JsonObject limits = new JsonObject();
        limits.addProperty("private_trips", 0);
        limits.addProperty("disable_ignition", 0);
        account.add("limits", limits);
        JsonObject settings = new JsonObject();
        settings.add("alarm_contacts", new JsonArray());
        settings.addProperty("driving_style_detection", false);
        account.add("settings", settings);
        account.add("newsletters", new JsonArray());
        account.add("devices", new JsonArray());
        JsonObject userAlarms = new JsonObject();
        userAlarms.add("alarms", new JsonArray());
        userAlarms.add("info_alarms", new JsonArray());
        account.add("user_alarms", userAlarms);
        account.add("notifications", new JsonArray());
        return account;
    }

    private JsonElement registerConfirm(JsonObject args) {
        JsonObject account = state.accountByLogin(ApiState.text(args, "login"));
        if (account == null) {
            throw new Failure("err_invalid_login");
        }
        String code = ApiState.text(args, "code");
        if (code.isEmpty() || !code.equals(ApiState.text(account, "activation_code"))) {
            throw new Failure("err_invalid_code");
        }
        account.addProperty("active", true);
        account.remove("activation_code");
        return new JsonPrimitive(true);
    }

    private JsonElement registerResend(JsonObject args) {
        JsonObject account = state.accountByLogin(ApiState.text(args, "login"));
        if (account == null) {
            throw new Failure("err_invalid_login");
        }
        if (account.get("active").getAsBoolean()) {
            throw new Failure("err_account_already_active");
        }
        state.issueCode(account, "activation", ApiState.loginOf(account).isEmpty()
                ? ApiState.text(account, "email") : ApiState.loginOf(account));
        return new JsonPrimitive(true);
    }

    // ---- account

    private JsonObject accountData(JsonObject account) {
        JsonObject data = new JsonObject();
        data.add("id", account.get("id"));
        data.addProperty("login", ApiState.loginOf(account));
        data.addProperty("email", ApiState.text(account, "email"));
        data.addProperty("first_name", ApiState.text(account, "first_name"));
        data.addProperty("last_name", ApiState.text(account, "last_name"));
        data.addProperty("image", ApiState.text(account, "image"));
        data.addProperty("phone_number", account.has("phone_number")
                ? ApiState.text(account, "phone_number") : ApiState.loginOf(account));
        data.add("premium_data", account.get("premium_data"));
        return data;
    }

    /** Wrong old password or bad e-mail come back inside result.errors and change nothing. */
    private JsonElement updateAccount(JsonObject args, JsonObject account) {
        JsonObject data = args.getAsJsonObject("data");
        JsonObject errors = new JsonObject();
        String newPassword = ApiState.text(data, "new_password");
        if (!newPassword.isEmpty() && !ApiState.text(data, "old_password").equals(ApiState.text(account, "password"))) {
            errors.addProperty("old_password", "err_incorrect_password");
        } else if (!newPassword.isEmpty() && newPassword.length() < MIN_PASSWORD_LENGTH) {
            errors.addProperty("new_password", "err_password_too_short");
        }
        if (data.has("email") && !ApiState.isEmail(ApiState.text(data, "email"))) {
            errors.addProperty("email", "err_invalid_email");
        }
        if (errors.size() > 0) {
            JsonObject result = new JsonObject();
            result.add("errors", errors);
            return result;
        }
        for (String key : new String[]{"first_name", "last_name", "phone_number", "image", "email"}) {
            if (data.has(key) && !data.get(key).isJsonNull()) {
                account.add(key, data.get(key));
            }
        }
        if (!newPassword.isEmpty()) {
            account.addProperty("password", newPassword);
        }
        pushToAccount(account, "account_update", profile(account));
        return accountData(account);
    }

    private JsonObject profile(JsonObject account) {
        JsonObject data = accountData(account);
        data.remove("id");
        data.remove("login");
        data.remove("premium_data");
        return data;
    }

    private JsonElement updateSettings(JsonObject args, JsonObject account) {
        JsonObject settings = account.getAsJsonObject("settings");
        JsonObject changes = args.getAsJsonObject("settings");
        for (String key : changes.keySet()) {
            settings.add(key, changes.get(key));
        }
        JsonObject data = profile(account);
        JsonObject settingsData = new JsonObject();
        settingsData.add("driving_style_detection", settings.get("driving_style_detection"));
        settingsData.add("alarm_contacts", settings.get("alarm_contacts"));
        data.add("data", settingsData);
        pushToAccount(account, "settings_update", data);
        return new JsonPrimitive(true);
    }

    /** {pin, new_pin}: the current PIN changes to the new one. */
    private JsonElement changeIgnitionPin(JsonObject args, JsonObject account) {
        if (!ApiState.text(args, "pin").equals(ApiState.text(account, "pin"))) {
            throw new Failure("err_invalid_pin");
        }
        return setPin(account, ApiState.text(args, "new_pin"));
    }

    /** {pass, pin}: with the account password (not needed while there is no PIN yet) the PIN is set. */
    private JsonElement changeIgnitionPinByPass(JsonObject args, JsonObject account) {
        boolean hasPin = !ApiState.text(account, "pin").isEmpty();
        if (hasPin && !ApiState.text(args, "pass").equals(ApiState.text(account, "password"))) {
            throw new Failure("err_incorrect_password");
        }
        return setPin(account, ApiState.text(args, "pin"));
    }

    private JsonElement setPin(JsonObject account, String pin) {
        if (!pin.matches("\\d{4,8}")) {
            throw new Failure("err_invalid_pin");
        }
        account.addProperty("pin", pin);
        JsonObject data = new JsonObject();
        data.addProperty("status", true);
        pushToAccount(account, "pin_changed", data);
        return new JsonPrimitive(true);
    }

    /** Newest first. */
    private JsonArray notifications(JsonObject account) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement notification : account.getAsJsonArray("notifications")) {
            list.add(notification);
        }
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("created").getAsLong(),
                a.getAsJsonObject().get("created").getAsLong()));
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    /** Marks the ids read; with archive:true they leave the list. */
    private JsonElement markNotificationsRead(JsonObject args, JsonObject account) {
        JsonArray ids = args.getAsJsonArray("ids");
        boolean archive = args.has("archive") && args.get("archive").getAsBoolean();
        Iterator<JsonElement> it = account.getAsJsonArray("notifications").iterator();
        while (it.hasNext()) {
            JsonObject notification = it.next().getAsJsonObject();
            if (ids.contains(notification.get("id"))) {
                notification.addProperty("read", true);
                if (archive) {
                    it.remove();
                }
            }
        }
        // The push names one notification by "id", several by "ids" (SERVER-API: notification_read {id | ids}).
        JsonObject data = new JsonObject();
        if (ids.size() == 1) {
            data.add("id", ids.get(0));
        } else {
            data.add("ids", ids);
        }
        pushToAccount(account, "notification_read", data);
        return new JsonPrimitive(true);
    }

    private JsonArray devices(JsonObject account) {
        JsonArray result = new JsonArray();
        for (JsonObject device : state.devicesOf(account)) {
            result.add(device);
        }
        return result;
    }

    /** The deals of the dealers of the account's cars. */
    private JsonArray dealerDeals(JsonObject account) {
        JsonArray result = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject device : state.devicesOf(account)) {
            int dealerId = device.get("dealer").getAsInt();
            if (!seen.contains(dealerId) && state.dealsOf(dealerId).size() > 0) {
                seen.add(dealerId);
                JsonObject entry = new JsonObject();
                entry.addProperty("id_dealer", dealerId);
                entry.add("deals", state.dealsOf(dealerId));
                result.add(entry);
            }
        }
        return result;
    }

    /** Without a session the subscription goes to the account with that e-mail (if any). */
    private JsonElement newsletterAdd(JsonObject args, JsonObject account) {
        String email = ApiState.text(args, "email");
        if (!ApiState.isEmail(email)) {
            throw new Failure("err_email");
        }
        if (ApiState.text(args, "group").isEmpty()) {
            throw new Failure("err_group");
        }
        JsonObject subscriber = account != null ? account : state.accountByLogin(email);
        if (subscriber != null) {
            JsonObject newsletter = new JsonObject();
            newsletter.addProperty("email", email);
            newsletter.addProperty("subject", ApiState.text(args, "group"));
            newsletter.addProperty("created_at", ApiState.dateText(ApiState.now(), "yyyy-MM-dd HH:mm:ss"));
            subscriber.getAsJsonArray("newsletters").add(newsletter);
        }
        return new JsonPrimitive(true);
    }

    private JsonElement sendDeletionCode(JsonObject account, String channel) {
        if (channel.equals("email") && !ApiState.isEmail(ApiState.text(account, "email"))) {
            throw new Failure("err_invalid_email");
        }
        if (channel.equals("sms") && ApiState.text(account, "phone").isEmpty()) {
            throw new Failure("err_invalid_phone");
        }
        state.issueCode(account, "deletion", channel.equals("email")
                ? ApiState.text(account, "email") : ApiState.loginOf(account) + " (SMS)");
        return new JsonPrimitive(true);
    }

    /** With the deletion code the account is gone; its trackers become spare ones. */
    private JsonElement deleteAccount(JsonObject args, JsonObject account) {
        String code = ApiState.text(args, "code");
        if (code.isEmpty() || !code.equals(ApiState.text(account, "deletion_code"))) {
            throw new Failure("err_invalid_code");
        }
        state.accounts.remove(account);
        state.endSessionsOf(account);
        System.out.println("[standin] account " + ApiState.loginOf(account) + " deleted");
        return new JsonPrimitive(true);
    }

    // ---- devices

    /** The device id when the account owns it, otherwise err_no_access. */
    private int ownDevice(JsonObject account, int deviceId) {
        if (!ApiState.ownsDevice(account, deviceId)) {
            throw new Failure("err_no_access");
        }
        return deviceId;
    }

    private JsonElement assign(JsonObject args, JsonObject account) {
        String serial = ApiState.text(args, "serialNumber").trim();
        if (serial.isEmpty()) {
            throw new Failure("err_invalid_arguments");
        }
        if (serial.length() != 8) {
            throw new Failure("err_invalid_length");
        }
        JsonObject device = state.deviceBySerial(serial);
        if (device == null) {
            throw new Failure("err_no_such_device");
        }
        int deviceId = device.get("id").getAsInt();
        if (state.ownerOf(deviceId) != null) {
            throw new Failure("err_already_assigned");
        }
        JsonObject info = device.has("info") ? device.getAsJsonObject("info") : new JsonObject();
        JsonObject givenInfo = args.has("info") ? args.getAsJsonObject("info") : new JsonObject();
        merge(info, givenInfo);
        if (!info.has("dotsens")) {
            info.add("dotsens", new JsonObject());
        }
        device.add("info", info);
        account.getAsJsonArray("devices").add(deviceId);
        JsonObject data = new JsonObject();
        data.addProperty("event_type", "device_add");
        data.add("device_data", device);
        data.addProperty("id", deviceId);
        pushToAccount(account, "sharing_update", data);
        return new JsonPrimitive(true);
    }

    private JsonElement unassign(JsonObject args, JsonObject account) {
        int deviceId = ownDevice(account, args.get("deviceId").getAsInt());
        account.getAsJsonArray("devices").remove(new JsonPrimitive(deviceId));
        state.deviceAlarms.remove(String.valueOf(deviceId));
        JsonObject data = new JsonObject();
        data.addProperty("event_type", "device_remove");
        data.addProperty("id", deviceId);
        pushToAccount(account, "sharing_update", data);
        return new JsonPrimitive(true);
    }

    /** {deviceId, data:{vin, name, info:{...}, config:{...}}}: the given parts replace the stored ones; answers the device (the app reads an object). */
    private JsonElement updateDevice(JsonObject args, JsonObject account) {
        JsonObject device = state.device(ownDevice(account, args.get("deviceId").getAsInt()));
        JsonObject data = args.getAsJsonObject("data");
        copyText(data, device, "vin");
        copyText(data, device, "name");
        if (data.has("info")) {
            storeDates(data.getAsJsonObject("info"));
            merge(objectIn(device, "info"), data.getAsJsonObject("info"));
        }
        if (data.has("config")) {
            JsonObject config = data.getAsJsonObject("config");
            config.remove("app_id");
            merge(objectIn(device, "config"), config);
        }
        pushToAccount(account, "device_update", device);
        return device;
    }

    /** {deviceId, info:{total_trips_length, dotsens:{...}, vin, name}}. */
    private JsonElement updateDeviceInfo(JsonObject args, JsonObject account) {
        JsonObject device = state.device(ownDevice(account, args.get("deviceId").getAsInt()));
        JsonObject info = args.getAsJsonObject("info");
        copyText(info, device, "vin");
        copyText(info, device, "name");
        info.remove("vin");
        info.remove("name");
        storeDates(info);
        merge(objectIn(device, "info"), info);
        pushToAccount(account, "device_update", device);
        return new JsonPrimitive(true);
    }

    /** The dates of info.dotsens are stored in the server's own shape, not as the client's text (e.g. "2026-02-20 07:58:06.0"). */
    private static void storeDates(JsonObject info) {
        JsonObject dotsens = info.has("dotsens") ? info.getAsJsonObject("dotsens") : new JsonObject();
        for (String key : ApiState.DATE_KEYS) {
            if (dotsens.has(key)) {
                dotsens.addProperty(key, ApiState.dateText(Timestamp.valueOf(dotsens.get(key).getAsString()).getTime() / 1000, "yyyy-MM-dd HH:mm:ss.SSS"));
            }
        }
    }

    /** {deviceId, alarms:[{id, app?}]} bound or unbound, then alarm_bind / alarm_unbind. */
    private JsonElement bindAlarms(JsonObject args, JsonObject account, boolean bind) {
        int deviceId = ownDevice(account, args.get("deviceId").getAsInt());
        JsonArray alarms = args.getAsJsonArray("alarms");
        for (JsonElement alarm : alarms) {
            setBinding(deviceId, alarm.getAsJsonObject(), bind);
        }
        pushBinding(account, deviceId, alarms, bind);
        return new JsonPrimitive(true);
    }

    /** Binds or unbinds one alarm; returns whether it was bound before. */
    private boolean setBinding(int deviceId, JsonObject alarm, boolean bind) {
        JsonArray bound = state.alarmsOf(deviceId);
        boolean wasBound = false;
        Iterator<JsonElement> it = bound.iterator();
        while (it.hasNext()) {
            if (it.next().getAsJsonObject().get("id").equals(alarm.get("id"))) {
                it.remove();
                wasBound = true;
            }
        }
        if (bind) {
            bound.add(alarm);
        }
        return wasBound;
    }

    private void pushBinding(JsonObject account, int deviceId, JsonArray alarms, boolean bind) {
        JsonObject data = new JsonObject();
        data.addProperty("id_device", deviceId);
        data.add("alarms", alarms);
        pushToAccount(account, bind ? "alarm_bind" : "alarm_unbind", data);
    }

    /** {deviceId, oldAlarmId, newAlarmId, appId}: one bound alarm replaced by another. */
    private JsonElement swapAlarm(JsonObject args, JsonObject account) {
        int deviceId = ownDevice(account, args.get("deviceId").getAsInt());
        JsonObject oldAlarm = new JsonObject();
        oldAlarm.add("id", args.get("oldAlarmId"));
        JsonObject newAlarm = new JsonObject();
        newAlarm.add("id", args.get("newAlarmId"));
        setBinding(deviceId, oldAlarm, false);
        setBinding(deviceId, newAlarm, true);
        JsonObject data = new JsonObject();
        data.addProperty("id_device", deviceId);
        data.add("old_alarm", oldAlarm);
        data.add("new_alarm", newAlarm);
        pushToAccount(account, "alarm_swapped", data);
        return new JsonPrimitive(true);
    }

    /** {deviceIds} -> {app_alarms:[{id_device, id, app}], user_alarms:[{id_device, id}]} for the account's own cars. */
    private JsonElement deviceAlarms(JsonObject args, JsonObject account) {
        JsonArray appAlarms = new JsonArray();
        JsonArray userAlarms = new JsonArray();
        for (JsonElement id : args.getAsJsonArray("deviceIds")) {
            int deviceId = id.getAsInt();
            if (!ApiState.ownsDevice(account, deviceId)) {
                continue;
            }
            for (JsonElement bound : state.alarmsOf(deviceId)) {
                JsonObject alarm = bound.getAsJsonObject().deepCopy();
                alarm.addProperty("id_device", deviceId);
                (alarm.has("app") ? appAlarms : userAlarms).add(alarm);
            }
        }
        JsonObject result = new JsonObject();
        result.add("app_alarms", appAlarms);
        result.add("user_alarms", userAlarms);
        return result;
    }

    private JsonElement dealerData(JsonObject args) {
        JsonArray result = new JsonArray();
        for (JsonElement id : args.getAsJsonArray("dealerIds")) {
            JsonObject dealer = state.dealer(id.getAsInt());
            if (dealer != null) {
                result.add(dealer);
            }
        }
        return result;
    }

    /** {deviceId, cities, name}: dealers whose cities and name contain the given texts. */
    private JsonElement findDealer(JsonObject args) {
        String city = ApiState.text(args, "cities").toLowerCase();
        String name = ApiState.text(args, "name").toLowerCase();
        JsonArray result = new JsonArray();
        for (JsonElement dealer : state.dealers) {
            JsonObject object = dealer.getAsJsonObject();
            if (ApiState.text(object, "cities").toLowerCase().contains(city)
                    && ApiState.text(object, "name").toLowerCase().contains(name)) {
                result.add(object);
            }
        }
        return result;
    }

    /**
     * disable_ignition with the account's PIN: true at once; the tracker's answer follows as a
     * disable_ignition_status notification and a device_update.
     */
    private JsonElement sendCommand(JsonObject args, JsonObject account) {
        int deviceId = ownDevice(account, args.get("deviceId").getAsInt());
        if (!ApiState.text(args, "command").equals("disable_ignition")) {
            throw new Failure("err_unknown_command");
        }
        JsonObject params = args.getAsJsonObject("params");
        JsonObject device = state.device(deviceId);
        if (device.get("contract_until").getAsLong() < ApiState.now()) {
            throw new Failure("err_contract_expired");
        }
        if (ApiState.text(account, "pin").isEmpty()) {
            throw new Failure("err_no_ignition_pin");
        }
        if (!ApiState.text(account, "pin").equals(ApiState.text(params, "pin"))) {
            throw new Failure("err_invalid_pin");
        }
        JsonObject limits = account.getAsJsonObject("limits");
        if (limits.get("disable_ignition").getAsInt() <= 0) {
            throw new Failure("err_limit_reached");
        }
        limits.addProperty("disable_ignition", limits.get("disable_ignition").getAsInt() - 1);
        boolean disable = params.get("value").getAsBoolean();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                commandDone(deviceId, disable);
            }
        }, COMMAND_RESULT_DELAY_MS);
        return new JsonPrimitive(true);
    }

    private synchronized void commandDone(int deviceId, boolean disable) {
        JsonObject device = state.device(deviceId);
        JsonObject owner = state.ownerOf(deviceId);
        if (owner == null) {
            return;
        }
        device.addProperty("ignition_locked", disable);
        device.getAsJsonObject("iodata").addProperty("DOUT1", disable ? 1 : 0);
        JsonObject data = new JsonObject();
        data.addProperty("disable", disable);
        data.addProperty("status", "success");
        JsonObject content = new JsonObject();
        content.addProperty("title", disable ? "Zapłon zablokowany" : "Zapłon odblokowany");
        content.addProperty("body", (disable ? "Zablokowano zapłon w pojeździe " : "Odblokowano zapłon w pojeździe ")
                + ApiState.text(device, "name") + ".");
        content.addProperty("id_device", deviceId);
        content.add("data", data);
        JsonObject notification = new JsonObject();
        notification.addProperty("type", "disable_ignition_status");
        notification.add("content", content);
        storeNotification(owner, notification);
        pushToAccount(owner, "device_update", device);
        flushPushes();
    }

    // ---- user alarms

    /** {alarm, list, bind}: stored in the list ("alarms" or "info_alarms"); with bind also bound to the car its id ends with. */
    private JsonElement addUserAlarm(JsonObject args, JsonObject account) {
        JsonObject alarm = args.getAsJsonObject("alarm");
        String list = args.has("list") ? ApiState.text(args, "list") : "alarms";
        if (findUserAlarm(account, ApiState.text(alarm, "id")) != null) {
            throw new Failure("err_already_exists");
        }
        JsonObject userAlarms = account.getAsJsonObject("user_alarms");
        if (!userAlarms.has(list)) {
            userAlarms.add(list, new JsonArray());
        }
        userAlarms.getAsJsonArray(list).add(alarm);
        if (!args.has("bind") || args.get("bind").getAsBoolean()) {
            bindUserAlarm(account, ApiState.text(alarm, "id"), true);
        }
        return new JsonPrimitive(true);
    }

    /** {alarmId, deviceId}: removed from the account's lists and unbound from the car (nothing to do is fine too). */
    private JsonElement removeUserAlarm(JsonObject args, JsonObject account) {
        String alarmId = ApiState.text(args, "alarmId");
        removeFromLists(account, alarmId);
        bindUserAlarm(account, alarmId, false);
        return new JsonPrimitive(true);
    }

    /** {alarm}: replaces the stored alarm with the same id. */
    private JsonElement updateUserAlarm(JsonObject args, JsonObject account) {
        JsonObject alarm = args.getAsJsonObject("alarm");
        String alarmId = ApiState.text(alarm, "id");
        for (String list : account.getAsJsonObject("user_alarms").keySet()) {
            JsonArray alarms = account.getAsJsonObject("user_alarms").getAsJsonArray(list);
            for (int i = 0; i < alarms.size(); i++) {
                if (ApiState.text(alarms.get(i).getAsJsonObject(), "id").equals(alarmId)) {
                    alarms.set(i, alarm);
                    return new JsonPrimitive(true);
                }
            }
        }
        throw new Failure("err_no_such_alarm");
    }

    private JsonObject findUserAlarm(JsonObject account, String alarmId) {
        JsonObject userAlarms = account.getAsJsonObject("user_alarms");
        for (String list : userAlarms.keySet()) {
            for (JsonElement alarm : userAlarms.getAsJsonArray(list)) {
                if (ApiState.text(alarm.getAsJsonObject(), "id").equals(alarmId)) {
                    return alarm.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void removeFromLists(JsonObject account, String alarmId) {
        JsonObject userAlarms = account.getAsJsonObject("user_alarms");
        for (String list : userAlarms.keySet()) {
            Iterator<JsonElement> it = userAlarms.getAsJsonArray(list).iterator();
            while (it.hasNext()) {
                if (ApiState.text(it.next().getAsJsonObject(), "id").equals(alarmId)) {
                    it.remove();
                }
            }
        }
    }

    /** A user alarm id ends with the id of its car ("limit.90.101"): bind or unbind it there. */
    private void bindUserAlarm(JsonObject account, String alarmId, boolean bind) {
        String tail = alarmId.substring(alarmId.lastIndexOf('.') + 1);
        if (!tail.matches("\\d+") || !ApiState.ownsDevice(account, Integer.parseInt(tail))) {
            return;
        }
        int deviceId = Integer.parseInt(tail);
        JsonObject alarm = new JsonObject();
        alarm.addProperty("id", alarmId);
        if (setBinding(deviceId, alarm, bind) || bind) {
            JsonArray alarms = new JsonArray();
            alarms.add(alarm);
            pushBinding(account, deviceId, alarms, bind);
        }
    }

    private JsonElement appAlarms(JsonObject args) {
        String app = ApiState.text(args, "app");
        return state.appAlarms.has(app) ? state.appAlarms.getAsJsonArray(app) : new JsonArray();
    }

    // ---- notifications and pushes

    private int storeNotification(JsonObject account, JsonObject notification) {
        if (!notification.has("id")) {
            notification.addProperty("id", state.nextNotificationId());
        }
        if (!notification.has("created")) {
            notification.addProperty("created", ApiState.now());
        }
        if (!notification.has("read")) {
            notification.addProperty("read", false);
        }
        account.getAsJsonArray("notifications").add(notification);
        pushToAccount(account, "notification", notification);
        return notification.get("id").getAsInt();
    }

    private void pushToOwner(int deviceId, String event, JsonObject data) {
        JsonObject owner = state.ownerOf(deviceId);
        if (owner != null) {
            pushToAccount(owner, event, data);
        }
    }

    /** Queues a push to every socket of the account; flushPushes sends them (after the reply). */
    private void pushToAccount(JsonObject account, String event, JsonObject data) {
        JsonObject push = new JsonObject();
        push.addProperty("type", "notification");
        push.addProperty("event", event);
        push.add("data", data.deepCopy());
        for (Client client : clients) {
            if (state.accountOfSession(client.session()) == account) {
                pendingPushes.add(new Object[]{client, push.toString()});
            }
        }
    }

    private void flushPushes() {
        for (Object[] push : pendingPushes) {
            ((Client) push[0]).send((String) push[1]);
        }
        pendingPushes.clear();
    }

    // ---- small helpers

    /** Copies the members of from into to; objects are merged, everything else replaced. */
    private static void merge(JsonObject to, JsonObject from) {
        for (String key : from.keySet()) {
            JsonElement value = from.get(key);
            if (value.isJsonObject() && to.has(key) && to.get(key).isJsonObject()) {
                merge(to.getAsJsonObject(key), value.getAsJsonObject());
            } else {
                to.add(key, value);
            }
        }
    }

    private static JsonObject objectIn(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    private static void copyText(JsonObject from, JsonObject to, String key) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(key, from.get(key));
        }
    }
}
