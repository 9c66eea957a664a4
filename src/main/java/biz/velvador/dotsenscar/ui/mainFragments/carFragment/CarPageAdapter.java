/*
 * Pager adapter that shows one page per car plus a final blank page, inflating a data-bound layout
 * for each page. Car pages fill in the registration, inspection and picture views and open the car
 * details screen on tap. Rx subscriptions keep each picture in step with the car's image URL and
 * ignition cut-off state. These subscriptions are grouped per ImageView and released in
 * destroyItem. getItemPosition makes every page rebuild on each data-set change, and getCount
 * itself triggers such a change when the list size differs from the last size seen.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.CarFragmentLayoutBinding;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carDetails.CarDetailsView_;

import com.bumptech.glide.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CarPageAdapter extends PagerAdapter {
    /**
     * Shared Glide request manager used for every picture load.
     */
    private final RequestManager glide;
    private Context ctx;
    /**
     * Held by reference, so later changes to the caller's list show up through getCount.
     */
    private List<DotsensCar> cars;
    /**
     * The last list size seen, which getCount compares against to detect changes.
     */
    private int oldSize;
    SharedPreferences sharedPref;
    /**
     * Parent of every per-image group, so all picture subscriptions hang from one object.
     */
    private CompositeSubscription imageCarSubscription = new CompositeSubscription();
    /**
     * Maps each page's picture view to its subscriptions, so destroyItem can release exactly that
     * page's subscriptions.
     */
    private final Map<ImageView, CompositeSubscription> pageImageSubscriptions = new HashMap<>();

    public CarPageAdapter(Context context, RequestManager glide, List<DotsensCar> cars) {
        ctx = context;
        this.cars = cars;
        oldSize = cars.size();
        sharedPref = ctx.getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);
        imageCarSubscription.clear();
        this.glide = glide;
    }

    @Override
    public int getCount() {
        // A size change since the last call triggers notifyDataSetChanged, and because
        // getItemPosition returns POSITION_NONE, every page is then re-created.
        int newSize = cars.size();

        if (oldSize != newSize) {
            oldSize = cars.size();
            notifyDataSetChanged();
        }

        // Adds one extra page after the cars: 3 cars give a count of 4, and position 3 is the
        // blank page.
        return cars.size() + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        CarFragmentLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.car_fragment_layout, container, false);
        // Read once per page; true, which is also the default, picks the slash form of the days
        // label.
        boolean kolometersType = sharedPref.getBoolean("carAssistantkolometersType", true);
        TextView daysText = binding.days;
        TextView kilometers = binding.kilometers;
        // Only car pages, positions 0 to size-1, get the click listener and the days text.
        if (position < getCount() - 1) {
            binding.getRoot().setOnClickListener(view -> {
                // The position is captured when the page is built, and the list is read again at
                // click time.
                Log.i("Type", cars.get(position).gpsDevice.getGpsType().get() + "a");
                // Devices of type "atrom_repl" do not open the details screen.
                if (!cars.get(position).gpsDevice.getGpsType().get().equals("atrom_repl")) {
                    Intent intent = new Intent(ctx, CarDetailsView_.class);
                    intent.putExtra("carID", cars.get(position).gpsDevice.getId().get());
                    ctx.startActivity(intent);
                }
            });
            if (kolometersType) {
                daysText.setText(ctx.getResources().getString(R.string.car_day_multiple_slash));
            } else {
                daysText.setText(ctx.getResources().getString(R.string.car_day_multiple));
            }


        }
        // The blank last page hides the registration, inspection and panel views and both
        // inspection labels.
        if (position == getCount() - 1) {
            setAdapterItemsVisibility(binding, false);
            daysText.setVisibility(View.GONE);
            kilometers.setVisibility(View.GONE);

        } else {
            setAdapterItemsVisibility(binding, true);
            // Each view gets a tag made of the string form of the getId() result and a suffix
            // naming the view.
            daysText.setTag(cars.get(position).gpsDevice.getId() + "daysText");
            TextView carInspection = binding.carDetailsInspectionMain;
            carInspection.setTag(cars.get(position).gpsDevice.getId() + "inspection");
            TextView carInspectionKm = binding.carToInspectionKm;
            carInspectionKm.setTag(cars.get(position).gpsDevice.getId() + "inspectionKm");
            TextView registration = binding.registrationNumber;
            registration.setTag(cars.get(position).gpsDevice.getId() + "registration");
            ImageView photoThumbnail = binding.imageButton;
            // Unlike the other tags, this one is stored with the view's own id as key, so it is
            // read with getTag(id) and not getTag().
            photoThumbnail.setTag(photoThumbnail.getId(), cars.get(position).gpsDevice.getId() + "photoThumb");
            View photoThumbnailGradient = binding.gradientPhotoBottom;
            photoThumbnailGradient.setTag(cars.get(position).gpsDevice.getId() + "gradientInspection");
            TextView carName = binding.carName;
            carName.setTag(cars.get(position).gpsDevice.getId() + "carName");
            TextView carSpeed = binding.carSpeed;
            carSpeed.setTag(cars.get(position).gpsDevice.getId() + "speed");
            TextView carVoltage = binding.carVoltage;
            carVoltage.setTag(cars.get(position).gpsDevice.getId() + "voltage");
            TextView carVoltV = binding.voltText;
            carVoltV.setTag(cars.get(position).gpsDevice.getId() + "voltageV");
            ConstraintLayout mainView = binding.mainPanel;

            carInspection.setText(cars.get(position).notificationSettings.getInspectionDay().get().toString());
            registration.setText(cars.get(position).motorVehicle.getRegistrationNumber().get());
            // Sets up two subscriptions on the same image, one for URL changes and one for cut-off
            // state changes, and both go into this page's group.
            bindCarPicture(cars.get(position), photoThumbnail);
            bindCarPictureIgnitionCutOffStatus(cars.get(position), photoThumbnail);
            // On "atrom_repl" devices, every inspection view on the page is hidden.
            if (!setCarInspectionVisibility(cars.get(position))) {
                ImageView inspection = binding.inspectionIcon;
                TextView days = binding.days;
                TextView kilometer = binding.kilometers;
                inspection.setVisibility(View.GONE);
                days.setVisibility(View.GONE);
                kilometer.setVisibility(View.GONE);
                carInspection.setVisibility(View.GONE);
                carInspectionKm.setVisibility(View.GONE);
            }


        }

        // The root is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    /**
     * Redraws the picture whenever the image URL observable emits, using current values rather
     * than the emitted string. State 1 shows the awatar_zaplon drawable. States 0 and 5 show the
     * URL image, or the default avatar when the URL is null or empty. Any other state leaves the
     * image unchanged.
     */
    public void bindCarPicture(final DotsensCar car, final ImageView carImage) {
        Subscription subscription = RxUtility.toObservable(car.pictures.getImageURL())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String string) {
                        if (car.motorVehicle.getIgnitionCutOffState().get().equals(1)) {
                            glide.load(R.drawable.awatar_zaplon).into(carImage);

                        } else if (car.motorVehicle.getIgnitionCutOffState().get().equals(0)) {
                            if (car.pictures.getImageURL().get() != null && !car.pictures.getImageURL().get().isEmpty()) {
                                glide.load(car.pictures.getImageURL().get()).into(carImage);
                            } else {
                                glide.load(R.drawable.bg_car_avatar).into(carImage);
                            }
                        } else if (car.motorVehicle.getIgnitionCutOffState().get().equals(5)){
                            if (car.pictures.getImageURL().get() != null && !car.pictures.getImageURL().get().isEmpty()) {
                                glide.load(car.pictures.getImageURL().get()).into(carImage);
                            } else {
                                glide.load(R.drawable.bg_car_avatar).into(carImage);
                            }
                        }
                    }

                });

        addImageSubscription(carImage, subscription);


    }

    /**
     * Applies the same picture rule as bindCarPicture, but is triggered by changes of the ignition
     * cut-off state instead of the URL.
     */
    public void bindCarPictureIgnitionCutOffStatus(final DotsensCar car, final ImageView carImage) {
        Subscription subscription = RxUtility.toObservable(car.motorVehicle.getIgnitionCutOffState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (car.motorVehicle.getIgnitionCutOffState().get().equals(1)) {
                            glide.load(R.drawable.awatar_zaplon).into(carImage);

                        } else if (car.motorVehicle.getIgnitionCutOffState().get().equals(0)) {
                            if (car.pictures.getImageURL().get() != null && !car.pictures.getImageURL().get().isEmpty()) {
                                glide.load(car.pictures.getImageURL().get()).into(carImage);
                            } else {
                                glide.load(R.drawable.bg_car_avatar).into(carImage);
                            }
                        } else if (car.motorVehicle.getIgnitionCutOffState().get().equals(5)){
                            if (car.pictures.getImageURL().get() != null && !car.pictures.getImageURL().get().isEmpty()) {
                                glide.load(car.pictures.getImageURL().get()).into(carImage);
                            } else {
                                glide.load(R.drawable.bg_car_avatar).into(carImage);
                            }
                        }
                    }

                });

        addImageSubscription(carImage, subscription);
    }

    /**
     * The first time an image is seen, creates a page group and registers it once in the
     * adapter-wide composite; then adds the subscription to that group.
     */
    private void addImageSubscription(ImageView carImage, Subscription subscription) {
        CompositeSubscription pageSubscriptions = pageImageSubscriptions.get(carImage);
        if (pageSubscriptions == null) {
            pageSubscriptions = new CompositeSubscription();
            pageImageSubscriptions.put(carImage, pageSubscriptions);
            imageCarSubscription.add(pageSubscriptions);
        }
        pageSubscriptions.add(subscription);
    }

    /**
     * Returns false only for "atrom_repl" devices.
     */
    public boolean setCarInspectionVisibility(final DotsensCar dotsensCar) {
        if (dotsensCar.gpsDevice.getGpsType().get().equals("atrom_repl")) {
            return false;
        }
        return true;
    }

    /**
     * Shows or hides the registration, inspection day, inspection icon and main panel together.
     */
    public void setAdapterItemsVisibility(CarFragmentLayoutBinding adapter, boolean visible) {
        if (visible) {
            adapter.registrationNumber.setVisibility(View.VISIBLE);
            adapter.carDetailsInspectionMain.setVisibility(View.VISIBLE);
            adapter.inspectionIcon.setVisibility(View.VISIBLE);
            adapter.mainPanel.setVisibility(View.VISIBLE);
        } else {
            adapter.registrationNumber.setVisibility(View.GONE);
            adapter.carDetailsInspectionMain.setVisibility(View.GONE);
            adapter.inspectionIcon.setVisibility(View.GONE);
            adapter.mainPanel.setVisibility(View.GONE);
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // getBinding returns the binding of the page root, or null for a view without one, in
        // which case nothing is released.
        CarFragmentLayoutBinding binding = DataBindingUtil.getBinding((View) object);
        if (binding != null) {
            CompositeSubscription pageSubscriptions = pageImageSubscriptions.remove(binding.imageButton);
            if (pageSubscriptions != null) {
                // Removing from a CompositeSubscription also unsubscribes, so this page's picture
                // updates stop.
                imageCarSubscription.remove(pageSubscriptions);
            }
        }
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged destroys and re-instantiates all
        // pages.
        return POSITION_NONE;
    }

}
