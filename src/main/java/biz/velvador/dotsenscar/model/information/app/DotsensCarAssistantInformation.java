/*
 * Mutable holder of application details: the app name is fixed at construction, while the FCM
 * value, locale and version come from the caller. Every field can be replaced later through its
 * setter.
 */
package biz.velvador.dotsenscar.model.information.app;

public class DotsensCarAssistantInformation implements IAppInformation {

    private String appName;
    private String fcm;
    private String locale;
    private String version;

    public DotsensCarAssistantInformation(String fcm, String locale, String version) {
        // The name is not a constructor parameter, so every instance starts with the same value
        // unless setAppName changes it.
        this.appName = "dotsens_car";
        this.fcm = fcm;
        this.locale = locale;
        this.version = version;
    }

    @Override
    public String getAppName(){
        return appName;
    }

    @Override
    public String getFCM() {
        return fcm;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getVersion() {
        return version;
    }


    @Override
    public void setAppName(String name) {
        appName = name;
    }

    @Override
    public void setFCM(String fcm) {
        this.fcm = fcm;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void setVersion(String value) {
        version = value;
    }
}
