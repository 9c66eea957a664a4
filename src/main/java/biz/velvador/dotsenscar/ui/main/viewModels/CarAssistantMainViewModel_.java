/*
 * Concrete view model that runs the base class's setup in a fixed order. Construction stores the
 * context, registers for view-changed notifications, copies the context into the base field and
 * runs onInjectDependencies. Later, onViewChanged looks up every view by id and calls
 * onViewsReady, so injection comes before view binding. rebind repeats the whole setup with a new
 * context.
 */
package biz.velvador.dotsenscar.ui.main.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantMainViewModel_
    extends CarAssistantMainViewModel
    implements OnViewChangedListener
{

    /**
     * Kept only when built through the two-argument factory.
     */
    private Object rootFragment_;
    private Context context_;

    private CarAssistantMainViewModel_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    private CarAssistantMainViewModel_(Context context) {
        super();
        this.context_ = context;
        init_();
    }

    /**
     * Factories are the only way to build an instance, since both constructors are private.
     */
    public static CarAssistantMainViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantMainViewModel_(context, rootFragment);
    }

    public static CarAssistantMainViewModel_ getInstance_(Context context) {
        return new CarAssistantMainViewModel_(context);
    }

    /**
     * The base context must be assigned before onInjectDependencies, which casts it to Activity
     * and uses it to reach the application component.
     */
    private void init_() {
        // Registering makes the notifier's next view-lookup pass call onViewChanged on this
        // instance.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Re-registers and re-injects with the new context; the view fields keep their old values
     * until the next onViewChanged.
     */
    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is assigned before onViewsReady runs, because that method binds clicks on
        // buttonAdd and reads other views later.
        mainViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.mainViewPager));
        AddCarImage = ((ImageView)hasViews.internalFindViewById(R.id.bubble));
        buttonAdd = ((FrameLayout) hasViews.internalFindViewById(R.id.button_add));
        carPanel = ((FrameLayout) hasViews.internalFindViewById(R.id.carPanel));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.main_coordinator));
        widgetsLayout = ((FrameLayout) hasViews.internalFindViewById(R.id.buttons_layout));
        offersLayout = ((FrameLayout) hasViews.internalFindViewById(R.id.offers));
        termometersView = ((FrameLayout) hasViews.internalFindViewById(R.id.termometers_layout));
        devModeView = ((TextView) hasViews.internalFindViewById(R.id.dev_mode_main));
        navigateLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.navigateLayout));
        shareLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.shareLayout));
        notificationsDisabledView = ((ConstraintLayout) hasViews.internalFindViewById(R.id.notificationdDisabledView));
        enableNotificationsButton = ((Button) hasViews.internalFindViewById(R.id.enableNotificationsButton));
        // Called last, after every view field has been assigned.
        onViewsReady();
    }
}
