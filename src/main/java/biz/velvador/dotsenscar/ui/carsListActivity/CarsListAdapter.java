/*
 * Adapts a list of DotsensCar objects into rows of a ListView, one row per car. getView inflates
 * car_list_layout and binds the row. The avatar depends on the ignition cut-off state and the
 * thumbnail URL. The row's colours and labels depend on the days left on the contract. The name,
 * registration and last-update text come from the car's GPS device and vehicle data. Rows are read
 * straight from the list held by the constructor, so getCount and getView always follow that list.
 * Any exception while binding a row is reported to Crashlytics instead of being thrown to the
 * ListView.
 */
package biz.velvador.dotsenscar.ui.carsListActivity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.model.devices.DotsensCar;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

/**
 * Binds each row straight from the shared cars list rather than through getItem.
 */
public class CarsListAdapter extends ArrayAdapter<DotsensCar> {
    private Context context;
    private List<DotsensCar> cars;
    private LayoutInflater inflater = null;

    /**
     * Caches the child views of one inflated car_list_layout row so they are looked up once per
     * inflation.
     */
    public static class ViewHolder {

        public ConstraintLayout parentView;
        public TextView contractExpiringTextView;
        public TextView contractExpiredTextView;
        public ImageView car_image;
        public TextView car_name;
        public TextView car_registration;
        public TextView car_last_update;
        public ImageView arrowImageView;
        public View topDivider;
        public View bottomdivider;
    }

