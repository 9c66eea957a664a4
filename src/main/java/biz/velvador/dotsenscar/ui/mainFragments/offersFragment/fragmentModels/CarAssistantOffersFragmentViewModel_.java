/*
 * Subclass that builds the offers view model for a context and an optional root fragment, injects
 * its dependencies and binds its views. Construction runs init_, which registers with the current
 * OnViewChangedNotifier. When the fragment later notifies, onViewChanged looks up each view by id
 * and then calls onViewsReady.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantOffersFragmentViewModel_
        extends CarAssistantOffersFragmentViewModel
        implements OnViewChangedListener {

    private Context context_;
    private Object rootFragment_;

    private CarAssistantOffersFragmentViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantOffersFragmentViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantOffersFragmentViewModel_ getInstance_(Context context) {
        return new CarAssistantOffersFragmentViewModel_(context);
    }

    public static CarAssistantOffersFragmentViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantOffersFragmentViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // context must be assigned before onInjectDependencies, which builds CommonMethods with it
        // and reaches the application component through it.
        this.context = context_;
        onInjectDependencies();
    }

    /**
     * Switches the context and repeats all of init_, registering with whichever notifier is
     * current at that moment.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // offer_image and offerImage are looked up by different ids; an id that is not in the
        // inflated layout leaves its field null.
        offer_title = ((TextView) hasViews.internalFindViewById(R.id.offer_title));
        offer_image = ((ImageView) hasViews.internalFindViewById(R.id.offer_image));
        offers_button = ((LinearLayout) hasViews.internalFindViewById(R.id.offers_button));
        offers_count = ((Button) hasViews.internalFindViewById(R.id.show_offer_list));
        offerImage = ((ImageView) hasViews.internalFindViewById(R.id.offerImage));
        offerLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.offerLayout));
        // Called last so offerLayout is already assigned when its constraint is applied.
        onViewsReady();
    }

}
