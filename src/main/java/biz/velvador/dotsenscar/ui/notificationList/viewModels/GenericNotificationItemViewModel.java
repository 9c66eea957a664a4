/*
 * Binds one notification list row. The constructor looks up the row's widgets and calls fill(),
 * which paints them from the notification, the car and a set of public resource id fields. Those
 * fields default to a red theft style, and subclasses assign their own values in their
 * constructors. fill() chooses colours by the read flag, builds the title, and shows the car's
 * registration or device name and thumbnail. It also shows the remove overlay when the
 * notification is flagged for removal.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.CustomNotification;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.TemperatureNotification;

import com.bumptech.glide.Glide;

public class GenericNotificationItemViewModel implements INotificationListItemView {
    private INotification notification;
    private View view;

    private ImageView carImage;
    private ImageView notificationIcon;
    private LinearLayout colourBar;
    private TextView date;
    private TextView title;
    private TextView registration;
    private ConstraintLayout background;
    private DotsensCar car;
    private ConstraintLayout removeLayout;

    public static final int LAYOUT = R.layout.notification_list_layout;
    /**
     * Resource ids read by fill(); subclasses overwrite them. colourTextUnRead tints the date,
     * title, registration and icon only on unread rows.
     */
    public int iconResource = R.drawable.ic_alarm_theft;
    public int titleResource = R.string.notification_title_theft;
    public int colourResource = R.drawable.shape_round_leftcorners_red;
    public int colourTextUnRead = R.color.white;
    public int colourTextRead = R.color.white;
    public int readBackground = R.drawable.shape_round_corners_grey;
    public int unreadBackground = R.drawable.shape_round_corners_red;

    public GenericNotificationItemViewModel(View view, INotification notification, DotsensCar car) {
        this.notification = notification;
        this.car = car;
        this.view = view;
        carImage = view.findViewById(R.id.notification_image);
        notificationIcon = view.findViewById(R.id.notification_icon);
        colourBar = view.findViewById(R.id.notification_color_bar);
        background = view.findViewById(R.id.notificationParentLayout);
        date = view.findViewById(R.id.notification_date);
        title = view.findViewById(R.id.notification_title);
        registration = view.findViewById(R.id.notification_registration);
        removeLayout = view.findViewById(R.id.removeLayout);
        // Runs once the widget fields above are assigned; fill() dereferences each of them.
        fill();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void fill() {

        Glide.with(getView())
                .load(iconResource)
                .into(notificationIcon);

        // zmiana tla powiadomień
        if(!notification.getIsRead().get()){
            // Unread rows get the unread background, plus the unread text colour on all three text
            // views and as a colour filter on the icon.
            colourBar.setBackgroundResource(colourResource);
            background.setBackgroundResource(unreadBackground);
            date.setTextColor(view.getContext().getResources().getColor(colourTextUnRead));
            title.setTextColor(view.getContext().getResources().getColor(colourTextUnRead));
            registration.setTextColor(view.getContext().getResources().getColor(colourTextUnRead));
            notificationIcon.setColorFilter(view.getContext().getResources().getColor(colourTextUnRead));
        } else {
            // Read rows only swap the backgrounds; text colours and the icon filter are left as
            // they were on the view.
            colourBar.setBackgroundResource(colourResource);
            background.setBackgroundResource(readBackground);
        }
        date.setText(notification.getDate());
        title.setText(titleResource);
        // The resolved title text is read back so the temperature branch can append to it.
        String temp = title.getText().toString();

        if (notification instanceof TemperatureNotification) {
            // A title text T and a threshold of 30 give "T 30".
            temp += " " + ((TemperatureNotification) notification).threshold;
            title.setText(temp);
        }

        // Custom notifications replace whatever title was set above with their own, so
        // titleResource has no effect for them.
        if (notification instanceof CustomNotification)
            title.setText(notification.getTitle());

        // When the car's GPS type equals the "atrom_repl" literal, the row shows the device name,
        // otherwise the vehicle registration. A row without a car gets empty text, so no earlier
        // value remains.
        if (car != null) {
            // atrom
            if(car.gpsDevice.getGpsType().get().equals("atrom_repl"))
                registration.setText(car.gpsDevice.getName().get());
            else
                registration.setText(car.motorVehicle.getRegistrationNumber().get());
        } else {
            registration.setText("");
        }

        // ustawienie zdjecia pojazdu
        if(car != null)
            if(car.pictures.getThumbnailURL().get()!= null)
                if(!car.pictures.getThumbnailURL().get().isEmpty()) {
                    Log.i("Path error",car.pictures.getThumbnailURL().get());
                    // Loading is gated on a non-empty thumbnail URL and loads that thumbnail;
                    // otherwise carImage is left as it was.
                    Glide.with(getView())
                            .load(car.pictures.getThumbnailURL().get())
                            .into(carImage);
                }

        // oznaczenie do usiunięcia
        if((boolean)notification.getIsToRemove().get() == true)
            removeLayout.setVisibility(View.VISIBLE);
        else
            removeLayout.setVisibility(View.GONE);

    }

}
