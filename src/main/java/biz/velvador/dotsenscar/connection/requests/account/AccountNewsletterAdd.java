/*
 * Subscribes an email address to a newsletter group under a name, through account.newsletterAdd.
 * The three values are stored at construction and copied into a new argument map each time
 * generateRequest runs. The success reply is not read. Instead, an AccountNewsLetterGetAll is
 * queued through DotsensService so the stored newsletter list is reloaded, and then a Result and
 * the key 0 callback are posted.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountNewsletterAdd implements IApiRequest {

    private static final String FIELD_NAME = "name";
    private static final String FIELD_EMAIL = "email";
    private static final String FIELD_GROUP = "group";

    private static final String RESULT = "result";

    public static final String METHOD_NAME = "account.newsletterAdd";

    private static final String ERR_EMAIL = "err_email";
    private static final String ERR_GROUP = "err_group";
    private static final String ERR_NAME = "err_name";

    static JsonParser parser = new JsonParser();

    String email;
    String group;
    String name;

    private Map<Integer, ICallback> callbacks = new HashMap<>();

    public AccountNewsletterAdd(String email, String group, String name) {
        this(email, group, name, new HashMap<Integer, ICallback>());
    }

    /**
     * The callback map is kept by reference, so callbacks can still be registered through
     * getCallbacks after construction.
     */
    public AccountNewsletterAdd(String email, String group, String name, Map<Integer, ICallback> callbacks) {
        this.group = group;
        this.name = name;
        this.email = email;

        this.callbacks = callbacks;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks() {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put(FIELD_EMAIL, email);
        map.put(FIELD_GROUP, group);
        map.put(FIELD_NAME, name);

        return MethodFactory.build(METHOD_NAME, id, map);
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
    public void resolve(JsonObject json, DataHolder dataHolder, EventBus bus) {

        // The reload is requested before this request's own Result and callback are posted, so
        // their listeners should not assume the list has already been refreshed.
        DotsensService.getInstance().sendMessage(new AccountNewsLetterGetAll());
        bus.send(new Result());
        bus.send(callbacks.get(0));
    }

    public static class Result {
        /**
         * resolve does not set this field, so the posted Result carries the default false.
         */
        public boolean success;
    }

    public static class Error {
        public Exception error;

        public Error(Exception ex) {
            error = ex;
        }
    }

}
