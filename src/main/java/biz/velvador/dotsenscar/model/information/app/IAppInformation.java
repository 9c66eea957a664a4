/*
 * Contract for reading and replacing an app's name, FCM value, locale and version as plain
 * strings.
 */
package biz.velvador.dotsenscar.model.information.app;

public interface IAppInformation {

    public String getAppName();
    public String getFCM();
    public String getLocale();
    public String getVersion();

    public void setAppName(String name);
    public void setFCM(String fcm);
    public void setLocale(String locale);
    public void setVersion(String value);
}
