/*
 * Launches the app's screens from a stored Context. Each launch method builds an explicit Intent
 * for one screen class from the application context, adds FLAG_ACTIVITY_REORDER_TO_FRONT so that a
 * running instance of that screen is brought forward rather than stacked again, and starts it
 * through the stored context. carsIntent first saves "main" as the preference value the cars list
 * can read, and only then opens the list. The context from the constructor is the only state, and
 * every method except bindCarName dereferences it.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import biz.velvador.dotsenscar.ui.carsListActivity.CarsListView_;
import biz.velvador.dotsenscar.ui.main.MainView_;
import biz.velvador.dotsenscar.ui.maps.MapView_;
import biz.velvador.dotsenscar.ui.notificationList.NotificationsListView_;
import biz.velvador.dotsenscar.ui.profile.ProfileView_;

public class CommonMethods {


    /**
     * Shared by every launch method. It is only set in the constructor, so a null here makes each
     * launch fail on its first call.
     */
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }


    public void bindCarName(String car, TextView textView){
        textView.setText(car);
    }


    public void profileIntent(){
        Intent intent = new Intent(context.getApplicationContext(), ProfileView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    public void notificationsIntent(){
        Intent intent = new Intent(context.getApplicationContext(), NotificationsListView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }



    public void carsIntent(){
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so "main" is already stored when
        // the cars list starts and reads it.
        SharedPreferences prefs = context.getSharedPreferences("carAssistantUSER_APP_SETTINGS", 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("carAssistantmapOrMain", "main");
        edit.commit();
        Intent intent = new Intent(context.getApplicationContext(), CarsListView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    public void mapIntent(int carId){
        Intent intent = new Intent(context.getApplicationContext(), MapView_.class);
        // The map screen receives the car as an int extra under the key "carId".
        intent.putExtra("carId", carId);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    public void mainIntent(){
        Intent intent = new Intent(context.getApplicationContext(), MainView_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }





}