    /**
     * The textViewResourceId only reaches the ArrayAdapter superclass, because getView inflates
     * car_list_layout itself. The application context is kept for resources and Glide, while the
     * inflater comes from the activity.
     */
    public CarsListAdapter(Activity activity, int textViewResourceId, List<DotsensCar> cars) {
        super(activity, textViewResourceId, cars);
        this.context = activity.getApplicationContext();
        this.cars = cars;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public DotsensCar getItem(int position) {
        // Returns null for every position, so callers of getItem get no car, and getView does not
        // use it.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so row ids do not tell cars apart.
        return 0;
    }

    /**
     * A null entry in the list skips all binding, and convertView is returned exactly as it was
     * passed in.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.


        // A new View is inflated unless the supplied convertView exists and carries a tag.
        if (cars.get(position) != null) {
            try {
                ViewHolder holder;
                if (convertView == null || convertView.getTag() == null) {
                    convertView = inflater.inflate(R.layout.car_list_layout, parent, false);

                    // Creates a ViewHolder and store references to the children views
                    // we want to bind data to.
                    holder = new ViewHolder();


                    holder.parentView = (ConstraintLayout) convertView.findViewById(R.id.parentView);
                    holder.arrowImageView = (ImageView) convertView.findViewById(R.id.arrowImageView);
                    holder.contractExpiredTextView = (TextView) convertView.findViewById(R.id.contractExpiredTextView);
                    holder.contractExpiringTextView = (TextView) convertView.findViewById(R.id.contractExpiringTextView);
                    holder.car_image = (ImageView) convertView.findViewById(R.id.car_details_image);
                    holder.car_name = (TextView) convertView.findViewById(R.id.car_details_name_main);
                    holder.car_registration = (TextView) convertView.findViewById(R.id.car_details_registration_main);
                    holder.car_last_update = (TextView) convertView.findViewById(R.id.car_details_last_update);
                    holder.topDivider = convertView.findViewById(R.id.top_divider);
                    holder.bottomdivider = convertView.findViewById(R.id.bottom_divider);
                } else {
                    // Get the ViewHolder back to get fast access to the TextView
                    // and the ImageView.
                    holder = (ViewHolder) convertView.getTag(R.layout.car_list_layout);
                }

                //VIEW HOLDES - END
                //dividers
                if (position == 0)
                    holder.topDivider.setVisibility(View.VISIBLE);
                if ((position == getCount() - 1))
                    holder.bottomdivider.setVisibility(View.VISIBLE);

                //get car picture
                if (cars.get(position).motorVehicle.getIgnitionCutOffState().get().equals(1)) {

                    // Glide is bound to the application context, so the load is not tied to the
                    // activity lifecycle.
                    Glide.with(context.getApplicationContext()).
                            load(R.drawable.awatar_zaplon).
                            into(holder.car_image);

                } else if (cars.get(position).motorVehicle.getIgnitionCutOffState().get().equals(0)) {
                    if (cars.get(position).pictures.getThumbnailURL().get().equals("")) {
                        Glide.with(context.getApplicationContext()).
                                load(R.drawable.bg_car_avatar).
                                into(holder.car_image);
                    } else {
                        Glide.with(context.getApplicationContext()).
                                load(cars.get(position).pictures.getThumbnailURL().get()).
                                into(holder.car_image);
                    }
                } else if (cars.get(position).motorVehicle.getIgnitionCutOffState().get().equals(5)) {
                    if (cars.get(position).pictures.getThumbnailURL().get().equals("")) {
                        Glide.with(context.getApplicationContext()).
                                load(R.drawable.bg_car_avatar).
                                into(holder.car_image);
                    } else {
                        Glide.with(context.getApplicationContext()).
                                load(cars.get(position).pictures.getThumbnailURL().get()).
                                into(holder.car_image);
                    }
                } else if (cars.get(position).motorVehicle.getIgnitionCutOffState().get().equals(2)) {
                    if (cars.get(position).pictures.getThumbnailURL().get().equals("")) {
                        Glide.with(context.getApplicationContext()).
                                load(R.drawable.bg_car_avatar).
                                into(holder.car_image);
                    } else {
                        Glide.with(context.getApplicationContext()).
                                load(cars.get(position).pictures.getThumbnailURL().get()).
                                into(holder.car_image);
                    }
                } else if (cars.get(position).motorVehicle.getIgnitionCutOffState().get().equals(3)) {
                    Glide.with(context.getApplicationContext()).
                            load(R.drawable.awatar_zaplon).
                            into(holder.car_image);
                }

                //updating contract states
                if (cars.get(position).daysToContractEnd.get() > 14) {
                    holder.contractExpiringTextView.setVisibility(View.GONE);
                    holder.contractExpiredTextView.setVisibility(View.GONE);
                } else if (cars.get(position).daysToContractEnd.get() > 0) {
                    holder.contractExpiringTextView.setText(context.getResources().getString(R.string.error_contract_expiring, cars.get(position).daysToContractEnd.get()));
                    holder.contractExpiringTextView.setVisibility(View.VISIBLE);
                    holder.contractExpiredTextView.setVisibility(View.GONE);
                    holder.car_registration.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                    holder.car_name.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                    holder.parentView.setBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_red_accent));
                    holder.arrowImageView.setImageResource(R.drawable.ic_arrow_right_white);
                } else {
                    holder.contractExpiringTextView.setVisibility(View.GONE);
                    holder.contractExpiredTextView.setVisibility(View.VISIBLE);
                    // The expired label gets the activation text only when CommonFunctions reports
                    // the car as being activated; otherwise it keeps the layout's text.
                    if (CommonFunctions.isDuringActivation(cars.get(position)))
                        holder.contractExpiredTextView.setText(context.getResources().getString(R.string.no_contract_or_during_activation));
                    holder.car_registration.setVisibility(View.GONE);
                    holder.car_last_update.setVisibility(View.GONE);
                    holder.car_name.setTextColor(context.getResources().getColor(R.color.basic_text_color));
                    holder.parentView.setBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_red_accent));
                    holder.arrowImageView.setImageResource(R.drawable.ic_arrow_right_white);
                }
                holder.car_name.setText(cars.get(position).gpsDevice.getName().get());
                // In the expired branch the registration stays hidden even when it has text,
                // because this else only sets the text and does not restore visibility.
                if (cars.get(position).motorVehicle.getRegistrationNumber().get().isEmpty()) {
                    holder.car_registration.setVisibility(View.GONE);
                } else {
                    holder.car_registration.setText(cars.get(position).motorVehicle.getRegistrationNumber().get());
                }

                Calendar calendar = Calendar.getInstance(); // creates calendar
                // Last update is in seconds and is multiplied by 1000 to get milliseconds. The
                // cast to long comes before the multiply, so the product does not overflow int.
                calendar.setTimeInMillis((long) cars.get(position).gpsDevice.getLastUpdate().get() * 1000); // sets calendar time/date
                Timestamp timestamp = new Timestamp(calendar.getTime().getTime());

                String last_read = "";
                // A value of 0 lands on the epoch, which is year 1970 or 1969 depending on the
                // time zone, so it shows "no data". Any time within 1970 also shows "no data".
                // Otherwise the first 16 characters of "yyyy-mm-dd hh:mm:ss.f…" keep "yyyy-mm-dd
                // hh:mm".
                if (calendar.get(Calendar.YEAR) > 1970)
                    last_read = convertView.getResources().getString(R.string.last_read) + " " + timestamp.toString().substring(0, 16);
                else
                    last_read = convertView.getResources().getString(R.string.last_read) + " " + convertView.getResources().getString(R.string.no_data);
                holder.car_last_update.setText(last_read);
            } catch (Exception e) {
                // Errors from any step of binding end up here. The row is returned with whatever
                // fields were set before the failure.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return convertView;
    }

}
