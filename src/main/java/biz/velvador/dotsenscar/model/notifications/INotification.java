/*
 * Contract for a parsed notification: getters and setters for id, device id, time, position,
 * title, body and the observable read and to-remove flags, plus build, which turns a JSON object
 * into a new instance.
 */
package biz.velvador.dotsenscar.model.notifications;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

public interface INotification {
    Long getTimestamp();
    void setTimestamp(Long timestamp);

    String getDate();
    int getId();
    int getDeviceId();
    ObservableField<Boolean> getIsRead();
    ObservableField<Boolean> getIsToRemove();

    void setId(int id);
    void setDate(String date);
    void setDeviceId(int id);
    void setIsRead(boolean isRead);
    void setIsToRemove(boolean isToRemove);
    void setLatLng(double lat, double lng);
    double getLat();
    double getLng();
    String getTitle();
    void setTitle(String title);
    String getBody();
    void setBody(String body);

    INotification build(JsonObject notificationJsonObject);
}
