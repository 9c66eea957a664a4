/*
 * Generated subclass that registers the view model with the current view-change notifier and sets
 * its context. When notified, it looks up its views by id and runs load through
 * imageOfferAfterViews.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantImageOfferDetailsViewModel_
    extends CarAssistantImageOfferDetailsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantImageOfferDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CarAssistantImageOfferDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantImageOfferDetailsViewModel_ getInstance_(Context context) {
        return new CarAssistantImageOfferDetailsViewModel_(context);
    }

    public static CarAssistantImageOfferDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantImageOfferDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        // Registration goes to whichever notifier is current, which is the activity's own notifier
        // while OfferDetailsView_ runs init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
    }

    /**
     * rebind registers again with the notifier current at that time and replaces the context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the inflated layout leaves its field null, and the load steps check
        // for that.
        offerButton = ((Button) hasViews.internalFindViewById(R.id.offer_button_old));
        image = ((ImageView) hasViews.internalFindViewById(R.id.offer_image_old));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        loginProgress = ((LinearLayout) hasViews.internalFindViewById(R.id.login_progress));
        // Loading runs again each time the hosting content view changes, after every view field
        // has been refreshed.
        imageOfferAfterViews();
    }

}
