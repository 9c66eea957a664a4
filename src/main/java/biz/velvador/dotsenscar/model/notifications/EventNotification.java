/*
 * Turns a notification JSON object into shared fields that every subclass exposes through
 * INotification. parse reads id, created, type and read from the top level, device id, title and
 * body from its content object, and lat and lng from content's data object. Subclass JSON
 * constructors call parse first and then read any extra fields of their own. The read and
 * to-remove flags are ObservableFields, so bound views see changes made through the setters.
 */
package biz.velvador.dotsenscar.model.notifications;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import java.sql.Timestamp;
import java.util.Calendar;

public abstract class EventNotification implements INotification {
    /**
     * When this top-level value is contract_extended or device.activation, parse takes the device
     * id from id_device whether or not data is present.
     */
    protected static final String TYPE = "type";
    //parse content
    protected final String DATA = "data";
    protected final String CONTENT = "content";

    protected Long timestamp;
    protected String date;
    protected int id;
    protected int deviceId;
    /**
     * Both are created in the constructor, and the setters change the held value instead of
     * swapping the object, so existing observers stay attached.
     */
    protected ObservableField<Boolean> isRead;
    protected ObservableField<Boolean> isToRemove;
    protected double lat;
    protected double lng;
    protected String title;
    protected String body;

    public final static String FIELD_IS_READ         = "read";
    public final static String FIELD_DEVICE_ID       = "id_device";
    public final static String FIELD_NO_DATA_DEVICE_ID = "deviceId";
    public final static String FIELD_ID              = "id";
    public final static String FIELD_LAT             = "lat";
    public final static String FIELD_LNG             = "lng";
    public final static String FIELD_CREATED         = "created";
    public final static String FIELD_ALARM_TYPE      = "alarmType";
    public final static String FIELD_TITLE           = "title";
    public final static String FIELD_BODY            = "body";

    public EventNotification() {
        this.isRead = new ObservableField<>(false);
        this.isToRemove = new ObservableField<>(false);
    }

    /**
     * Any exception is caught and logged, and fields set before the failing step keep their new
     * values. With no id key, for example, timestamp is already stored, but date, deviceId and the
     * rest keep their prior values.
     */
    public void parse(JsonObject notificationJsonObject) {
        try {
            JsonObject content = notificationJsonObject.has(CONTENT) ? notificationJsonObject.get(CONTENT).getAsJsonObject() : new JsonObject();
            // Content {data:{...}, id_device:7} gives device id 7 through id_device. Content
            // {deviceId:7} without data gives 7 through deviceId. A missing key gives 0.
            String deviceIdFieldName = content.has(DATA) ? FIELD_DEVICE_ID : FIELD_NO_DATA_DEVICE_ID;
            JsonObject info = content.getAsJsonObject(DATA);
            Calendar calendar = Calendar.getInstance();
            // created is in seconds and may be fractional or a string. It is truncated before
            // scaling, so "12.9" gives 12000 ms. With no created, the current time is used, cut to
            // whole seconds.
            long timestamp = (long) (notificationJsonObject.has(FIELD_CREATED) ? Double.parseDouble(notificationJsonObject.get(FIELD_CREATED).getAsString()) : Calendar.getInstance().getTime().getTime() / 1000) * 1000L;
            calendar.setTimeInMillis(timestamp);
            this.timestamp = timestamp;
            Timestamp ts = new Timestamp(calendar.getTime().getTime());
            this.id = notificationJsonObject.get(FIELD_ID).getAsInt();
            // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form in the default time
            // zone.
            this.date = ts.toString();
            this.deviceId = content.has(deviceIdFieldName) ? content.get(deviceIdFieldName).getAsInt() : 0;
            if (notificationJsonObject.has(TYPE) && (notificationJsonObject.get(TYPE).getAsString().equals("contract_extended") || notificationJsonObject.get(TYPE).getAsString().equals("device.activation"))) {
                this.deviceId = content.has(FIELD_DEVICE_ID) ? content.get(FIELD_DEVICE_ID).getAsInt() : 0;
            }
            // Position comes from data only; without data, or without the key, it is 0.0.
            this.lat = ((info == null || !info.has(FIELD_LAT)) ? 0.0 : info.get(FIELD_LAT).getAsDouble());
            this.lng = ((info == null || !info.has(FIELD_LNG)) ? 0.0 : info.get(FIELD_LNG).getAsDouble());
            this.title = (content == null || !content.has(FIELD_TITLE) ? "" : content.get(FIELD_TITLE).getAsString());
            this.body = (content == null || !content.has(FIELD_BODY) ? "" : content.get(FIELD_BODY).getAsString());
            // A missing read key counts as unread.
            boolean isRead = notificationJsonObject.has(FIELD_IS_READ) && notificationJsonObject.get(FIELD_IS_READ).getAsBoolean();
            this.isRead.set(isRead);
        } catch (Exception ex) {
            Log.e("parseNotif exc", ex.getMessage());
        }
    }

    @Override
    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }

    @Override
    public ObservableField<Boolean> getIsRead() {
        return isRead;
    }

    @Override
    public ObservableField<Boolean> getIsToRemove() {
        return isToRemove;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setIsRead(boolean isRead) {
        this.isRead.set(isRead);
    }

    @Override
    public void setIsToRemove(boolean isToRemove) {
        this.isToRemove.set(isToRemove);
    }

    @Override
    public void setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }
}
