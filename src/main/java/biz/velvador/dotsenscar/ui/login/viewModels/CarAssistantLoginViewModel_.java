/*
 * Wires the login view model to Android resources and views in two phases. A static getInstance_
 * builds it with a Context, and init_ then loads the sign-in label, stores the context, registers
 * for view-change callbacks and requests dependency injection. Later, onViewChanged fills each
 * view field from the layout and hands control to onViewsReady, so the view fields stay unset
 * until the notifier calls back.
 */
package biz.velvador.dotsenscar.ui.login.viewModels;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CarAssistantLoginViewModel_
    extends CarAssistantLoginViewModel
    implements OnViewChangedListener
{

    private Object rootFragment_;
    private Context context_;

    /**
     * Both constructors are private, so callers go through getInstance_. Each path ends in init_,
     * so the instance is set up before it is returned.
     */
    private CarAssistantLoginViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CarAssistantLoginViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CarAssistantLoginViewModel_ getInstance_(Context context) {
        return new CarAssistantLoginViewModel_(context);
    }

    public static CarAssistantLoginViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CarAssistantLoginViewModel_(context, rootFragment);
    }

    /**
     * The string resource is read before onInjectDependencies runs, so buttonSignInText is already
     * set by then. Registering here is what makes onViewChanged fire once the views exist.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.buttonSignInText = resources_.getString(R.string.action_sign_in);
        context = context_;
        onInjectDependencies();
    }

    /**
     * Swaps in a new Context and repeats all of init_. The label is reloaded from the new
     * context's resources, the listener is registered again and onInjectDependencies runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each lookup casts to the widget type its field expects. onViewsReady is called last, so it
     * sees every field assigned.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        buyButton = ((Button) hasViews.internalFindViewById(R.id.buyButton));
        signInButton = ((Button) hasViews.internalFindViewById(R.id.signInButton));
        treesat = ((ImageView) hasViews.internalFindViewById(R.id.treesat));
        emailForgot = ((Button) hasViews.internalFindViewById(R.id.emailForgot));
        newAccountButton = ((Button) hasViews.internalFindViewById(R.id.newAccoutButton));
        emailView = ((TextInputEditText) hasViews.internalFindViewById(R.id.email));
        passwordView = ((TextInputEditText) hasViews.internalFindViewById(R.id.password));
        padlock = ((ImageView) hasViews.internalFindViewById(R.id.padlock));
        userIcon = ((ImageView) hasViews.internalFindViewById(R.id.userIcon));
        rememberCredentials = ((CheckBox) hasViews.internalFindViewById(R.id.remember_check));
        progressBarButton = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarButton));
        loginViewParent = ((ConstraintLayout) hasViews.internalFindViewById(R.id.loginViewParent));
        dialNumberTextInput = ((TextInputLayout) hasViews.internalFindViewById(R.id.dialNumberTextInput));
        loginVeritcalLine = hasViews.internalFindViewById(R.id.loginVeritcalLine);
        appVersionTextView = ((TextView) hasViews.internalFindViewById(R.id.appVersionTextView));
        demoLoginButton = ((Button) hasViews.internalFindViewById(R.id.demoButton));
        onViewsReady();
    }

}
