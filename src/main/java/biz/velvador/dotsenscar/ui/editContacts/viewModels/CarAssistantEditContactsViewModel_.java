/*
 * Subclass that supplies the view model with its context, resources and views. getInstance_
 * constructs it, and init_ then sets the inherited context and saveContactsButtonText, injects
 * dependencies and registers for view callbacks. Later, onViewChanged looks up each view by id and
 * only then calls afterViews. This order guarantees that holder and the button text are in place
 * before the prefill and bindings read them.
 */
package biz.velvador.dotsenscar.ui.editContacts.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantEditContactsViewModel_
    extends CarAssistantEditContactsViewModel
    implements OnViewChangedListener
{

    private Context context_;
    private Object rootFragment_;

    private CarAssistantEditContactsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantEditContactsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantEditContactsViewModel_ getInstance_(Context context) {
        return new CarAssistantEditContactsViewModel_(context);
    }

    public static CarAssistantEditContactsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantEditContactsViewModel_(context, rootFragment);
    }

    /**
     * rebind calls this as well, so each rebind repeats registration, resets
     * saveContactsButtonText and injects the dependencies again.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        // Registers this instance so that onViewChanged is called once the hosting views are
        // available.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        saveContactsButtonText = resources_.getString(R.string.save);
        context = context_;
        onInjectDependencies();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast requires its id to resolve to a view of the stated type. afterViews runs last,
        // after every field has been assigned.
        parentView = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.parentView));
        personOnePhone = ((EditText) hasViews.internalFindViewById(R.id.personOnePhone));
        personOneEmail = ((EditText) hasViews.internalFindViewById(R.id.personOneEmail));
        personOneSpinner = ((EditText) hasViews.internalFindViewById(R.id.personOneSpinner));
        personTwoPhone = ((EditText) hasViews.internalFindViewById(R.id.personTwoPhone));
        personTwoEmail = ((EditText) hasViews.internalFindViewById(R.id.personTwoEmail));
        personTwoSpinner = ((EditText) hasViews.internalFindViewById(R.id.personTwoSpinner));
        personThreePhone = ((EditText) hasViews.internalFindViewById(R.id.personThreePhone));
        personThreeEmail = ((EditText) hasViews.internalFindViewById(R.id.personThreeEmail));
        personThreeSpinner = ((EditText) hasViews.internalFindViewById(R.id.personThreeSpinner));
        saveContactsButton = ((Button) hasViews.internalFindViewById(R.id.submit_button));
        personOneAddContact = ((Button) hasViews.internalFindViewById(R.id.person_one_contact_add));
        personTwoAddContact = ((Button) hasViews.internalFindViewById(R.id.person_two_contact_add));
        personThreeAddContact = ((Button) hasViews.internalFindViewById(R.id.person_three_contact_add));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        afterViews();
    }

}
