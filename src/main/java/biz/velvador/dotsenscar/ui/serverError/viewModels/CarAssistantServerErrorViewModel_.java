/*
 * Subclass that prepares the view model as it is constructed: it registers for view change
 * notifications, copies the given context into context and runs dependency injection. When
 * notified, onViewChanged looks up the layout root, the three buttons and the refresh icon from
 * the notifying view holder, so these stay null until a layout is set.
 */
package biz.velvador.dotsenscar.ui.serverError.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantServerErrorViewModel_
    extends CarAssistantServerErrorViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantServerErrorViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantServerErrorViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantServerErrorViewModel_ getInstance_(Context context) {
        return new CarAssistantServerErrorViewModel_(context);
    }

    public static CarAssistantServerErrorViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantServerErrorViewModel_(context, rootFragment);
    }

    /**
     * Registration goes to whichever notifier is current, so an instance must be created while the
     * host screen has its own notifier installed; context is assigned before onInjectDependencies
     * because that method reads it.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Repeats registration and injection with the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loginViewParent = (ConstraintLayout) hasViews.internalFindViewById(R.id.loginViewParent);
        checkStatusButton = (Button) hasViews.internalFindViewById(R.id.checkStatusButton);
        callButton = (Button) hasViews.internalFindViewById(R.id.callButton);
        sendMessageButton = (Button) hasViews.internalFindViewById(R.id.sendMessageButton);
        refreshIcon = (ImageView) hasViews.internalFindViewById(R.id.refreshIcon);
    }

}
