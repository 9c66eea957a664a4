/*
 * Concrete profile view model. On construction it takes its context, reads a save-button label
 * from resources and runs dependency injection, then registers with the current
 * OnViewChangedNotifier. Once the hosting activity sets its layout, onViewChanged looks up the
 * form widgets and calls onViewsReady. Because registration uses whichever notifier is current,
 * the model must be created while the activity's notifier is installed, as EditProfileView_.init_
 * does.
 */
package biz.velvador.dotsenscar.ui.editUserProfile.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.account.RoundedImageView;

import com.google.android.material.textfield.TextInputEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantEditProfileViewModel_
        extends CarAssistantEditProfileViewModel
        implements OnViewChangedListener {

    private Context context_;

    private Object rootFragment_;

    private CarAssistantEditProfileViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantEditProfileViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantEditProfileViewModel_ getInstance_(Context context) {
        return new CarAssistantEditProfileViewModel_(context);
    }

    public static CarAssistantEditProfileViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantEditProfileViewModel_(context, rootFragment);
    }

    /**
     * Runs on every construction and on every rebind; each run registers this object again with
     * the notifier that is current at that moment.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        saveProfileButtonText = resources_.getString(R.string.notification_button_save);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps in a new context and repeats init_, which re-reads the button text and calls
     * onInjectDependencies again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        userNameEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.userNameEditText));
        userLastNameEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.userLastNameEditText));
        userPhoneEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.userPhoneEditText));
        userDialEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.userDialEditText));
        userEmailEditText = ((TextInputEditText) hasViews.internalFindViewById(R.id.userEmailEditText));
        changePassword = ((TextView) hasViews.internalFindViewById(R.id.profile_change_password));
        userSaveButton = ((Button) hasViews.internalFindViewById(R.id.saveProfile));
        userPhoto = ((RoundedImageView) hasViews.internalFindViewById(R.id.roundedImageView));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        EditProfileActivityParent = ((CoordinatorLayout) hasViews.internalFindViewById(R.id.EditProfileActivityParent));
        newsLetterCheckBox = ((CheckBox)hasViews.internalFindViewById(R.id.newsLetterCheckBox));
        onViewsReady();
    }

}
