/*
 * Shows a list of the user's cars and starts a contract renewal when a row is tapped. The
 * constructor copies the cars from the DataHolder into its own list, which drives both
 * getItemCount and onBindViewHolder. Binding fills each row with the device name and registration
 * number, switches the expired and expiring labels from daysToContractEnd, and installs a click
 * listener. That listener asks the payments API for a price by the car's dealer id: HTTP 200 opens
 * PaymentsView_ with the car id and price, and 404 shows a snackbar on the row.
 */
package biz.velvador.dotsenscar.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.payments.PaymentApiClient;
import biz.velvador.dotsenscar.payments.PaymentsApi;
import biz.velvador.dotsenscar.ui.payments.PaymentsView_;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsListAdapter extends RecyclerView.Adapter<PaymentsListAdapter.CarContractRenewViewHolder> {

    /**
     * A new ArrayList built from dataHolder.cars, so adding or removing cars in dataHolder.cars
     * later does not change this list. The DotsensCar objects themselves are shared, not copied.
     */
    public ArrayList<DotsensCar> carsToExtendContract;
    /**
     * Used inside the request callback to build the Intent, start PaymentsView_ and read the error
     * string.
     */
    private Context context;
    private DataHolder dataHolder;

    public PaymentsListAdapter(DataHolder dataHolder, Context context) {
        carsToExtendContract = new ArrayList<>(dataHolder.cars);
        this.context = context;
        this.dataHolder = dataHolder;
    }

    @NonNull
    @Override
    public CarContractRenewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_payment_item_layout, parent, false);
        return new CarContractRenewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarContractRenewViewHolder holder, int position) {
        holder.carNameTextView.setText(carsToExtendContract.get(position).gpsDevice.getName().get());
        holder.carRegistrationTextView.setText(carsToExtendContract.get(position).motorVehicle.getRegistrationNumber().get());
        // Labels change only at 14 days or fewer. 0 or below shows the expired label, and 1 to 14
        // shows the expiring one; for example 5 hides expired and shows expiring. Above 14 neither
        // visibility is set, so the row keeps whatever visibility its views already have.
        if (carsToExtendContract.get(position).daysToContractEnd.get() <= 14) {
            if (carsToExtendContract.get(position).daysToContractEnd.get() <= 0) {
                holder.carContractExpiredTextView.setVisibility(View.VISIBLE);
                holder.carContractExpiringTextView.setVisibility(View.GONE);
            } else {
                holder.carContractExpiredTextView.setVisibility(View.GONE);
                holder.carContractExpiringTextView.setVisibility(View.VISIBLE);
            }
        }
        // Each tap creates a PaymentsApi from the shared client and sends one asynchronous
        // request, whose result arrives in the Callback below.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentsApi paymentsApi = PaymentApiClient.getClient().create(PaymentsApi.class);
                // The product key is always "dotsens_car", and the dealer id comes from the car at
                // the position captured when this row was bound.
                Call<String> call = paymentsApi.loadPaymentValue("dotsens_car", carsToExtendContract.get(position).dealerId.get());
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Hidden on every response, whatever its status code.
                        holder.progressBar.setVisibility(View.GONE);
                        // Only 200 and 404 are handled; any other status just hides the progress
                        // view.
                        if (response.code() == 200) {
                            Intent intent = new Intent(context, PaymentsView_.class);
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing PaymentsView_ in
                            // the task forward instead of stacking a new copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            // The car id goes as a Serializable extra under "carId", and the
                            // response body, the price text, goes under "price".
                            intent.putExtra("carId", (Serializable) carsToExtendContract.get(position).gpsDevice.getId().get());
                            intent.putExtra("price", response.body());
                            context.startActivity(intent);
                        } else if (response.code() == 404) {
                            SnackbarUtils.popSnackbarWithButton(holder.parentView, context.getResources().getString(R.string.error_contract_rest_dealer_no_price_list), Color.RED, Color.WHITE, 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network or conversion failure only hides the progress view and logs
                        // the stack trace, with no message to the user.
                        holder.progressBar.setVisibility(View.GONE);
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
     * Looks up the row's views once per inflated row so binding does not search the hierarchy
     * again. parentView and progressBar are cast to TextView, so those layout ids must refer to
     * TextViews or the constructor throws ClassCastException.
     */
    public static class CarContractRenewViewHolder extends RecyclerView.ViewHolder {
        public TextView parentView;
        public ImageView carImageView;
        public TextView carContractExpiredTextView;
        public TextView carContractExpiringTextView;
        public TextView carNameTextView;
        public TextView carRegistrationTextView;
        public TextView carLastUpdateTextView;
        public TextView progressBar;

        public CarContractRenewViewHolder(View itemView) {
            super(itemView);
            carImageView = (ImageView) itemView.findViewById(R.id.car_details_image);
            carNameTextView = (TextView) itemView.findViewById(R.id.car_details_name_main);
            carContractExpiredTextView = (TextView) itemView.findViewById(R.id.contractExpiredTextView);
            carLastUpdateTextView = (TextView) itemView.findViewById(R.id.car_details_last_update);
            carRegistrationTextView = (TextView) itemView.findViewById(R.id.car_details_registration_main);
            carContractExpiringTextView = (TextView) itemView.findViewById(R.id.contractExpiringTextView);
            parentView = (TextView) itemView.findViewById(R.id.parentView);
            progressBar = (TextView) itemView.findViewById(R.id.progressBarCarList);
        }

    }
}
