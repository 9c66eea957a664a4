/*
 * Subclass that supplies the view model's context, dependencies and views. Each constructor stores
 * the context and runs init_, which registers the object with the currently installed
 * OnViewChangedNotifier, copies the context into the parent's field and triggers Dagger injection.
 * When the hosting screen reports its views, onViewChanged looks each one up by id, assigns the
 * parent's view fields and then calls onViewsReady.
 */
package biz.velvador.dotsenscar.ui.editCar.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import biz.velvador.dotsenscar.R;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantEditCarViewModel_
    extends CarAssistantEditCarViewModel
    implements OnViewChangedListener
{

    private Object rootFragment_;
    private Context context_;

    private CarAssistantEditCarViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantEditCarViewModel_(Context context, Object rootFragment) {
        super();
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static CarAssistantEditCarViewModel_ getInstance_(Context context) {
        return new CarAssistantEditCarViewModel_(context);
    }

    public static CarAssistantEditCarViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantEditCarViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registration goes to whichever notifier is installed at this moment, so the instance
        // must be created while the host screen's notifier is active, such as inside an onCreate
        // that swaps its notifier in the way ThirdFragment_ does.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.edit_car_pager));
        extensiblePageIndicator = ((ExtensiblePageIndicator) hasViews.internalFindViewById(R.id.flexibleIndicator));
        superParent = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.superParentEditCar));
        progressBarButton = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButton));
        nextPageButton = ((ImageView) hasViews.internalFindViewById(R.id.nextPage));
        previousPageButton = ((ImageView) hasViews.internalFindViewById(R.id.previousPage));
        button = ((Button) hasViews.internalFindViewById(R.id.btnNext));
        // Called last because onViewsReady dereferences pager, button and the page arrows assigned
        // above.
        onViewsReady();
    }

}
