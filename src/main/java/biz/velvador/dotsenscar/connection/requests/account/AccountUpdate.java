/*
 * Builds an "account.update" request whose "data" object carries profile fields (name, phone,
 * image, email) and password-change fields, then turns the server's reply into event-bus messages.
 * Each constructor fills one subset of the fields, but generateRequest always writes all seven
 * keys, so any left unset go out as JSON null. On a reply, resolve looks for a non-empty "errors"
 * object: if there is one it posts typed Error events, otherwise it posts a Result and the
 * callback stored under key 0. A transport-level failure goes through error, which posts an Error
 * and hands the exception to the callback under key 1.
 */
package biz.velvador.dotsenscar.connection.requests.account;

import biz.velvador.dotsenscar.connection.requests.IApiRequest;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.connection.requests.MethodFactory;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.user.IUser;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AccountUpdate implements IApiRequest
{
    public static final String METHOD_NAME = "account.update";
    private static final String RESULT = "result";
    private static final String WRONG_OLD_PASSWORD = "err_incorrect_password";
    private static final String WRONG_EMAIL = "err_invalid_email";
    private static final String FIELD_FIRST_NAME = "first_name";
    private static final String FIELD_LAST_NAME = "last_name";
    private static final String FIELD_PHONE_NUMBER = "phone_number";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_EMAIL = "email";
    private static final String FIELD_OLD_PASSWORD = "old_password";
    private static final String FIELD_NEW_PASSWORD = "new_password";
    private static final String ERRORS_JSON = "errors";
    private static final String OLD_PASSWORD_JSON = "old_password";
    private static final String EMAIL_JSON = "email";
    static JsonParser p = new JsonParser();
    /**
     * Set only by the image-only constructor; resolve copies it into Result.succesPhotoUpload so
     * listeners can tell a photo upload apart from other updates.
     */
    boolean uploadingPhoto = false;
    private IUser user;
    /**
     * Callbacks are keyed by outcome: 0 is sent on success, 1 receives the exception on failure.
     */
    private Map<Integer, ICallback> callbacks = new HashMap<>();
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String image;
    private String email;
    private String oldPassword;
    private String newPassword;

    public AccountUpdate(IUser user, Map<Integer, ICallback> callbacks)
    {
        this.user = user;
        this.callbacks = callbacks;
    }

    public AccountUpdate(String firstName, String lastName, String phoneNumber, String image, String email, Map<Integer, ICallback> callbacks)
    {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.image = image;
        this.email = email;
        this.callbacks = callbacks;
    }

    public AccountUpdate(String firstName, String lastName, String phoneNumber, String email, Map<Integer, ICallback> callbacks)
    {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.callbacks = callbacks;
    }

    public AccountUpdate(String oldPassword, String newPassword, Map<Integer, ICallback> callbacks)
    {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.callbacks = callbacks;
    }

    /**
     * Image-only update: every other field stays null and callbacks keeps its default empty map.
     */
    public AccountUpdate(String image)
    {
        this.image = image;
        uploadingPhoto = true;
    }

    @Override
    public Map<Integer, ICallback> getCallbacks()
    {
        return callbacks;
    }

    @Override
    public JsonObject generateRequest(long id)
    {
        // params holds the single "data" entry; MethodFactory.build wraps it with the method name
        // and request id.
        Map<String, Object> params = new HashMap<>();
        JsonObject payload = new JsonObject();
        // Gson's addProperty stores a null value as JSON null, so every key is present in the
        // payload whether or not it was set, e.g. a password change sends "first_name":null
        // alongside "old_password" and "new_password".
        payload.addProperty(FIELD_FIRST_NAME, firstName);
        payload.addProperty(FIELD_LAST_NAME, lastName);
        payload.addProperty(FIELD_PHONE_NUMBER, phoneNumber);
        payload.addProperty(FIELD_IMAGE, image);
        payload.addProperty(FIELD_EMAIL, email);
        payload.addProperty(FIELD_OLD_PASSWORD, oldPassword);
        payload.addProperty(FIELD_NEW_PASSWORD, newPassword);
        params.put("data", payload);
        return MethodFactory.build(METHOD_NAME, id, params);
    }

    @Override
    public void error(JsonObject reason, DataHolder dataHolder, EventBus eventBus)
    {
        // The reason is posted as an Error event, then handed to the failure callback under key 1,
        // when one is set.
        Error error = new Error(new Exception(reason.get("reason").getAsString()));
        eventBus.send(error);
        ICallback callback = callbacks.get(1);
        if (callback != null)
        {
            callback.putData(error.error);
            eventBus.send(callback);
        }
    }

    @Override
    public void resolve(JsonObject result, DataHolder dataHolder, EventBus eventBus)
    {
        Result r = new Result();
        JsonObject resultObject = result.getAsJsonObject(RESULT);
        // All three checks must pass to take the error branch: key present, not JSON null, and at
        // least one entry, so {"errors":null} and {"errors":{}} are both treated as success.
        if (resultObject.has(ERRORS_JSON) && !resultObject.get(ERRORS_JSON).isJsonNull() && resultObject.get(ERRORS_JSON).getAsJsonObject().entrySet().size() > 0)
        {
            JsonObject errors = resultObject.getAsJsonObject(ERRORS_JSON);
            // The two checks are independent, so a reply flagging both old_password and email
            // posts two Error events; neither a Result nor any callback is sent in this branch.
            if (errors.has(OLD_PASSWORD_JSON))
                eventBus.send(new Error(new WrongOldPasswordException(WRONG_OLD_PASSWORD)));
            if (errors.has(EMAIL_JSON))
                eventBus.send(new Error(new WrongEmailException(WRONG_EMAIL)));
        }
        else
        {
            // Only succesPhotoUpload is set here; the Result tells listeners the update went
            // through.
            r.succesPhotoUpload = uploadingPhoto;
            eventBus.send(r);
            // The success callback is posted as-is, with no data attached.
            eventBus.send(callbacks.get(0));
        }
    }

    public static class Result
    {
        public boolean success;
        public boolean succesPhotoUpload;
    }

    public static class Error
    {
        public Exception error;

        public Error(Exception error)
        {
            this.error = error;
        }
    }

    /**
     * Carries the server's error code as its message so listeners can match on the exception type.
     */
    public static class WrongOldPasswordException extends Exception
    {
        public WrongOldPasswordException(String message)
        {
            super(message);
        }
    }

    public static class WrongEmailException extends Exception
    {
        public WrongEmailException(String message)
        {
            super(message);
        }
    }
}
