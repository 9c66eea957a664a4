/*
 * Subclass that creates the tutorial view model for a given context and fills its view fields once
 * the host's views exist. Construction registers it with the current OnViewChangedNotifier, sets
 * context and runs injection. When the host reports its views, it looks up the buttons, label and
 * indicator, then calls onViewsReady.
 */
package biz.velvador.dotsenscar.ui.tutorial;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorialViewModel_
        extends TutorialViewModel
        implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private TutorialViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private TutorialViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TutorialViewModel_ getInstance_(Context context) {
        return new TutorialViewModel_(context);
    }

    public static TutorialViewModel_ getInstance_(Context context, Object rootFragment) {
        return new TutorialViewModel_(context, rootFragment);
    }

    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // context must be set before onInjectDependencies runs, because that call reaches the
        // application through it.
        context = context_;
        onInjectDependencies();
    }

    /**
     * Registers again with whatever notifier is current, so a later view change can run
     * onViewChanged once more.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        previousButton = hasViews.internalFindViewById(R.id.previousButton);
        nextButton = hasViews.internalFindViewById(R.id.nextButton);
        cancelTutorial = hasViews.internalFindViewById(R.id.cancelTutorialButton);
        extensiblePageIndicator = hasViews.internalFindViewById(R.id.flexibleIndicator);
        onViewsReady();
    }

}
