/*
 * Holds four constant string labels, in a nested Notification class, for a device id, a
 * notification id, a notification type and a timestamp.
 */
package biz.velvador.dotsenscar.ui.viewChaining;

public class ViewChain {
    public static class Notification {
        public static final String EXTRA_LABEL_DEVICE_ID = "Dotsens.Chain.Notification.Device.Id";
        public static final String EXTRA_LABEL_NOTIFICATION_ID = "Dotsens.Chains.Notification.Id";
        public static final String EXTRA_LABEL_NOTIFICATION_TYPE = "Dotsens.Chain.Notification.Type";
        public static final String EXTRA_LABEL_TIMESTAMP = "Dotsens.Chain.Notification.Timestamp";
    }
}
