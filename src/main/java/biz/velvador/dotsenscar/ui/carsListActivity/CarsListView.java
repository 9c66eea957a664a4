/*
 * Activity showing the car list through data binding. The view model is read from the public
 * viewModel field, which must be assigned before onCreate runs; CarsListView_ does this in its own
 * onCreate before calling super. Every lifecycle step turns off transition animations. onResume
 * rebuilds the toolbar and asks the view model to refresh. The options menu opens the add-car
 * screen, or shows a popup that stores the sort type in shared preferences and then refreshes.
 */
package biz.velvador.dotsenscar.ui.carsListActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.databinding.ActivityCarsListBinding;
import biz.velvador.dotsenscar.ui.addCar.AddCarView_;
import biz.velvador.dotsenscar.ui.main.MainView_;

import java.lang.reflect.Field;

public class CarsListView extends AppCompatActivity {
    public ICarsListViewModel viewModel;
    private ActivityCarsListBinding mBinding;


    Toolbar toolbar;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same preferences file receives the "carAssistantcarSortType" value written by the
        // sort popup.
        sharedPref = getSharedPreferences("carAssistantUSER_APP_SETTINGS", Context.MODE_PRIVATE);

        // Passing 0 for both animations removes the transition, and it is repeated in each
        // lifecycle callback below.
        overridePendingTransition(0, 0);
        // Throws if viewModel was not set beforehand, because the layout id comes from the view
        // model.
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        mBinding.setData((ICarsListViewModel) viewModel);
        toolbar = mBinding.toolbar;
        mBinding.includeContentCarsList.setData((ICarsListViewModel) viewModel);

    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUptoolbar(mBinding.toolbar);
        // Refreshes on every resume, including the return from the add-car screen.
        viewModel.refresh();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    public void setUptoolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.title_activity_cars_list);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // REORDER_TO_FRONT brings an existing MainView_ instance forward instead of
                // stacking a new one when one is already in the task.
                Intent intent = new Intent(CarsListView.this, MainView_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

            }

        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.car_list_menu, menu);
        // Assumes the menu's first item has an icon; it is tinted with the default
        // basic_text_color.
        Drawable mIcon = menu.getItem(0).getIcon();
        mIcon.setColorFilter(this.mBinding.getRoot().getContext().getResources().getColorStateList(R.color.basic_text_color).getDefaultColor(), PorterDuff.Mode.SRC_ATOP);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
         SharedPreferences.Editor editor = sharedPref.edit();
        // The toolbar view of the sort menu item, used below as the popup's anchor.
        View menuItemView = findViewById(R.id.car_list_order_car);

        //noinspection SimplifiableIfStatement
        if (id == R.id.car_list_add_car) {
            Intent intent = new Intent((this.mBinding.toolbar.getContext()), AddCarView_.class);
            this.mBinding.toolbar.getContext().startActivity(intent);
            return true;
        } else if (id == R.id.car_list_order_car) {
            Context wrapper = new ContextThemeWrapper(this, R.style.PopupMenu);
            PopupMenu popup = new PopupMenu(wrapper, menuItemView);

            try {
                Field field = popup.getClass().getDeclaredField("mPopup");
                field.setAccessible(true);
                MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
            } catch (Exception e) {
                e.printStackTrace();
            }

            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.car_order_menu, popup.getMenu());

            popup.setGravity(Gravity.END);

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The match is made on the displayed title text. "Nazwa" selects sorting by
                    // name, and any other title, including a translated one, selects registration.
                    if(item.getTitle().equals("Nazwa"))
                    {
                        editor.putString("carAssistantcarSortType", "name");
                        editor.apply();
                    }
                    else
                    {
                        editor.putString("carAssistantcarSortType", "registration");
                        editor.apply();
                    }
                    // Refresh runs after apply() so the view model can rebuild the list using the
                    // newly chosen sort.
                    viewModel.refresh();
                    return true;
                }
            });

            popup.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
