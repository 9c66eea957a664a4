/*
 * Subclass that builds and wires CarAssistantMapFragmentViewModel. A getInstance_ call stores the
 * context, registers the instance with whichever OnViewChangedNotifier is current, copies the
 * context into the parent's field and runs onInjectDependencies. When that notifier later fires,
 * onViewChanged binds the five annotated views from the notifying view holder and then starts the
 * map. Created inside MapFragmentView_.onCreate, an instance therefore takes its views from that
 * fragment's layout.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import com.google.android.gms.maps.MapView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantMapFragmentViewModel_ extends CarAssistantMapFragmentViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private CarAssistantMapFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantMapFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantMapFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantMapFragmentViewModel_(context);
    }

    public static CarAssistantMapFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantMapFragmentViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must come before onInjectDependencies, which dereferences context.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Registers again with the notifier current at call time and reruns injection with the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mapView = ((MapView) hasViews.internalFindViewById(R.id.map));
        mapPanel = ((ConstraintLayout) hasViews.internalFindViewById(R.id.mapLayout));
        mapIntentButton = ((FrameLayout) hasViews.internalFindViewById(R.id.mapFrameButton));
        map_no_position = ((FrameLayout) hasViews.internalFindViewById(R.id.map_no_position));
        lastUpdate = ((TextView) hasViews.internalFindViewById(R.id.lastUpdateTextView));
        // Called only after every field is assigned, because onViewsReady uses mapView and
        // mapIntentButton.
        onViewsReady();
    }

}
