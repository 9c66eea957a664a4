/*
 * Fills an inspection-expiry notification screen. It shows a map marker at the notification's
 * position, the date, a yellow toolbar, the car's image, name and registration, a dealer
 * service-call button, and a description whose threshold placeholder is filled in. The constructor
 * takes the event bus and data holder from the application component, and the caller hands over
 * the notification through setNotification. Once the subclass's onViewChanged has assigned the
 * public view fields, inspectionNotificationAfterViews runs load, which reads the car and dealer
 * from the data holder and writes into whichever views are present. The event-bus watcher is a
 * separate subscription that the host binds and later unbinds, in that order.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.dealers.Dealer;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.notifications.INotification;
import biz.velvador.dotsenscar.model.notifications.InspectionExpiresNotification;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding.view.RxView;

import java.net.URL;
import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantInspectionExpiresNotificationDetailsViewModel implements INotificationDetailsView
{
	public TextView notificationDate;

	public Toolbar toolbar;

	public ImageView carImage;

	public TextView carName;

	public TextView carRegistration;

	public LinearLayout serviceNumberButton;

	public TextView notificationDescription;

	/**
	 * Package-private so the subclass can assign it. It stays null when no native fragment with
	 * the map id is found, and load then draws no map.
	 */
	MapFragment mapFragment;

	/**
	 * Used for resources, Glide, the permission check and starting the call. The click handler
	 * casts it to Activity to request the permission, so it has to be one.
	 */
	public Context context;

	/**
	 * Injected fields are non-private so the members injector can assign them directly.
	 */
	@Inject
	public EventBus eventBus;

	@Inject
	DataHolder dataHolder;

	private GoogleMap googleMap;
	private Subscription eventBusSubscription;
	private InspectionExpiresNotification notification;
	/**
	 * Layout resource reported through getViewId.
	 */
	private int viewId=R.layout.activity_inspection_expires_notification_details;
	/**
	 * Collects the click subscriptions made by bindServiceCallButton.
	 */
	private CompositeSubscription buttonSubscriptions=new CompositeSubscription();
	/**
	 * Token in the description's layout text that load replaces with the notification's threshold.
	 */
	public static final String THRESHOLD_PLACEHOLDER="{threshold}";


	/**
	 * Injection happens here, so eventBus and dataHolder are set before any view is bound or load
	 * runs.
	 */
	public CarAssistantInspectionExpiresNotificationDetailsViewModel()
	{
		DotSensCarApplication_.getInstance().component().inject(this);
	}


	/**
	 * Runs once the view fields are assigned; all it does is call load.
	 */
	public void inspectionNotificationAfterViews()
	{
		load();
	}

	/**
	 * Returns null until setNotification has been called.
	 */
	@Override
	public INotification getNotification()
    {
		return notification;
	}

	// Replaces the data holder with a sample car and dealer
	private void fakeifyDataHolder()
    {
        JsonParser parser=new JsonParser();

        dataHolder=new DataHolder();
        dataHolder.cars.add(new DotsensCar(
                parser.parse(
                        "{\"id\":9004,\"name\":\"06662700\",\"type\":\"teltonika_fm1120\",\"class\":\"gps\"," +
                                "\"config\":null,\"lat\":53.7987111,\"lng\":21.5714336,\"speed\":0.0," +
                                "\"heading\":137,\"last_update\":1466104147.15,\"is_owner\":true," +
                                "\"iodata\":{\"reason\":0," +
                                "\"sats\":21," +
                                "\"heading\":137," +
                                "\"speed\":0," +
                                "\"alt\":117," +
                                "\"odometer\":0," +
                                "\"power_battery\":3.1990000000000003," +
                                "\"power_supply\":0," +
                                "\"hdop\":5," +
                                "\"pdop\":8," +
                                "\"ignition\":0," +
                                "\"gsm_signal\":4," +
                                "\"data_mode\":0," +
                                "\"movement\":0," +
                                "\"iodata\":{\"240\":0," +
                                    "\"80\":0," +
                                    "\"21\":4," +
                                    "\"239\":0," +
                                    "\"181\":8," +
                                    "\"182\":5," +
                                    "\"66\":0," +
                                    "\"67\":3199," +
                                    "\"199\":0}}," +
                                    "\"chat_user_id\":0," +
                                    "\"info\":{" +
                                    "\"dotsens\":{" +
                                        "\"assistance\":\"500000001\"," +
                                        "\"registration\":\"REGISTRO\"," +
                                        "\"brand\":\"Antila\"," +
                                        "\"diagDay\":\"2016-06-25 14:13:43.095\"," +
                                        "\"diagFreq\":\"24\"," +
                                        "\"image\":\"http://files.example:8080/fileapi/attachment/FSuyS2mqnF2vt5DqaZkVvkPYRZYu2MGk\"," +
                                        "\"imei\":\"000000000000001\"," +
                                        "\"inspectionDay\":\"2016-06-16 14:13:43.095\"," +
                                        "\"inspectionDist\":100," +
                                        "\"inspectionTripsValue\":0," +
                                        "\"model\":\"24\"," +
                                        "\"thumb\":\"http://files.example:8080/fileapi/attachment/Df9egLPYR6HgzaodKzQR5UyRbdYmIf97\"," +
                                        "\"year\":\"2010\"}," +
                                        "\"total_trips_length\":6824,"+
                                    "\"total_moto_time\":0}," +
                                    "\"since\":1486471783.974267," +
                                    "\"until\":null," +
                                    "\"imei\":\"000000000000001\"," +
                                    "\"nr_sim\":\"500000002\"," +
                                    "\"dealer\":5," +
                                    "\"vin\":\"\"," +
                                    "\"serial_num\":\"06662700\"}").getAsJsonObject())
        );

        dataHolder.dealers.add(new Dealer(parser.parse("{" +
                        "\"id\":5," +
                        "\"data\":{" +
                            "\"address\":\"przyk\u0142adowa 1 olsztyn\"," +
                            "\"assistance\":\"+48500000003\"," +
                            "\"workinghours\":{}," +
                            "\"phones\":[]," +
                            "\"email\":\"help@examplecar.example\"," +
                            "\"image\":\"http://files.example:8080/fileapi/attachment/VIzTCZML35hGJt9ZPmmQFgjx8eBqsaYf\"," +
                            "\"latlng\":\"53.763964,20.520451\"," +
                            "\"longDescription\":\"EXAMPLECAR\\n\\nWitamy w aplikacji EXAMPLECAR. W celu zapewnienia Ci mo\u017cliwie najlepszej obs\u0142ugi prosimy aby\u015b wype\u0142ni\u0142 wszystkie pola zwi\u0105zane z Twoim samochodem. Pami\u0119taj r\u00f3wnie\u017c o podaniu wa\u017cnych numer\u00f3w telefon\u00f3w do kontaktu w razie nieszcz\u0119\u015bcia. Dzi\u0119kujemy Ci za wyb\u00f3r naszego produktu.\"," +
                            "\"name\":\"EXAMPLECAR sp. z o.o.\"," +
                            "\"phone\":\"+48 500 000 004\"," +
                            "\"post\":\"00-000 OLSZTYN\"," +
                            "\"service\":\"+48 500 000 005\"," +
                            "\"cities\":\"OLSZTYN\"," +
                            "\"www\":\"www.examplecar.example\"}," +
                        "\"name\":\"EXAMPLECAR sp. z o.o.\"," +
                        "\"cities\":\"OLSZTYN\"," +
                        "\"id_network\":0}").getAsJsonObject()));

    }

	/**
	 * Does nothing while no notification is set. The car is looked up once by the notification's
	 * device id, and every step that needs the car is skipped when it is missing. Most views are
	 * filled only when their field is non-null.
	 */
	@Override
	public void load()
	{
		if(notification != null)
		{
			DotsensCar car=dataHolder.getCarById(notification.getDeviceId());

			//Loading map
			if(mapFragment != null && car != null)
			{
				// The callback can fire after load has returned, so it keeps the map in the
				// googleMap field for later use.
				mapFragment.getMapAsync(googleMap ->
				{
					// The night style applies from 19:00 through 05:59. At 18:45, HOUR_OF_DAY is
					// 18, which is not greater than 18, so the default style is kept.
					if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)>18 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY)<6)
					{
						googleMap
								.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.nightmode));
					}
					else
					{
						// Passing null restores the default style, so a map that was in night
						// style drops it.
						googleMap.setMapStyle(null);
					}

					this.googleMap=googleMap;

					LatLng notificationPosition=new LatLng(notification.getLat(), notification.getLng());
					// Anchoring at the icon's centre puts it on the exact point and makes any
					// rotation pivot there.
					MarkerOptions markerOptions=new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
							.fromResource(R.drawable.marker_notification))
							.position(notificationPosition);

					// The marker is turned to the car's current heading only when ignition reads 1
					// or more. Its position, however, stays the notification's.
					if((int)car.motorVehicle.getIgnitionState().get() >=1)
					{
						markerOptions.rotation((float)car.gpsDevice.getHeading().get());
					}

					this.googleMap.addMarker(markerOptions);

					// The camera centres on the notification's position, not the car's live one,
					// at zoom 14.
					googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
							CameraPosition.fromLatLngZoom(
									notificationPosition,
									14.0f
							)
						)
					);
				});
			}

            //Fill notification date
			if(notificationDate != null)
			{
				notificationDate.setText(notification.getDate());
			}

			//Fill toolbar
			if(toolbar != null)
			{
				// Fixed title and yellow colours mark this screen as an inspection-expiry notice.
				toolbar.setTitle(R.string.notification_title_inspection_expires);
				toolbar.setBackgroundColor(context.getResources().getColor(R.color.yellow));
				toolbar.setTitleTextColor(context.getResources().getColor(R.color.yellow_notification_text));
			}

			if(carImage != null && car != null)
			{
				try
				{
					// A malformed or missing image URL throws here and is only logged, which
					// leaves the image view unchanged.
					URL carImageUrl=new URL((String)car.pictures.getImageURL().get());

					Glide.with(context.getApplicationContext()).load(carImageUrl).into(carImage);
				}
				catch(Exception e)
				{
					Log.e("Error", e.getMessage());
				}
			}

			if(carName != null && car != null)
			{
				carName.setText((CharSequence)car.gpsDevice.getName().get());
			}

			if(carRegistration != null && car != null)
			{
				carRegistration.setText((CharSequence)car.motorVehicle.getRegistrationNumber().get());
			}

			// The call button is wired only when both the car and its dealer are known. Otherwise
			// it is dimmed to 30% opacity, with no click handler attached.
			if(car != null && dataHolder.getDealerById(car.dealerId) != null)
			{
				bindServiceCallButton();
			}
			else
			{
				serviceNumberButton.setAlpha(0.3f);
			}


			// The template is the text already in the view, so a second load finds no placeholder
			// and leaves the text as it is. For example, a template "... {threshold} ..." with
			// threshold 30 becomes "... 30 ...".
			String notificationDescriptionText=notificationDescription.getText().toString();
			String notificationDescriptionFilled=notificationDescriptionText
					.replace(THRESHOLD_PLACEHOLDER, String.valueOf(notification.threshold));

			notificationDescription.setText(notificationDescriptionFilled);

		}
	}


    /**
     * Subscribes to clicks on the service button and keeps the subscription in
     * buttonSubscriptions. Nothing is bound when the button field is null.
     */
    private void bindServiceCallButton()
    {
        if(serviceNumberButton != null)
        {
            Subscription subscription = RxView.clicks(serviceNumberButton)
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe(aVoid ->
					{
						// Without CALL_PHONE, a click only asks for the permission (request code
						// 123) and places no call, so the user has to tap again after granting it.
						if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
							!= PackageManager.PERMISSION_GRANTED)
					{
						ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CALL_PHONE}, 123);
					}
					else
					{
						// Car and dealer are read again at click time, so the number dialled is
						// the dealer's service number as the data holder has it then.
						DotsensCar car=dataHolder.getCarById(notification.getDeviceId());
						Uri uri=Uri.parse("tel:"+dataHolder.getDealerById(car.dealerId.get()).getContactInformation()
								.getService().get());

						// ACTION_CALL dials at once instead of opening the dialer, which is why
						// the permission check comes first.
						Intent callIntent=new Intent(Intent.ACTION_CALL, uri);
						context.startActivity(callIntent);
					}
                });

			buttonSubscriptions.add(subscription);
        }
    }

    @Override
	public int getViewId()
	{
		return viewId;
	}

	/**
	 * Because of the cast, only an InspectionExpiresNotification is accepted, and any other type
	 * throws ClassCastException.
	 */
	@Override
	public void setNotification(INotification notification)
	{
		this.notification=(InspectionExpiresNotification)notification;
	}

	/**
	 * Every bus event that is an ICallback has resolve() called on the main thread. Other events
	 * are ignored.
	 */
	@Override
	public void bindEventBusWatcher()
	{
		eventBusSubscription=eventBus.getObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(object ->
				{
					if(object instanceof ICallback)
					{
						((ICallback)object).resolve();
					}
				});
	}

	/**
	 * Must follow bindEventBusWatcher, since the subscription is only assigned there.
	 */
	@Override
	public void unbindEventBusWatcher()
	{
		eventBusSubscription.unsubscribe();
	}



}
