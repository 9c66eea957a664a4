/*
 * View model for the add-success screen that turns its two buttons into navigation. The caller
 * must set context before onInjectDependencies, because injection goes through the application's
 * component. Once the views exist, onViewsReady reads the car id from the launching intent and
 * subscribes to each button's clicks.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess.viewModels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.ui.addCarSuccess.IAddCarSuccessViewModel;
import biz.velvador.dotsenscar.ui.editCar.EditCarView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

public class CarAssistantAddCarSuccessViewModel implements IAddCarSuccessViewModel
{

    /**
     * Filled by the application component's injection, not by a constructor.
     */
    @Inject
    DataHolder  holder;

    /**
     * Package-private so they can be assigned from outside after the layout is inflated; both must
     * be set before onViewsReady runs.
     */
    Button buttonFillData,
            buttonLater;

    int carId;
    public Context context;

    private int viewId = R.layout.activity_add_car_success;

    public void onInjectDependencies()
    {
        ((DotSensCarApplication) context.getApplicationContext()).component()
                                                                 .inject(this);
    }

    public void onViewsReady()
    {
        // context must be the hosting Activity for this cast. A missing "carID" extra yields 0,
        // which is then forwarded to the edit screen.
        this.carId = ((Activity) context).getIntent()
                                         .getIntExtra("carID", 0);
        bindLaterClickWatcher();
        bindEditCarClickWatcher(carId);
    }

    public void bindLaterClickWatcher()
    {
        // The subscription is not stored, so nothing here ends it.
        RxView.clicks(buttonLater)
              .subscribe(click -> {
                  Intent intent = new Intent(context, MainView_.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  context.startActivity(intent);
              });
    }

    public void bindEditCarClickWatcher(int carId)
    {
        RxView.clicks(buttonFillData)
              .subscribe(click -> {
                  Intent intent = new Intent(context, EditCarView_.class);
                  // Tells the edit screen this is the first edit, along with the id of the new
                  // car.
                  intent.putExtra("firstEdit", true);
                  intent.putExtra("carID", carId);
                  context.startActivity(intent);
              });
    }

    @Override
    public int getViewId()
    {
        return this.viewId;
    }
}
