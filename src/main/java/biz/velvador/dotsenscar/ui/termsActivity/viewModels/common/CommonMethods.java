/*
 * Terms-screen helpers that either open the account-creation screen or emit an error message, set
 * an observable flag, and make two labels' links clickable. The caller owns the ObservableBoolean
 * and the PublishSubject, so each error message reaches whoever subscribes to that subject.
 */
package biz.velvador.dotsenscar.ui.termsActivity.viewModels.common;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.createAccount.CreateAccountView_;

import rx.subjects.PublishSubject;

public class CommonMethods {

    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    /**
     * Proceeds only when the flag is true. Otherwise it emits the localized not-accepted message
     * through errorSubject via showCustomError and starts nothing.
     */
    public void acceptTermsButtonClick(ObservableBoolean switchButtonsState, PublishSubject<String> errorSubject) {
        if (switchButtonsState.get()) {
            Intent intent = new Intent(context, CreateAccountView_.class);
            context.startActivity(intent);
        } else {
            showCustomError(context.getResources().getString(R.string.not_accept_all_terms), errorSubject);
        }
    }

    public void setRegulations(ObservableBoolean observableBoolean, boolean newValue) {
        observableBoolean.set(newValue);
    }

    public void showCustomError(String errorMessage, PublishSubject<String> errorSubject) {
        errorSubject.onNext(errorMessage);
    }

    /**
     * LinkMovementMethod lets link spans in these labels' text respond to taps.
     */
    public void setUpTextFields(Context context, TextView registerYourAccountLabel, TextView iAm21Label) {
        registerYourAccountLabel.setMovementMethod(LinkMovementMethod.getInstance());
        iAm21Label.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
