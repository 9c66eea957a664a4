/*
 * Builds the car list screen: it reads the saved tap target and sort order, sorts the shared car
 * list in place, binds it to the list view and sends each tap to either the map screen or the main
 * screen. onInjectDependencies must run first, because it loads the preferences and the injected
 * holder that onViewsReady reads. The context must be an Activity. refresh simply reruns the whole
 * setup.
 */
package biz.velvador.dotsenscar.ui.carsListActivity.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.carsListActivity.CarsListAdapter;
import biz.velvador.dotsenscar.ui.carsListActivity.ICarsListViewModel;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.maps.MapView_;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CarAssistantCarsListViewModel implements ICarsListViewModel {

    ListView listView;

    ProgressBar progressBar;

    SharedPreferences sharedPref;

    Activity activity;

    List<DotsensCar> cars;

    ListAdapter carsAdapter;

    @Inject
    DataHolder holder;

    public Context context;

    private int viewId = R.layout.activity_cars_list;

    public void onInjectDependencies() {
        // The click handler below writes the last watched car id to this same preferences file.
        sharedPref = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS",
                Context.MODE_PRIVATE);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }

    @Override
    public void refresh() {
        onViewsReady();
    }

    public void onViewsReady () {
        // The cast requires an Activity context; any other context throws ClassCastException here.
        activity = (Activity) context;

        this.listView = (ListView) activity.findViewById(R.id.cars_list_view);
        this.progressBar = (ProgressBar) activity.findViewById(R.id.progressBarCarList);
        // The default is "main" when nothing is saved, and any value other than "map" also opens
        // the main screen.
        final String mapOrMain = sharedPref.getString("carAssistantmapOrMain", "main");

        // Any value other than "name" sorts by registration number.
        final String carSortType = sharedPref.getString("carAssistantcarSortType", "name");

        // Sort by device name or by registration number, depending on the saved setting
        Collections.sort(holder.cars, (car1, car2) -> {
            // The comparator checks the setting on every comparison and compares trimmed keys
            // ignoring case, so " Abc" and "ABC" count as equal. Collections.sort is stable, so
            // equal keys keep their earlier relative order. The sort reorders holder.cars itself.
            if (carSortType.equals("name")) {
                return car1.gpsDevice.getName().get().trim().compareToIgnoreCase(car2.gpsDevice.getName().get().trim());
            } else {
                return car1.motorVehicle.getRegistrationNumber().get().trim().compareToIgnoreCase(car2.motorVehicle.getRegistrationNumber().get().trim());
            }
        });
        // cars points at the same list as holder.cars, so a tapped position indexes the car shown
        // at that row.
        this.cars = holder.cars;

        carsAdapter = new CarsListAdapter(activity, 11, cars);

        listView.setAdapter(new CarsListAdapter(activity, 11, cars));

        AdapterView.OnItemClickListener clickListener = (adapterView, view, postition, id) -> {
            Intent intent;
            if (mapOrMain.equals("map")) {
                intent = new Intent(view.getContext(), MapView_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The position indexes the sorted holder.cars, the list the adapter shows.
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing map screen forward instead of
                // stacking a new one.
                intent.putExtra("carId", holder.cars.get(postition).gpsDevice.getId().get());
            } else {
                SharedPreferences.Editor editor = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS",
                        Context.MODE_PRIVATE).edit();
                // commit writes synchronously, so the id is stored before the main screen is
                // started.
                editor.putInt("carAssistantlastWatchedCarId", holder.cars.get(postition).gpsDevice.getId().get());
                editor.commit();

                intent = new Intent(view.getContext(), MainView_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            view.getContext().startActivity(intent);
        };
        listView.setOnItemClickListener(clickListener);
    }

    @Override
    public int getViewId() {
        // Layout resource that the host inflates for this screen.
        return this.viewId;
    }
}
