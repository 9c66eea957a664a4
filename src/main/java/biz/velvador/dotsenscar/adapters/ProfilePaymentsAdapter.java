/*
 * Shows every car's contract state in one list, sorted so the soonest-ending contracts come first,
 * and starts a payment when an expired or expiring row is tapped. getItemViewType splits cars by
 * daysToContractEnd into expired, expiring and ongoing. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts the holder back using the same type. Expired and
 * expiring rows share setOnClickListener, which requests a price by dealer id and opens
 * PaymentsView_ with the car id and price, while ongoing rows only show a snackbar. Car pictures
 * load through Glide from a URL, with a default drawable when that URL is malformed.
 */
package biz.velvador.dotsenscar.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.CommonFunctions;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.ui.payments.PaymentsView_;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of dataHolder.cars, sorted once in the constructor. Every position in
     * getItemViewType and onBindViewHolder indexes this sorted order.
     */
    public ArrayList<DotsensCar> carsToExtendContract;

    private LayoutInflater mInflater;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder, so the three values must stay distinct.
     */
    public static int TYPE_EXPIRED = 0;
    public static int TYPE_EXPIRING = 1;
    public static int TYPE_ONGOING = 2;
    private ViewPager viewPager;
    private DataHolder dataHolder;

    public ProfilePaymentsAdapter(DataHolder dataHolder, Context context) {
        carsToExtendContract = new ArrayList<>(dataHolder.cars);


        // Ascending by daysToContractEnd: for example 30, -2 and 7 become -2, 7 and 30, so expired
        // rows come first, then expiring ones, then ongoing ones.
        Collections.sort(carsToExtendContract, (o1, o2) -> {
            return o1.daysToContractEnd.get().compareTo(o2.daysToContractEnd.get());
        });

        this.context = context;
        // One inflater from the constructor's context is reused for all three row layouts.
        mInflater = LayoutInflater.from(context);
        this.dataHolder = dataHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Bands are 0 or below for expired, 1 to 14 for expiring and 15 or more for ongoing; for
        // example 14 gives TYPE_EXPIRING and 15 gives TYPE_ONGOING.
        if (carsToExtendContract.get(position).daysToContractEnd.get() <= 0) { //expired
            return  TYPE_EXPIRED;
        } else if (carsToExtendContract.get(position).daysToContractEnd.get() <= 14) { //expiring
            return TYPE_EXPIRING;
        } else
            return  TYPE_ONGOING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than expired or expiring gets the ongoing layout.
        if (viewType == TYPE_EXPIRED) {
            View view = mInflater.inflate(R.layout.car_contract_expired_item, parent, false);
            return new CarContractExpiredRenewViewHolder(view);
        } else if (viewType == TYPE_EXPIRING) {
            View view = mInflater.inflate(R.layout.car_contract_expiring_item, parent, false);
            return new CarContractExpiringRenewViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.car_contract_on_going_item, parent, false);
            return new CarContractOnGoingViewHolder(view);
        }
    }

    /**
     * The last update is stored in seconds, hence the multiplication by 1000L, and is formatted as
     * the first 16 characters of Timestamp.toString, yyyy-mm-dd hh:mm. A time whose year in the
     * default time zone is 1970 or earlier, such as 0, yields the no_data string instead.
     */
    public String getLastUpdateString(DotsensCar car) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(car.gpsDevice.getLastUpdate().get()*1000L);
        java.sql.Timestamp ts = new java.sql.Timestamp(date.getTime().getTime());
        boolean isValidLastUpdate = (date.get(Calendar.YEAR) > 1970);
        return isValidLastUpdate ? ts.toString().substring(0, 16) : context.getResources().getString(R.string.no_data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the same position so each branch casts to the holder class that
        // onCreateViewHolder built for this type.
        int type = getItemViewType(position);
        if (type == TYPE_EXPIRED) {
            CarContractExpiredRenewViewHolder viewHolder = (CarContractExpiredRenewViewHolder)holder;
            viewHolder.carNameTextView.setText(carsToExtendContract.get(position).gpsDevice.getName().get());
            // Only for cars still being activated is the expired label's text replaced; otherwise
            // the layout's own text, kept in the label's tag, is restored.
            if (CommonFunctions.isDuringActivation(carsToExtendContract.get(position))) {
                viewHolder.carContractExpiredTextView.setText(context.getResources().getString(R.string.no_contract_or_during_activation));
            } else {
                viewHolder.carContractExpiredTextView.setText((CharSequence) viewHolder.carContractExpiredTextView.getTag());
            }
            setOnClickListener(viewHolder.parentView, viewHolder.progressBar, carsToExtendContract.get(position));
            viewHolder.carNameTextView.setText(carsToExtendContract.get(position).gpsDevice.getName().get());
            try {
                // The picture string is parsed with java.net.URL first. A malformed one clears any
                // pending Glide load on this view and shows the default car drawable, so a
                // recycled row does not keep another car's picture.
                Glide.with(context.getApplicationContext()).load(new URL(carsToExtendContract.get(position).pictures.getImageURL().get())).into(viewHolder.carImageView);
            } catch (MalformedURLException e) {
                Glide.with(context.getApplicationContext()).clear(viewHolder.carImageView);
                viewHolder.carImageView.setImageResource(R.drawable.bg_default_car_80);
                e.printStackTrace();
            }
        } else if (type == TYPE_EXPIRING) {
            // Expiring rows add the registration number and a day-count message to the name and
            // picture.
            CarContractExpiringRenewViewHolder viewHolder = (CarContractExpiringRenewViewHolder)holder;
            viewHolder.carNameTextView.setText(carsToExtendContract.get(position).gpsDevice.getName().get());
            setOnClickListener(viewHolder.parentView, viewHolder.progressBar, carsToExtendContract.get(position));
            viewHolder.carRegistrationTextView.setText(carsToExtendContract.get(position).motorVehicle.getRegistrationNumber().get());
            // error_contract_expiring is formatted with the car's day count, for example 5 for a
            // contract ending in five days.
            viewHolder.carContractExpiringTextView.setText(context.getResources().getString(R.string.error_contract_expiring, carsToExtendContract.get(position).daysToContractEnd.get()));
            try {
                Glide.with(context.getApplicationContext()).load(new URL(carsToExtendContract.get(position).pictures.getImageURL().get())).into(viewHolder.carImageView);
            } catch (MalformedURLException e) {
                Glide.with(context.getApplicationContext()).clear(viewHolder.carImageView);
                viewHolder.carImageView.setImageResource(R.drawable.bg_default_car_80);
                e.printStackTrace();
            }
        } else {
            CarContractOnGoingViewHolder viewHolder = (CarContractOnGoingViewHolder)holder;
            // Ongoing rows send no payment request; a tap only shows the error_contract_on_going
            // snackbar.
            viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnackbarUtils.popSnackbarWithButton(viewHolder.parentView, context.getResources().getString(R.string.error_contract_on_going), Color.RED, Color.WHITE, 0);

                }
            });
            viewHolder.carNameTextView.setText(carsToExtendContract.get(position).gpsDevice.getName().get());
            viewHolder.carRegistrationTextView.setText(carsToExtendContract.get(position).motorVehicle.getRegistrationNumber().get());
            // Ongoing rows use the same expiring message format, filled with their larger day
            // count, for example 40.
            viewHolder.carContractExpiringTextView.setText(context.getResources().getString(R.string.error_contract_expiring, carsToExtendContract.get(position).daysToContractEnd.get()));
            try {
                Glide.with(context.getApplicationContext()).load(new URL(carsToExtendContract.get(position).pictures.getImageURL().get())).into(viewHolder.carImageView);
            } catch (MalformedURLException e) {
                Glide.with(context.getApplicationContext()).clear(viewHolder.carImageView);
                viewHolder.carImageView.setImageResource(R.drawable.bg_default_car_80);
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by expired and expiring rows. The progress bar is shown at tap time and hidden in
     * both callbacks, so it goes away after any response or failure. The car object itself is
     * captured, not its position, so the listener stays tied to the car bound at that time.
     */
    public void setOnClickListener(ConstraintLayout parentView, ProgressBar progressBar, DotsensCar dotsensCar) {
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                PaymentsApi paymentsApi = PaymentApiClient.getClient().create(PaymentsApi.class);
                // The product key is always "dotsens_car", sent with this car's dealer id.
                Call<String> call = paymentsApi.loadPaymentValue("dotsens_car", dotsensCar.dealerId.get());
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressBar.setVisibility(View.GONE);
                        // 200 opens PaymentsView_ with the car id as a Serializable extra and the
                        // response body as "price", and 404 shows the no-price-list snackbar on
                        // the row. Any other code only hides the progress bar.
                        if (response.code() == 200) {
                            Intent intent = new Intent(context, PaymentsView_.class);
                            // Brings an existing PaymentsView_ in the task forward instead of
                            // stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("carId", (Serializable) dotsensCar.gpsDevice.getId().get());
                            intent.putExtra("price", response.body());
                            context.startActivity(intent);
                        } else if (response.code() == 404) {
                            SnackbarUtils.popSnackbarWithButton(parentView, context.getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failure is only logged; the user sees no message.
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return carsToExtendContract.size();
    }


    /**
     * Holder for the expired layout, which has no registration field. Its label text is rewritten
     * at each binding.
     */
    public static class CarContractExpiredRenewViewHolder extends RecyclerView.ViewHolder {

        public ImageView carImageView;
        public TextView carNameTextView;
        public TextView carContractExpiredTextView;
        public ConstraintLayout parentView;
        public ProgressBar progressBar;

        public CarContractExpiredRenewViewHolder(View itemView) {
            super(itemView);
            carImageView = (ImageView)itemView.findViewById(R.id.car_image);
            carNameTextView = (TextView) itemView.findViewById(R.id.car_name);
            carContractExpiredTextView = (TextView) itemView.findViewById(R.id.contractExpiredTextView);
            // Captured once when the row is created, before any binding can replace the text.
            carContractExpiredTextView.setTag(carContractExpiredTextView.getText());
            parentView = (ConstraintLayout) itemView.findViewById(R.id.parentView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressProfilePayments);
        }

    }

    /**
     * Holder for the expiring layout; its day-count message uses the contractExpiringDescription
     * id.
     */
    public static class CarContractExpiringRenewViewHolder extends RecyclerView.ViewHolder {

        public ImageView carImageView;
        public TextView carNameTextView;
        public TextView carContractExpiringTextView;
        public TextView carRegistrationTextView;
        public ConstraintLayout parentView;
        public ProgressBar progressBar;

        public CarContractExpiringRenewViewHolder(View itemView) {
            super(itemView);
            carImageView = (ImageView)itemView.findViewById(R.id.car_image);
            carNameTextView = (TextView) itemView.findViewById(R.id.car_name);
            carContractExpiringTextView = (TextView) itemView.findViewById(R.id.contractExpiringDescription);
            carRegistrationTextView = (TextView) itemView.findViewById(R.id.car_registration);
            parentView = (ConstraintLayout) itemView.findViewById(R.id.parentView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressProfilePayments);
        }
    }

    /**
     * Holder for the ongoing layout, which shares the car_image, car_name,
     * contractExpiringDescription and car_registration ids with the expiring layout.
     */
    public static class CarContractOnGoingViewHolder extends RecyclerView.ViewHolder {

        public ImageView carImageView;
        public TextView carNameTextView;
        public TextView carContractExpiredTextView;
        public TextView carContractExpiringTextView;
        public TextView carRegistrationTextView;
        public ConstraintLayout parentView;
        public ProgressBar progressBar;

        public CarContractOnGoingViewHolder(View itemView) {
            super(itemView);
            carImageView = (ImageView)itemView.findViewById(R.id.car_image);
            carNameTextView = (TextView) itemView.findViewById(R.id.car_name);
            carContractExpiringTextView = (TextView) itemView.findViewById(R.id.contractExpiringDescription);
            carRegistrationTextView = (TextView) itemView.findViewById(R.id.car_registration);
            parentView = (ConstraintLayout) itemView.findViewById(R.id.parentView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressProfilePayments);
        }
    }
}
