/*
 * Turns request outcomes into string messages pushed onto a PublishSubject that the caller
 * supplies, and uses the stored context only to read the logout failure text from resources.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.common;

import android.content.Context;

import biz.velvador.dotsenscar.R;

import rx.subjects.PublishSubject;

public class CommonMethods {

    private Context context;

    public CommonMethods(Context cont)
    {
        context = cont;

    }

    public void onLongTimeToast(PublishSubject<String> liveRequest) {

        // Pushes an empty string, which is the same value onRequestTimedOut pushes, so subscribers
        // cannot tell these two cases apart by value.
        liveRequest.onNext("");
    }

    public void onRequestTimedOut(PublishSubject<String> liveRequest) {

        liveRequest.onNext("");

    }

    public void onLogoutRequestFailed(PublishSubject<String> liveRequest) {
        // Goes through showCustomError, so this title reaches subscribers just like any other
        // custom error text.
        showCustomError(context.getResources().getString(R.string.logout_failed_title), liveRequest);
    }

    public void showCustomError(String error, PublishSubject<String> liveRequest) {

        liveRequest.onNext(error);

    }

}
