/*
 * Builds the limit view model with a context, registers it for view-change notices and injects its
 * dependencies right away. When notified, it looks up the minus, plus, save, value and parent
 * views by id and calls onViewsReady.
 */
package biz.velvador.dotsenscar.ui.limit.viewModels;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantLimitViewModel_
    extends CarAssistantLimitViewModel
    implements OnViewChangedListener
{

    private Context initContext;
    private Object rootFragment;

    private CarAssistantLimitViewModel_(Context context) {
        super();
        initContext = context;
        init_();
    }

    private CarAssistantLimitViewModel_(Context context, Object rootFragment) {
        super();
        initContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static CarAssistantLimitViewModel_ getInstance_(Context context) {
        return new CarAssistantLimitViewModel_(context);
    }

    public static CarAssistantLimitViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantLimitViewModel_(context, rootFragment);
    }

    /**
     * Registration goes to whichever notifier is current at construction time. Injection runs here
     * so that holder is set before any view notice arrives.
     */
    private void init_() {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.context = initContext;
        this.onInjectDependencies();
    }

    /**
     * Repeats registration and injection with the new context.
     */
    public void rebind(Context context) {
        initContext = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume these ids name views of these types in the current layout.
        minusButton = ((ImageView) hasViews.internalFindViewById(R.id.btn_minus));
        plusButton = ((ImageView) hasViews.internalFindViewById(R.id.btn_plus));
        saveButton = ((Button) hasViews.internalFindViewById(R.id.save_limit_alarm_settings));
        limitValueEditText = ((EditText) hasViews.internalFindViewById(R.id.limit_value_edit_text));
        parentView = ((ConstraintLayout) hasViews.internalFindViewById(R.id.parent_view));
        this.onViewsReady();
    }

}
